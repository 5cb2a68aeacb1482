/*
 * Builds a flat position map once, in the constructor, from the linked adapter's contents; the map
 * is not rebuilt if that adapter changes afterwards. Every other method reads the map: negative
 * entries are header rows inflated from section_view, and the rest are delegated to the linked
 * adapter by its own position.
 */
package com.framework.widgets.sectionedlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.main.MainResources;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the linked adapter's rows with a header row before the first row of each section. A null
 * slot of the linked adapter stays a row of its own, in the section before it, and can't be
 * clicked.
 */
public class SectionListAdapter extends BaseAdapter {
	private static final int TYPE_HEADER = 0;
	private static final int TYPE_ITEM = 1;

	private final LayoutInflater inflater;
	private final ArrayAdapter<SectionListItem> linked;
	/**
	 * For each list position, the linked adapter's position, or -1 for a header.
	 */
	private final List<Integer> linkedPositions = new ArrayList<Integer>();
	/**
	 * Parallel to linkedPositions, holding the current section name for every position; only
	 * header positions are read.
	 */
	private final List<String> headers = new ArrayList<String>();

	public SectionListAdapter(LayoutInflater inflater, ArrayAdapter<SectionListItem> linked) {
		this.inflater = inflater;
		this.linked = linked;
		// Stays null until the first non-null item, so leading null slots get no header; an item
		// whose own section is null starts a new header every time.
		String section = null;
		for (int i = 0; i < linked.getCount(); i++) {
			SectionListItem item = linked.getItem(i);
			// Null slots never open a section. For a, null, b, c with sections One, One, Two this
			// yields positions -1, 0, 1, 2, -1, 3.
			if (item != null && (section == null || !section.equals(item.section))) {
				section = item.section;
				linkedPositions.add(-1);
				headers.add(section);
			}
			linkedPositions.add(i);
			headers.add(section);
		}
	}

	@Override
	public int getCount() {
		return linkedPositions.size();
	}

	/**
	 * The SectionListItem of an item row, or the section name of a header row.
	 */
	@Override
	public Object getItem(int position) {
		int linkedPosition = linkedPositions.get(position);
		// Header rows return their name string, not a SectionListItem.
		return linkedPosition < 0 ? headers.get(position) : linked.getItem(linkedPosition);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		// Covers TYPE_HEADER and TYPE_ITEM, so ListView recycles header views only into header
		// rows.
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		return linkedPositions.get(position) < 0 ? TYPE_HEADER : TYPE_ITEM;
	}

	@Override
	public boolean areAllItemsEnabled() {
		// False because headers are disabled, which makes ListView consult isEnabled row by row.
		return false;
	}

	@Override
	public boolean isEnabled(int position) {
		// A header fails the first test; an item row fails the second only when its linked slot is
		// null.
		return linkedPositions.get(position) >= 0 && getItem(position) != null;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int linkedPosition = linkedPositions.get(position);
		if (linkedPosition >= 0) {
			// The view type keeps header views out of convertView here, so the linked adapter only
			// gets back views of its own.
			return linked.getView(linkedPosition, convertView, parent);
		}
		if (convertView == null) {
			// Inflated only when no header view is being recycled.
			convertView = inflater.inflate(MainResources.Layout.section_view, parent, false);
		}
		((TextView) convertView.findViewById(MainResources.Id.listTextView))
				.setText(headers.get(position));
		return convertView;
	}
}
