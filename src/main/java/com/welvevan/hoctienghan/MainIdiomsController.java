/*
 * Idiom list. All rows of the ThanhNgu table are shown through VideoItemAdapter, and tapping one
 * opens GrammerDetailController with type "4", which loads ThanhNgu/bai<id>.htm for the row's id.
 */
package com.welvevan.hoctienghan;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelvalix.adapter.VideoItemAdapter;
import com.pelvalix.db.VideoItemMapper;
import com.pelvalix.model.VideoItem;

import java.util.List;

public class MainIdiomsController extends BaseController {

	private ListView idiomList;
	private TextView titleTxt;

	private final String [] columns = {
			"id",
			"name",
	};

	/**
	 * Style values passed to VideoItemAdapter: the first entry as written, then the idiom icon and
	 * arrow drawable ids converted to strings.
	 */
	private final String [] listStyles = {
			"000000",
			String.valueOf(R.drawable.thanhngu),
			String.valueOf(R.drawable.arrow),
	};

	private void loadIdioms(){
		VideoItemMapper idiomMapper = new VideoItemMapper(this,columns);
		List<VideoItem> idioms = idiomMapper.selectAll("ThanhNgu");

		VideoItemAdapter adapter = new VideoItemAdapter(this,0,idioms,listStyles,false);
		adapter.notifyDataSetChanged();
		idiomList.setAdapter(adapter);
	}

	final AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> a, View v, int pos, long id) {
			VideoItem item = (VideoItem) idiomList.getAdapter().getItem(pos);
			Intent intent = new Intent();
			intent.putExtra("name",item.getTitle());
			// The row's own id is sent unchanged, so the page number equals the database id.
			intent.putExtra("id",item.getId());
			intent.putExtra("type","4");
			
			intent.setClass(MainIdiomsController.this,GrammerDetailController.class);

			startActivity(intent);
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
		}
	};

	@Override
	protected void initViews() {
		setContentView(R.layout.main_grammer);

		this.idiomList = (ListView) this.findViewById(R.id.lst_grammar);
		this.titleTxt = (TextView) this.findViewById(R.id.txtTitle);
		this.titleTxt.setText("Thành Ngữ");

		idiomList.setOnItemClickListener(itemClickListener);	
		loadIdioms();
	}

	protected Context getHostContext() {
		return this;
	}



}
