/*
 * Builds a linked ArrayAdapter with a null slot between two items of section One and one item of
 * section Two, then checks the count, items, enabled flags, view types and views of the resulting
 * SectionListAdapter.
 */
package com.framework.widgets.sectionedlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.main.MainResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SectionListAdapterTest {

	@Test
	public void headersStandWhereTheSectionChangesAndNullSlotsStayUnclickableRows() {
		Context context = RuntimeEnvironment.getApplication();
		SectionListItem a = new SectionListItem("a", "One");
		SectionListItem b = new SectionListItem("b", "One");
		SectionListItem c = new SectionListItem("c", "Two");
		ArrayAdapter<SectionListItem> linked = new ArrayAdapter<SectionListItem>(context,
				android.R.layout.simple_list_item_1, new SectionListItem[] { a, null, b, c });
		SectionListAdapter adapter = new SectionListAdapter(LayoutInflater.from(context), linked);

		// One, a, null, b, Two, c
		assertEquals(6, adapter.getCount());
		assertEquals("One", adapter.getItem(0));
		assertSame(a, adapter.getItem(1));
		assertSame(b, adapter.getItem(3));
		assertEquals("Two", adapter.getItem(4));
		assertSame(c, adapter.getItem(5));
		// Position 0 is a header and position 2 the null slot, so both are disabled.
		assertFalse(adapter.isEnabled(0));
		assertFalse(adapter.isEnabled(2));
		assertTrue(adapter.isEnabled(5));

		ListView parent = new ListView(context);
		// A null convertView makes getView inflate a new header view.
		View header = adapter.getView(4, null, parent);
		assertEquals("Two", ((TextView) header.findViewById(MainResources.Id.listTextView)).getText().toString());
		// Both headers share one view type, distinct from that of item rows.
		assertEquals(adapter.getItemViewType(0), adapter.getItemViewType(4));
		assertNotSame(adapter.getItemViewType(4), adapter.getItemViewType(5));
		// ArrayAdapter with simple_list_item_1 shows each item's toString() in a TextView, so the
		// item row is the linked adapter's own view.
		assertEquals(c.toString(), ((TextView) adapter.getView(5, null, parent)).getText().toString());
	}
}
