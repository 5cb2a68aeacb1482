/*
 * Starts GrammerDetailController with type, id and name extras and checks two things: which asset
 * page it loads, read through ScreensTest.pageOf, and the WebView text size chosen for the screen
 * configuration.
 */
package com.welvevan.hoctienghan;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class GrammerDetailControllerTest {

	private static GrammerDetailController open(String type, long id) {
		Intent intent = new Intent().putExtra("type", type).putExtra("id", id).putExtra("name", "Bài");
		return Robolectric.buildActivity(GrammerDetailController.class, intent).setup().get();
	}

	@Test
	public void typeAndIdChooseThePage() {
		String asset = "file:///android_asset/";
		// Each row is a type, an id and the expected page under the asset root; an empty page, as
		// for type "7", expects an empty url rather than the root.
		Object[][] pages = {
				{ "0", 3L, "BaiHoc/NhapMon/3.htm" },
				{ "1", 27L, "BaiHoc/SoCap/14.htm" }, { "1", 28L, "BaiHoc/SoCap/16.htm" },
				{ "2", 56L, "BaiHoc/TrungCap/6.htm" }, { "2", 57L, "BaiHoc/TrungCap/8.htm" },
				{ "3", 62L, "BaiHoc/CaoCap/bai1.htm" },
				{ "4", 2L, "ThanhNgu/bai2.htm" },
				{ "5", 1L, "LuyenDoc/bai11.htm" },
				{ "6", 17L, "NguPhap/CoBan/bai17.htm" }, { "6", 18L, "NguPhap/NangCao/bai0.htm" },
				{ "7", 1L, "" },
		};
		for (Object[] page : pages) {
			String url = ScreensTest.pageOf(open((String) page[0], (Long) page[1]));
			// The message names type and id, for example "1/28", so a failing row can be told
			// apart.
			assertEquals(page[0] + "/" + page[1], page[2].equals("") ? "" : asset + page[2], url);
		}
	}

	@Test
	public void aPhoneScreenGetsNormalText() {
		assertEquals(WebSettings.TextSize.NORMAL, textSize());
	}

	@Test
	@Config(qualifiers = "w700dp-h1000dp")
	public void aScreenOfSixInchesOrMoreGetsLargerText() {
		assertEquals(WebSettings.TextSize.LARGER, textSize());
	}

	private static WebSettings.TextSize textSize() {
		// The text size is read from the txt_content WebView once the screen has gone through
		// setup.
		return ((WebView) open("4", 1L).findViewById(R.id.txt_content)).getSettings().getTextSize();
	}
}
