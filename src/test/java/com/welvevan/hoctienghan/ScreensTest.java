/*
 * Robolectric tests of the list and grid screens reached from the home tiles. They check row
 * counts, the text and marks inside rows, and the extras of the intent a tapped row starts. Each
 * test opens a tile with launch and follow, reads rows through the adapter's getView, taps through
 * performItemClick, and then either checks the intent or follows it to the next screen. The page
 * screens are checked by the URL their web view loaded last.
 */
package com.welvevan.hoctienghan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvalix.adapter.BaseItemAdapter;
import com.pelvalix.adapter.MediaItemAdapter;
import com.pelvalix.adapter.VideoItemAdapter;
import com.pelvalix.db.VideoItemMapper;
import com.pelvalix.model.MediaItem;
import com.pelvalix.model.VideoItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/**
	 * Launches the home screen, clicks the tile and returns the screen that the click started.
	 */
	private static Activity openTile(int tile) throws Exception {
		Activity home = LaunchApp.launch();
		home.findViewById(tile).performClick();
		return LaunchApp.follow(home);
	}

	private static AbsListView list(Activity screen, int id) {
		return (AbsListView) screen.findViewById(id);
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/**
	 * The position doubles as the row id. peek leaves the intent queued, so a later
	 * LaunchApp.follow can still take it and open the screen.
	 */
	private static Intent tap(Activity screen, AbsListView list, int position) {
		list.performItemClick(null, position, position);
		return shadowOf(screen).peekNextStartedActivity();
	}

	/**
	 * A mark that is not visible counts as 0, so a 0 in the expected arrays means the row shows no
	 * mark at all.
	 */
	private static int mark(View row, int id) {
		ImageView mark = (ImageView) row.findViewById(id);
		return mark.getVisibility() == View.VISIBLE ? shadowOf(mark.getDrawable()).getCreatedFromResId() : 0;
	}

	/**
	 * The -1 default makes a missing id extra fail instead of passing by chance.
	 */
	private static void assertOpensPage(Intent intent, String type, long id, String name) {
		assertEquals(GrammerDetailController.class.getName(), intent.getComponent().getClassName());
		assertEquals(type, intent.getStringExtra("type"));
		assertEquals(id, intent.getLongExtra("id", -1));
		assertEquals(name, intent.getStringExtra("name"));
	}

	@Test
	public void idiomsListAndOpenTheirPage() throws Exception {
		Activity idioms = openTile(R.id.btn_tab2);
		AbsListView list = list(idioms, R.id.lst_grammar);
		assertEquals(4, list.getAdapter().getCount());
		assertEquals("시작이 반이다", text(list.getAdapter().getView(2, null, list), R.id.lst_item_name));
		// Idioms open the page screen with type "4", and the row at position 2 carries id 3.
		assertOpensPage(tap(idioms, list, 2), "4", 3, "시작이 반이다");
	}

	@Test
	public void aListWithDeleteShownHandsTheTappedDeleteButtonToItsListener() throws Exception {
		Activity idioms = openTile(R.id.btn_tab2);
		// The test builds its own adapter over the ThanhNgu rows, with the style strings passed in
		// this order and the final true. That lets it click a row's delete button without the
		// screen.
		List<VideoItem> items = new VideoItemMapper(idioms, new String[] { "id", "name" }).selectAll("ThanhNgu");
		String[] styles = { "000000", String.valueOf(R.drawable.thanhngu), String.valueOf(R.drawable.arrow) };
		VideoItemAdapter adapter = new VideoItemAdapter(idioms, 0, items, styles, true);
		final List<View> deleted = new ArrayList<View>();
		adapter.setOnDeleteListener(new BaseItemAdapter.DeleteClickListener() {
			@Override
			public void onDeleteClick(View v) {
				deleted.add(v);
			}
		});
		// A null parent is enough here because only the row's button is used.
		View button = adapter.getView(1, null, null).findViewById(R.id.lst_item_btndel);
		button.performClick();
		// The listener must get the very view that was clicked, and only once.
		assertEquals(Collections.singletonList(button), deleted);
	}

	@Test
	public void readingListsTextsAndOpensPageTypeFive() throws Exception {
		Activity reading = openTile(R.id.btn_tab3);
		AbsListView list = list(reading, R.id.lst_grammar);
		assertEquals(3, list.getAdapter().getCount());
		assertOpensPage(tap(reading, list, 0), "5", 1, "Gia đình tôi - 우리 가족");
		// The tap above only peeked, so the page screen can still be followed from the same
		// intent.
		assertEquals("file:///android_asset/LuyenDoc/bai11.htm", pageOf(LaunchApp.follow(reading)));
	}

	@Test
	public void categoriesShowIconNameAndMarkAndOpenTheirFirstLevel() throws Exception {
		Activity cates = openTile(R.id.btn_tab4);
		AbsListView list = list(cates, R.id.lst_level_cate);
		assertEquals(3, list.getAdapter().getCount());
		// By position, the first category has no status, the second shows ic_false and the third
		// ic_true.
		int[] marks = { 0, R.drawable.ic_false, R.drawable.ic_true };
		for (int i = 0; i < 3; i++) {
			View row = list.getAdapter().getView(i, null, list);
			assertNotNull(((BitmapDrawable) ((ImageView) row.findViewById(R.id.img_level_cate)).getDrawable()).getBitmap());
			assertEquals(marks[i], mark(row, R.id.level_cate_staus));
		}
		assertEquals("Mua sắm", text(list.getAdapter().getView(1, null, list), R.id.txt_level_cate_name));
		// A recycled row that showed a mark shows none for a category without status.
		assertEquals(0, mark(list.getAdapter().getView(0, list.getAdapter().getView(2, null, list), list), R.id.level_cate_staus));

		// The first row carries cateId 2 and starts the level detail screen at level 1.
		Intent detail = tap(cates, list, 0);
		assertEquals(MainLevelDetailController.class.getName(), detail.getComponent().getClassName());
		assertEquals(2L, detail.getLongExtra("cateId", 0));
		assertEquals("Chào hỏi", detail.getStringExtra("name"));
		assertEquals(1L, detail.getLongExtra("level", 0));
	}

	@Test
	public void levelDetailListsItsSentencesAndItsButtonOpensTheLevelGrid() throws Exception {
		Activity cates = openTile(R.id.btn_tab4);
		// The second category has cateId 3. Its detail screen passes that id and its name on to
		// the grid.
		tap(cates, list(cates, R.id.lst_level_cate), 1);
		Activity detail = LaunchApp.follow(cates);
		AbsListView list = list(detail, R.id.lst_level_text);
		assertEquals("Mua sắm", ((TextView) detail.findViewById(R.id.txtTitle)).getText().toString());
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("좀 깎아 주세요.", text(list.getAdapter().getView(1, null, list), R.id.lst_lv_name));

		detail.findViewById(R.id.btn_level_grid).performClick();
		Intent grid = shadowOf(detail).getNextStartedActivity();
		assertEquals(MainLevelController.class.getName(), grid.getComponent().getClassName());
		assertEquals(3L, grid.getLongExtra("cateId", 0));
		assertEquals("Mua sắm", grid.getStringExtra("name"));
	}

	@Test
	public void levelGridMarksEachLevelAndOpensTheTappedOnesSentences() throws Exception {
		Activity cates = openTile(R.id.btn_tab4);
		tap(cates, list(cates, R.id.lst_level_cate), 0);
		Activity detail = LaunchApp.follow(cates);
		detail.findViewById(R.id.btn_level_grid).performClick();
		Activity levels = LaunchApp.follow(detail);
		AbsListView grid = list(levels, R.id.grid_level);
		assertEquals(3, grid.getAdapter().getCount());
		int[] marks = { R.drawable.ic_true, R.drawable.ic_false, 0 };
		// Cells go Level 1 to 3 with ic_true, ic_false and then no mark. Because cells are
		// recycled, the third cell also checks that the mark shown by the second is hidden.
		View cell = null;
		for (int i = 0; i < 3; i++) {
			// Each cell recycles the one before it, as a scrolling grid does.
			cell = grid.getAdapter().getView(i, cell, grid);
			assertEquals("Level " + (i + 1), text(cell, R.id.txt_name_level));
			assertEquals(marks[i], mark(cell, R.id.img_status));
		}

		// The second cell, Level 2, of category 2 sends level 2 with the same cateId.
		Intent tapped = tap(levels, grid, 1);
		assertEquals(2L, tapped.getLongExtra("cateId", 0));
		assertEquals(2L, tapped.getLongExtra("level", 0));
		AbsListView sentences = list(LaunchApp.follow(levels), R.id.lst_level_text);
		assertEquals(2, sentences.getAdapter().getCount());
		assertEquals("오랜만이에요.", text(sentences.getAdapter().getView(0, null, sentences), R.id.lst_lv_name));
	}

	@Test
	public void videoGridShowsThumbnailsAndOpensTheVideo() throws Exception {
		Activity videos = openTile(R.id.btn_tab5);
		AbsListView grid = list(videos, R.id.grid_level);
		assertEquals(3, grid.getAdapter().getCount());
		View cell = grid.getAdapter().getView(1, null, grid);
		assertEquals("Đếm số thuần Hàn", text(cell, R.id.grid_item_name));
		assertNotNull(((BitmapDrawable) ((ImageView) cell.findViewById(R.id.grid_item_thumd)).getDrawable()).getBitmap());

		// The library's adapter takes the same styles: a null background keeps the layout's own.
		List<MediaItem> items = Collections.singletonList((MediaItem) grid.getAdapter().getItem(1));
		// The grid's items are MediaItem objects, so the library adapter can be given one of them
		// directly.
		View mediaCell = new MediaItemAdapter(videos, items, new String[] { "#000000", null, "false" }).getView(0, null, grid);
		assertEquals("Đếm số thuần Hàn", text(mediaCell, R.id.grid_item_name));

		// A video opens as ACTION_VIEW on its web address, not as a screen of the app, so it is
		// not followed.
		Intent video = tap(videos, grid, 1);
		assertEquals(Intent.ACTION_VIEW, video.getAction());
		assertEquals("https://www.youtube.com/watch?v=hth-video02", video.getDataString());
	}

	@Test
	public void lectureButtonsOpenTheirLevelsLessons() throws Exception {
		Activity lecture = openTile(R.id.btn_tab6);
		// hoc2 opens the Sơ Cấp lesson list. Its third row opens type "1" with id 28, and the page
		// loaded is 16.htm.
		lecture.findViewById(R.id.hoc2).performClick();
		Activity lessons = LaunchApp.follow(lecture);
		assertEquals("Sơ Cấp", ((TextView) lessons.findViewById(R.id.txtTitle)).getText().toString());
		AbsListView list = list(lessons, R.id.lst_grammar);
		assertEquals(3, list.getAdapter().getCount());
		assertOpensPage(tap(lessons, list, 2), "1", 28, "Mua sắm");
		assertEquals("file:///android_asset/BaiHoc/SoCap/16.htm", pageOf(LaunchApp.follow(lessons)));
	}

	/**
	 * Reads back the URL the page screen last passed to its web view.
	 */
	static String pageOf(Activity detail) {
		ShadowWebView web = shadowOf((android.webkit.WebView) detail.findViewById(R.id.txt_content));
		return web.getLastLoadedUrl();
	}
}
