/*
 * Queries the Video rows whose type equals the typeBase extra, reads the id, name, image and
 * youtube columns into MediaItem objects and shows them in a grid through ThumbGridAdapter.
 * videoGrid is kept in a field because a tap reads the item from its adapter and starts a view
 * intent for the video's page.
 */
package com.welvevan.hoctienghan;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.pelvalix.db.MediaItemMapper;
import com.pelvalix.model.MediaItem;
import com.welvevan.hoctienghan.adapter.ThumbGridAdapter;

import java.util.List;

/**
 * Videos of the String extra "typeBase" from table Video, in a grid with local thumbnails from
 * assets/image. A tap opens the video's YouTube page.
 */
public class MainVideoController extends BaseController {

	private GridView videoGrid;

	private final String [] columns = {
			"id",
			"name",
			"image",
			"youtube",
	};

	/**
	 * Text colour, no background drawable, and local thumbnails rather than network ones.
	 */
	private final String [] gridStyles = {
			"#000000",
			null,
			"false",
	};

	final AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> a, View v, int pos, long id) {
			MediaItem item = (MediaItem) videoGrid.getAdapter().getItem(pos);
			Intent intent = new Intent(Intent.ACTION_VIEW);
			// Only the part before the first comma of the youtube value is used, so "abc,def"
			// gives "abc"; a value without a comma is used whole.
			intent.setData(Uri.parse("https://www.youtube.com/watch?v=" + item.getYoutubeId().split(",")[0]));
			startActivity(intent);
		}
	};

	@Override
	protected void initViews() {
		setContentView(R.layout.main_level);

		this.videoGrid = (GridView) this.findViewById(R.id.grid_level);
		((TextView) this.findViewById(R.id.txtTitle)).setText(R.string.tab_video);

		// The extra is bound as given, as the only argument of the query.
		List<MediaItem> videos = new MediaItemMapper(this,columns)
				.rawQuery("SELECT * FROM Video WHERE type = ?", this.getIntent().getStringExtra("typeBase"));
		videoGrid.setAdapter(new ThumbGridAdapter(this,videos,gridStyles));
		videoGrid.setOnItemClickListener(itemClickListener);
	}

	@Override
	protected Context getHostContext() {
		return this;
	}
}
