/*
 * A plain mutable pair read by SectionListAdapter when it builds its headers; changing section
 * afterwards does not move them.
 */
package com.framework.widgets.sectionedlist;

/**
 * One row of a sectioned list: the item shown and the name of the section it falls under.
 */
public class SectionListItem {
	public Object item;
	public String section;

	public SectionListItem(Object item, String section) {
		this.item = item;
		this.section = section;
	}
}
