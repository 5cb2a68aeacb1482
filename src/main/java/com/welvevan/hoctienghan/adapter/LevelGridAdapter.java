/*
 * Backs a grid with one cell per Sentence, each showing its level number and a tick, a cross or no
 * icon from its levelError code. The list is held by reference, so getCount and getView read
 * whatever it holds when they are called. Cells keep no holder, so each getView call looks up both
 * child views again.
 */
package com.welvevan.hoctienghan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvevan.hoctienghan.R;
import com.welvevan.hoctienghan.constants.LevelStatus;
import com.welvevan.hoctienghan.model.Sentence;

import java.util.List;

public class LevelGridAdapter extends BaseAdapter {

	private Context context;
	private List<Sentence> levels;

	public LevelGridAdapter(Context c, List<Sentence> levels) {
		this.context = c;
		this.levels = levels;
	}

	@Override
	public int getCount() {
		return levels.size();
	}

	@Override
	public Object getItem(int position) {

		return levels.get(position);
	}

	@Override
	public long getItemId(int position) {

		// The position is used as the item id, so an id follows the position rather than the
		// Sentence at it.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view;
		if (convertView == null) {
			// A new cell is inflated only when there is none to recycle. A reused cell keeps its
			// old text and icon until the lines below overwrite them.
			view = inflater.inflate(R.layout.grid_level, null);
		} else {
			view = convertView;
		}
		
		Sentence info = levels.get(position);

		TextView levelName = (TextView) view
				.findViewById(R.id.txt_name_level);
		ImageView iconStatus = (ImageView) view
				.findViewById(R.id.img_status);
		// statusNone hides the icon, which a recycled cell may still show. statusPassed shows the
		// tick, and any other code shows the cross.
		if (LevelStatus.statusNone != info.getLevelError()){
			if (LevelStatus.statusPassed == info.getLevelError()) {
				iconStatus.setImageResource(R.drawable.ic_true);
			} else {
				iconStatus.setImageResource(R.drawable.ic_false);
			}
			iconStatus.setVisibility(View.VISIBLE);
		} else {
			iconStatus.setVisibility(View.GONE);
		}
		// The cell shows its level number, so level 3 shows "Level 3".
		levelName.setText("Level " + info.getLevel());
		return view;
	}
}
