/*
 * Binds VideoItem rows into a shared two-part list layout, using a styles array for the colours
 * and images and an optional delete button. getView inflates the layout only when no recycled view
 * is given and caches the child views in a ViewHolder tag, so recycled rows skip the lookups. Each
 * bind then re-applies text, styles and delete visibility. The delete button forwards clicks to
 * whatever DeleteClickListener is set when the click happens.
 */
package com.pelvalix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solririo.ExtraResources.Id;
import com.solririo.ExtraResources.Layout;
import com.pelvalix.model.VideoItem;

import java.util.List;

public abstract class BaseItemAdapter extends ArrayAdapter<VideoItem> {
	Context context;
	/**
	 * Read by position: [0] is a hex colour without the leading '#', [1] the thumbnail resource
	 * id, [2] the nav icon resource id, and [3] an optional background resource id. The ids are
	 * stored as decimal strings.
	 */
	private String[] styles;
	/**
	 * Boxed Boolean, so it must not be null when getView unboxes it.
	 */
	private Boolean showDelete;

	public BaseItemAdapter(Context context, int resource,
			List<VideoItem> objects, int layoutId, String[] styles,
			Boolean showDelete) {
		super(context, resource, objects);
		this.styles = styles;
		this.context = context;
		this.showDelete = showDelete;
	}

	public interface DeleteClickListener {
		abstract void onDeleteClick(View v);
	}

	private DeleteClickListener onDeleteListener;

	public void setOnDeleteListener(DeleteClickListener listener) {
		this.onDeleteListener = listener;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		VideoItem item = getItem(position);
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(Layout.list_two_component, null);
			ViewHolder holder = new ViewHolder();
			holder.idText = (TextView) convertView
					.findViewById(Id.lst_item_id);
			holder.nameText = (TextView) convertView
					.findViewById(Id.lst_item_name);
			holder.thumbImage = (ImageView) convertView
					.findViewById(Id.lst_item_img);
			holder.deleteButton = (ImageView) convertView
					.findViewById(Id.lst_item_btndel);
			holder.deleteContainer = (LinearLayout) convertView
					.findViewById(Id.lst_item_bgdel);
			holder.backgroundImage = (ImageView) convertView
					.findViewById(Id.lst_item_bg);
			
			holder.navImage = (ImageView) convertView.findViewById(Id.lst_item_nav);
			convertView.setTag(holder);
		}
		// Recycled views already carry the holder set above, so the tag is always a ViewHolder
		// here.
		ViewHolder holder = (ViewHolder) convertView.getTag();
		holder.idText.setText(String.format("%d", item.getId()));
		holder.nameText.setText(item.getTitle().trim());
		// For example, "FF0000" becomes "#FF0000" for Color.parseColor.
		holder.nameText.setTextColor(Color.parseColor("#" + styles[0]));

		// The background is applied only when a fourth style entry exists.
		if (styles.length > 3)
			holder.backgroundImage.setImageResource(Integer.parseInt(styles[3]));
		holder.thumbImage.setImageResource(Integer.parseInt(styles[1]));
		holder.navImage.setImageResource(Integer.parseInt(styles[2]));
		if (showDelete) {
			holder.deleteContainer.setVisibility(View.VISIBLE);
			// A new listener is attached on every bind. The listener field is read at click time,
			// so one set after binding still takes effect.
			holder.deleteButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (onDeleteListener != null)
						onDeleteListener.onDeleteClick(v);
				}
			});
		} else {
			holder.deleteContainer.setVisibility(View.GONE);
		}

		return convertView;
	}

	private class ViewHolder {
		 TextView idText;
		 TextView nameText;
		 ImageView backgroundImage;
		 ImageView thumbImage;
		 LinearLayout deleteContainer;
		 ImageView deleteButton;
		 ImageView navImage;
	}
}
