/*
 * Reads the int extra type in initViews, keeps it in a field and uses it twice: as the level bound
 * into the BaiHoc query, and as a String type passed to GrammerDetailController on a tap. Lesson
 * rows carry only their id and name.
 */
package com.welvevan.hoctienghan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelvalix.adapter.VideoItemAdapter;
import com.pelvalix.db.VideoItemMapper;
import com.pelvalix.model.VideoItem;

import java.util.List;

/**
 * The lessons of one level, from table BaiHoc, for the int extra "type" 0 to 3 under the String
 * extra "title". A tap opens the detail screen with that type, which maps the lesson id to its
 * page.
 */
public class MainSubLectureController extends BaseController {

	private ListView lessonList;
	private int type;

	private final String [] columns = {
			"id",
			"name",
	};

	private final String [] listStyles = {
			"000000",
			String.valueOf(R.drawable.nguphap),
			String.valueOf(R.drawable.arrow),
	};

	final AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> a, View v, int pos, long id) {
			// pos indexes the adapter directly, since there are no header rows; the cast holds
			// because the adapter holds VideoItem rows.
			VideoItem item = (VideoItem) lessonList.getAdapter().getItem(pos);
			Intent intent = new Intent();
			intent.putExtra("name",item.getTitle());
			intent.putExtra("id",item.getId());
			// Converted because the detail screen takes type as a String; type 1 goes out as "1".
			intent.putExtra("type",String.valueOf(type));
			intent.setClass(MainSubLectureController.this,GrammerDetailController.class);
			startActivity(intent);
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
		}
	};

	@Override
	protected void initViews() {
		setContentView(R.layout.main_grammer);

		Bundle bundle = this.getIntent().getExtras();
		// getInt gives 0 when the extra is missing or stored under another type, so the list then
		// falls back to level 0.
		type = bundle.getInt("type");
		this.lessonList = (ListView) this.findViewById(R.id.lst_grammar);
		((TextView) this.findViewById(R.id.txtTitle)).setText(bundle.getString("title"));

		// type 2 binds "2" and selects only rows whose level is 2.
		List<VideoItem> lessons = new VideoItemMapper(this,columns)
				.rawQuery("SELECT * FROM BaiHoc WHERE level = ?", String.valueOf(type));
		lessonList.setAdapter(new VideoItemAdapter(this,0,lessons,listStyles,false));
		lessonList.setOnItemClickListener(itemClickListener);
	}

	@Override
	protected Context getHostContext() {
		return this;
	}
}
