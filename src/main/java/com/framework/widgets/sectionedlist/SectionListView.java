/*
 * A ListView with only the two-argument constructor, so it can be inflated from XML layouts but
 * not created from a Context alone.
 */
package com.framework.widgets.sectionedlist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list that shows a SectionListAdapter.
 */
public class SectionListView extends ListView {

	public SectionListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
