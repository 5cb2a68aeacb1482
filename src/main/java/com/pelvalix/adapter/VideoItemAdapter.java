/*
 * Fixes the row layout of BaseItemAdapter to the two-part list layout and passes every other
 * argument through.
 */
package com.pelvalix.adapter;

import android.content.Context;

import com.solririo.ExtraResources.Layout;
import com.pelvalix.model.VideoItem;

import java.util.List;

public class VideoItemAdapter extends BaseItemAdapter {

	public VideoItemAdapter(Context context, int resource,
			List<VideoItem> objects, String[] styles, Boolean showDelete) {
		super(context, resource, objects, Layout.list_two_component, styles,
				showDelete);

	}

}
