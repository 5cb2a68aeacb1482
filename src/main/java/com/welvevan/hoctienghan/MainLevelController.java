/*
 * Level grid for one conversation category. initViews reads cateId and name from the intent, and
 * loadLevels queries Conversations grouped by level, so each level yields one Sentence. A tap
 * opens MainLevelDetailController with that sentence's category and level, and the grid is queried
 * again on every restart.
 */
package com.welvevan.hoctienghan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.welvevan.hoctienghan.adapter.LevelGridAdapter;
import com.welvevan.hoctienghan.dao.SentenceDao;
import com.welvevan.hoctienghan.model.Sentence;

import java.util.List;

public class MainLevelController extends  BaseController{
	private GridView levelGrid;
	/**
	 * Category id kept as a decimal string for building the SQL text, and it must be set before
	 * loadLevels runs.
	 */
	private String cateId ;
	
	final AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> a, View v, int pos, long id) {
			Sentence item = (Sentence) levelGrid.getAdapter().getItem(pos);
			Intent intent = new Intent();
			intent.setClass(MainLevelController.this.getApplicationContext(),MainLevelDetailController.class);
			intent.putExtra("cateId", item.getCateId());
			intent.putExtra("level", item.getLevel());

			startActivity(intent);
		}
	};
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public void loadLevels(){
		SentenceDao sentenceDao = new SentenceDao(this);
		// cateId comes from a long, so 5 yields WHERE cate_id = 5 GROUP BY level, and a missing
		// extra reads as 0.
		List<Sentence> sentences = sentenceDao.rawQuery("SELECT * FROM Conversations WHERE cate_id = "+cateId+" GROUP BY level");
		LevelGridAdapter adapter = new LevelGridAdapter(this,sentences);
		adapter.notifyDataSetChanged();
		levelGrid.setAdapter(adapter);
	}

	
	public void onRestart(){
		loadLevels();
		super.onRestart();
	}

	@Override
	protected void initViews() {
		setContentView(R.layout.main_level);
		// getExtras returns null when the intent carries no extras, and then the next line throws.
		Bundle bundle = this.getIntent().getExtras();
		cateId = bundle.getLong("cateId")+"";
		String title = bundle.getString("name");

		this.levelGrid = (GridView) this.findViewById(R.id.grid_level);
		this.levelGrid.setOnItemClickListener(itemClickListener);	
		loadLevels();
		TextView titleTxt = (TextView) this.findViewById(R.id.txtTitle);
		titleTxt.setText(title);
		
	}

	@Override
	protected Context getHostContext() {
		return this;
	}
}
