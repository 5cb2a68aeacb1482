/*
 * Shows MediaItem entries as grid cells of background, thumbnail and label, styled from a string
 * array. Views are recycled but looked up again on every getView call. A styles flag picks where
 * the thumbnail comes from: a remote YouTube still loaded through ImageLoader, or a local file
 * with rounded corners.
 */
package com.pelvalix.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.framework.image.BitmapUtils;
import com.framework.widgets.image.loader.ImageLoader;
import com.solririo.ExtraResources.Drawable;
import com.solririo.ExtraResources.Id;
import com.solririo.ExtraResources.Layout;
import com.pelvalix.model.MediaItem;
import com.pelvalix.views.ScaleImageView;

import java.util.List;

public class MediaItemAdapter extends BaseAdapter {
	private Context context;
	private List<MediaItem> items;
	private ImageLoader imageLoader;
	/**
	 * Read by position: [0] is a full colour string passed straight to Color.parseColor, so it
	 * includes the '#'. [1] is the background resource id as a decimal string. [2] is "true" to
	 * load thumbnails from the network.
	 */
	private String[] styles;

	public MediaItemAdapter(Context context, List<MediaItem> items,
			String[] styles) {
		this.context = context;
		this.items = items;
		this.styles = styles;

		this.imageLoader = new ImageLoader(context);
	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Uses the position as the id, so ids are not stable if the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		if (convertView == null) {
			convertView = inflater.inflate(Layout.grid_youtube, null);
		}

		MediaItem item = items.get(position);

		ScaleImageView imgBg = (ScaleImageView) convertView
				.findViewById(Id.grid_item_bg);
		ScaleImageView imgThumb = (ScaleImageView) convertView
				.findViewById(Id.grid_item_thumd);
		TextView txtVideo = (TextView) convertView
				.findViewById(Id.grid_item_name);

		// A null entry leaves the recycled view's previous background or colour in place.
		if (styles[1] != null) {
			imgBg.setImageResource(Integer.parseInt(styles[1]));
		}

		if (styles[0] != null) {
			txtVideo.setTextColor(Color.parseColor(styles[0]));
		}

		// Builds the still-image URL from the item's YouTube id.
		String imageUrl = "http://img.youtube.com/vi/" + item.getYoutubeId()
				+ "/0.jpg";

		// Boolean.parseBoolean is true only for "true" in any case, so null or any other value
		// takes the local-file branch.
		if (Boolean.parseBoolean(styles[2])) {
			Log.i("Model", imageUrl);
			imageLoader.displayImage(imageUrl,
					imgThumb, Drawable.youtube_default);
		} else {
			// Otherwise the thumbnail is read from imagePath under "image" and passed through
			// roundCorners with 5.0F before display.
			Bitmap bm = BitmapUtils.loadFromFolder(context, "image", item.getImagePath());
			bm = BitmapUtils.roundCorners(bm, 5.0F);
			imgThumb.setImageBitmap(bm);
		}

		txtVideo.setText(item.getLabel());

		return convertView;
	}

}
