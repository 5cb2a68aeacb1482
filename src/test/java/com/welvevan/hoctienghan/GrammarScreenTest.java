/*
 * Drives the app from launch: taps the first home tile, takes the next screen through
 * LaunchApp.follow, and checks its sectioned list, the lesson intents its rows start and the
 * options menu that empties and restores the list.
 */
package com.welvevan.hoctienghan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.widget.PopupMenu;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.framework.widgets.sectionedlist.SectionListItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GrammarScreenTest {

	@Test
	public void tileOneListsBothSectionsOpensLessonsAndMenuEmptiesAndReloads() throws Exception {
		Activity home = LaunchApp.launch();
		home.findViewById(R.id.btn_tab1).performClick();
		Activity grammar = LaunchApp.follow(home);
		ListView list = (ListView) grammar.findViewById(R.id.section_list_view);
		ListAdapter adapter = list.getAdapter();

		// 26 rows with headers at positions 0 and 17, so the sections hold 16 and 8 lesson rows.
		assertEquals(26, adapter.getCount());
		assertEquals("Ngữ Pháp Cơ Bản", adapter.getItem(0));
		assertEquals("Ngữ Pháp Nâng Cao", adapter.getItem(17));
		// Header rows are disabled, as SectionListAdapter makes them.
		assertFalse(adapter.isEnabled(17));
		assertEquals("Đối lập 지만", ((SectionListItem) adapter.getItem(18)).item);

		// Each basic row opens its own lesson, the last two included.
		for (int pos : new int[] { 1, 15, 16 }) {
			// Basic rows must carry their list position as lesson id, so position 16 carries id
			// 16.
			list.performItemClick(null, pos, pos);
			assertEquals(pos, shadowOf(grammar).getNextStartedActivity().getLongExtra("id", 0));
		}
		list.performItemClick(null, 18, 18);
		Intent lesson = shadowOf(grammar).getNextStartedActivity();
		assertEquals(GrammerDetailController.class.getName(), lesson.getComponent().getClassName());
		assertEquals("Đối lập 지만", lesson.getStringExtra("name"));
		// The first advanced row, at position 18, carries id 19, so ids there do not follow the
		// list position.
		assertEquals(19L, lesson.getLongExtra("id", 0));
		assertEquals("6", lesson.getStringExtra("type"));

		assertNotNull(grammar.getActionBar());
		// The PopupMenu only supplies an empty Menu to inflate the options into; nothing is shown.
		Menu menu = new PopupMenu(grammar, list).getMenu();
		grammar.onCreateOptionsMenu(menu);
		grammar.onOptionsItemSelected(menu.findItem(R.id.empty_list));
		// empty_list leaves an adapter with no rows, and standard_list brings all 26 back.
		assertEquals(0, list.getAdapter().getCount());
		grammar.onOptionsItemSelected(menu.findItem(R.id.standard_list));
		assertEquals(26, list.getAdapter().getCount());
	}
}
