/*
 * Fills each row of a list of LevelInfo items with an icon, the item's trimmed name and a pass or
 * fail mark. A newly inflated row gets its three child views looked up once and cached in a
 * CateViewHolder stored as the row's tag, so a recycled row skips those lookups. The icon is
 * loaded from assets by the row's position, not by any field of the item.
 */
package com.welvevan.hoctienghan.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.framework.image.BitmapUtils;
import com.welvevan.hoctienghan.R;
import com.welvevan.hoctienghan.constants.LevelStatus;
import com.welvevan.hoctienghan.model.LevelInfo;

import java.util.List;

public class LevelCateAdapter extends ArrayAdapter<LevelInfo> {

	Context context;

	public LevelCateAdapter(Context context, int resource,
			int textViewResourceId, List<LevelInfo> objects) {
		super(context, resource, textViewResourceId, objects);
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LevelInfo info = getItem(position);
		final CateViewHolder holder;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Only a null convertView inflates a new row. Otherwise the recycled row's holder is
		// reused, so every view it holds must be set again below for the current item.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.level_list_cate, null);
			
			holder = new CateViewHolder();
			holder.statusView = (ImageView) convertView
					.findViewById(R.id.level_cate_staus);
			holder.iconView = (ImageView) convertView
					.findViewById(R.id.img_level_cate);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.txt_level_cate_name);

			convertView.setTag(holder);
		} else
			holder = (CateViewHolder) convertView.getTag();
		Log.e("getLevelError", "" + info.getIsError());
		// The asset name comes from the position, so row 0 loads "1.png" and row 4 loads "5.png".
		// Reordering or filtering the list therefore changes which icon an item shows.
		Bitmap bm = BitmapUtils.loadFromAssets(context,  (position + 1) + ".png");
		holder.iconView.setImageBitmap(bm);
		// The name is trimmed only for display, and the string held by the item is left as it was.
		holder.nameView.setText((info.getName()).trim());

		// statusPassed shows the tick, any other code except statusNone shows the cross, and
		// statusNone hides the mark that a recycled row may still show.
		if (info.getIsError() != LevelStatus.statusNone) {
			if (info.getIsError() == LevelStatus.statusPassed) {
				holder.statusView.setImageResource(R.drawable.ic_true);
			} else {
				holder.statusView.setImageResource(R.drawable.ic_false);
			}
			holder.statusView.setVisibility(View.VISIBLE);
		} else
			holder.statusView.setVisibility(View.GONE);
				
		return convertView;
	}

	/**
	 * Caches the row's child views so getView does not call findViewById again for a recycled row.
	 */
	private class CateViewHolder {
		ImageView statusView;
		ImageView iconView;
		TextView nameView;
	}

}
