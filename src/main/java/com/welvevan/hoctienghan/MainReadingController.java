/*
 * Lists every LuyenDoc row through VideoItemMapper with the id and name columns, shows them with
 * VideoItemAdapter, and on a tap starts GrammerDetailController with the row's title and id.
 * readingList is kept in a field because the click listener reads the tapped item from its
 * adapter.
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

/**
 * Reading texts from table LuyenDoc. A tap opens the detail screen with type "5", which loads
 * LuyenDoc/bai<id+10>.htm.
 */
public class MainReadingController extends BaseController {

	private ListView readingList;

	private final String [] columns = {
			"id",
			"name",
	};

	/**
	 * Passed to VideoItemAdapter as they stand; the two drawable ids are turned into strings so
	 * they fit the same array.
	 */
	private final String [] listStyles = {
			"000000",
			String.valueOf(R.drawable.nguphap),
			String.valueOf(R.drawable.arrow),
	};

	final AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> a, View v, int pos, long id) {
			// pos indexes the adapter directly, since this list has no header rows; the cast holds
			// because the adapter was built from VideoItem rows.
			VideoItem item = (VideoItem) readingList.getAdapter().getItem(pos);
			Intent intent = new Intent();
			intent.putExtra("name",item.getTitle());
			intent.putExtra("id",item.getId());
			// type travels as a String, not an int, so the detail screen has to read it as a
			// String.
			intent.putExtra("type","5");
			intent.setClass(MainReadingController.this,GrammerDetailController.class);
			startActivity(intent);
			// Called right after startActivity so that the slide animation applies to this
			// transition.
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
		}
	};

	@Override
	protected void initViews() {
		setContentView(R.layout.main_grammer);

		this.readingList = (ListView) this.findViewById(R.id.lst_grammar);
		((TextView) this.findViewById(R.id.txtTitle)).setText(R.string.tab_reading);

		List<VideoItem> readings = new VideoItemMapper(this,columns).selectAll("LuyenDoc");
		readingList.setAdapter(new VideoItemAdapter(this,0,readings,listStyles,false));
		readingList.setOnItemClickListener(itemClickListener);
	}

	@Override
	protected Context getHostContext() {
		return this;
	}
}
