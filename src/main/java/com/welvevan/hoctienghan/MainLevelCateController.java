/*
 * Conversation category list. Rows from ConversationCate, filtered by LevelDao with the key
 * "parentId!" and the value "0", fill a LevelCateAdapter. Tapping a row opens
 * MainLevelDetailController for that category directly at level 1.
 */
package com.welvevan.hoctienghan;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welvevan.hoctienghan.adapter.LevelCateAdapter;
import com.welvevan.hoctienghan.dao.LevelDao;
import com.welvevan.hoctienghan.model.LevelInfo;

import java.util.List;

public class MainLevelCateController extends BaseController {

	private ListView cateList;

	final AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> a, View v, int pos, long id) {
			LevelInfo item = (LevelInfo) cateList.getAdapter().getItem(pos);
			Intent intent = new Intent();
			// Uses the application context for the explicit component and plays no transition.
			intent.setClass(MainLevelCateController.this.getApplicationContext(),MainLevelDetailController.class);
			intent.putExtra("cateId", item.getId());
			intent.putExtra("name", item.getName());
			// The level from this screen is always 1, while the category id and name come from the
			// tapped row.
			intent.putExtra("level", 1L);

			startActivity(intent);
		}
	};


	private void loadCategories(){
		LevelDao levelDao = new LevelDao(this);
		List<LevelInfo> levels = levelDao.selectWhereEquals("ConversationCate","parentId!","0");
		LevelCateAdapter adapter = new LevelCateAdapter(this,1,0,levels);
		adapter.notifyDataSetChanged();
		cateList.setAdapter(adapter);
	}

	@Override
	protected void initViews() {
		setContentView(R.layout.main_level_cate);

		this.cateList = (ListView) this.findViewById(R.id.lst_level_cate);
		this.cateList.setOnItemClickListener(itemClickListener);	
		loadCategories();
	}


	@Override
	protected Context getHostContext() {
		return this;
	}



}
