/*
 * Lists Sentence entries as rows of trimmed text and tints each row by its cateId. Each inflated
 * row keeps its LinearLayout and TextView in a TextViewHolder set as its tag, so recycled rows
 * reuse them.
 */
package com.welvevan.hoctienghan.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvevan.hoctienghan.R;
import com.welvevan.hoctienghan.model.Sentence;

import java.util.List;

public class LevelTextAdapter extends ArrayAdapter<Sentence> {
	Context context;

	public LevelTextAdapter(Context context, int resource,
			int textViewResourceId, List<Sentence> objects) {
		super(context, resource, textViewResourceId, objects);
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Sentence info = getItem(position);
		TextViewHolder holder;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.level_list_text,
					null);
			
			holder = new TextViewHolder();
			holder.rowView = (LinearLayout) convertView.findViewById(R.id.lst_lv_text);
			holder.nameView = (TextView) convertView.findViewById(R.id.lst_lv_name);

			convertView.setTag(holder);
		} else
			holder = (TextViewHolder) convertView.getTag();
		
		// A cateId of 0 gets the grey background and any other value gets the light blue one. Both
		// branches set a color, so a recycled row never keeps the previous item's tint.
		if (info.getCateId() == 0){
			holder.rowView.setBackgroundColor(Color.parseColor("#f3f3f3"));
		} else {
			holder.rowView.setBackgroundColor(Color.parseColor("#e6f0fe"));
		}
		
		// Only the item's text is shown; its translation and status codes are not used by this
		// row.
		holder.nameView.setText((info.getText()).trim());
		
		return convertView;
	}
	
	private class TextViewHolder {
		LinearLayout rowView;
		TextView nameView;
	}
}
