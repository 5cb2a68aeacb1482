/*
 * Fills grid cells for MediaItems with a background, a thumbnail and a trimmed label, all styled
 * through the styleArgs array passed in. The third style entry picks the thumbnail's source. When
 * it is true, the image comes from YouTube through ImageLoader, with a default drawable shown in
 * its place. Otherwise it is a local image with rounded corners.
 */
package com.welvevan.hoctienghan.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.framework.image.BitmapUtils;
import com.framework.widgets.image.loader.ImageLoader;
import com.welvevan.hoctienghan.R;
import com.pelvalix.model.MediaItem;
import com.pelvalix.views.ScaleImageView;

import java.util.List;

public class ThumbGridAdapter extends BaseAdapter {

	private Context context;
	private List<MediaItem> items;
	private ImageLoader imageLoader;
	/**
	 * Style settings read by index. Index 0 is a color string for the label, and index 1 is a
	 * drawable resource id written as a decimal string for the background. Index 2 is the text
	 * read by Boolean.parseBoolean to choose remote thumbnails.
	 */
	private String[] styleArgs;

	public ThumbGridAdapter(Context c, List<MediaItem> items, String[] styleArgs) {
		this.context = c;
		this.items = items;
		this.styleArgs = styleArgs;
		imageLoader = new ImageLoader(c);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {

		return items.get(position);
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view;
		if (convertView == null) {
			view = inflater.inflate(R.layout.grid_youtube, null);
		} else {
			view = convertView;
		}

		MediaItem item = items.get(position);
		ScaleImageView img = (ScaleImageView) view
				.findViewById(R.id.grid_item_bg);
		ScaleImageView thumbImage = (ScaleImageView) view
				.findViewById(R.id.grid_item_thumd);
		TextView lbl = (TextView) view.findViewById(R.id.grid_item_name);

		// A null entry skips that step, so the cell keeps the background or label color from its
		// layout or from the item it last showed.
		if (styleArgs[1] != null) {
			img.setImageResource(Integer.parseInt(styleArgs[1]));
		}
		if (styleArgs[0] != null){
			lbl.setTextColor(Color.parseColor(styleArgs[0]));
		}
			

		// Only the first id in a comma-separated youtubeId is used, so "abc,def" builds the URL
		// for "abc".
		String imageUrl = "http://img.youtube.com/vi/"
				+ item.getYoutubeId().split(",")[0] + "/0.jpg";

		// Boolean.parseBoolean gives true only for "true" in any letter case, and gives false for
		// null or any other text.
		if (Boolean.parseBoolean(styleArgs[2])) {
			imageLoader.displayImage(imageUrl, thumbImage,
					R.drawable.youtube_default);
		} else {
			// The local image is looked up by the item's path in the "image" folder and given
			// corners rounded by 5 before it is shown.
			Bitmap bm = BitmapUtils.loadFromFolder(context,
					"image", item.getImagePath());
			bm = BitmapUtils.roundCorners(bm, 5);
			thumbImage.setImageBitmap(bm);
		}

		lbl.setText((item.getLabel()).trim());

		return view;
	}
}
