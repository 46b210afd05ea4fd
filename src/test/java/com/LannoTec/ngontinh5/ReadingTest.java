/*
 * Walks the reading path. The menu's read button opens MainActivity. A tapped story row opens
 * DSChuongActivity with the story number and title as extras. A tapped chapter row opens
 * TruyenActivity with the chapter's html asset name and the story title. chapterListOf opens the
 * story list and taps one row to get the intent for a chapter list. The last test drives every
 * story number and every chapter through this chain and checks that each page loads.
 */
package com.LannoTec.ngontinh5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Jobs 3, 4 and 5: story list, chapter list and chapter page, each opened from the screen before. */
@RunWith(RobolectricTestRunner.class)
public class ReadingTest {
	@Before
	public void setUp() {
		Screens.sounds();
	}

	/**
	 * Reads the text of the TextView with the given id found inside screen, which may be a list
	 * row or a window's decor view.
	 */
	private static String text(View screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/**
	 * Opens a fresh story list and taps the 0-based row, returning the intent that would open that
	 * story's chapter list; row 1 is story 02.
	 */
	private static Intent chapterListOf(int row) {
		MainActivity list = Screens.open(MainActivity.class, null);
		return Screens.tapRow(list, row);
	}

	@Test
	public void storyListShows69RowsAndOpensTheTappedStory() {
		HelloActivity menu = Screens.open(HelloActivity.class, null);
		Intent opened = Screens.tapAndWait(menu.findViewById(R.id.bt_doctruyen));
		assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
		MainActivity list = Screens.open(MainActivity.class, opened);

		ListView lv = list.findViewById(R.id.listView1);
		assertEquals(69, lv.getAdapter().getCount());
		// Row text starts with the 1-based number padded to two digits, so row 0 gives "01/ " and
		// row 68 gives "69/ ". Icons cycle from ic1 to ic10, so row 17 expects ic8.
		for (int row = 0; row < 69; row++) {
			View item = lv.getAdapter().getView(row, null, lv);
			assertTrue(text(item, R.id.textView1).startsWith(String.format("%02d/ ", row + 1)));
			int icon = Screens.drawableOf(((ImageView) item.findViewById(R.id.imageView1)).getDrawable());
			assertEquals(list.getResources().getIdentifier("ic" + (row % 10 + 1), "drawable",
					list.getPackageName()), icon);
		}
		assertNotNull(list.findViewById(R.id.tv_danhsachtruyen).getAnimation());

		// Players created while opening the screens are cleared, so index 0 is the sound made by
		// the row tap.
		Screens.players.clear();
		Intent story = Screens.tapRow(list, 17);
		assertEquals(Screens.sound(R.raw.dung), shadowOf(Screens.players.get(0)).getDataSource());
		assertEquals(DSChuongActivity.class.getName(), story.getComponent().getClassName());
		// Row 17 is story 18. The number is passed as a string, and the title extra carries the
		// numbered text shown in the row.
		assertEquals("18", story.getStringExtra("truyen"));
		assertEquals("18/ Chỉ có thể là yêu", story.getStringExtra("tentruyentrendschuong"));
	}

	@Test
	public void chapterListShowsTheStorysChaptersAndOpensOne() {
		DSChuongActivity chapters = Screens.open(DSChuongActivity.class, chapterListOf(1));
		assertEquals("02/ Ai là ai của ai", text(chapters.getWindow().getDecorView(), R.id.tv_danhsachchuong));
		ListView lv = chapters.findViewById(R.id.listView1);
		assertEquals(2, lv.getAdapter().getCount());
		assertEquals("Chương 2", text(lv.getAdapter().getView(1, null, lv), R.id.textView1));

		Intent page = Screens.tapRow(chapters, 1);
		assertEquals(TruyenActivity.class.getName(), page.getComponent().getClassName());
		// The second chapter's page is alaca2.html. The title extra drops the numbered prefix
		// shown at the top of the chapter list.
		assertEquals("alaca2.html", page.getStringExtra("tentruyen"));
		assertEquals("Ai là ai của ai", page.getStringExtra("tentruyentrenad"));
	}

	@Test
	public void chapterPageShowsItsHtml() throws Exception {
		// chapterListOf(67) opens story 68, whose first chapter is yehctt1.html.
		DSChuongActivity chapters = Screens.open(DSChuongActivity.class, chapterListOf(67));
		TruyenActivity reader = Screens.open(TruyenActivity.class, Screens.tapRow(chapters, 0));

		WebView web = reader.findViewById(R.id.webView1);
		// The web view must receive the asset's full UTF-8 text through loadDataWithBaseURL,
		// compared here with the file read straight from assets.
		assertEquals(asset(reader, "yehctt1.html"), shadowOf(web).getLastLoadDataWithBaseURL().data);
		View screen = reader.getWindow().getDecorView();
		assertEquals("yehctt1.html", text(screen, R.id.textView1));
		assertEquals("Yêu anh hơn cả tử thần", text(screen, R.id.tv_ten));
		assertEquals("DÙNG 2 NGÓN TAY ĐỂ ZOOM TRUYỆN :)", ShadowToast.getTextOfLatestToast());
		assertTrue(reader.findViewById(R.id.adView) instanceof AdView);
	}

	/** Every story opens its chapter list, and every listed chapter its page. */
	@Test
	public void everyStoryAndChapterOpens() throws Exception {
		for (int story = 1; story <= 69; story++) {
			// The story number goes straight into the intent as text, so the loop skips the story
			// list and covers all 69 numbers.
			Intent open = new Intent().putExtra("truyen", "" + story);
			DSChuongActivity chapters = Screens.open(DSChuongActivity.class, open);
			int count = ((ListView) chapters.findViewById(R.id.listView1)).getAdapter().getCount();
			assertTrue("story " + story, count > 0);
			for (int row = 0; row < count; row++) {
				Intent page = Screens.tapRow(chapters, row);
				String name = page.getStringExtra("tentruyen");
				TruyenActivity reader = Screens.open(TruyenActivity.class, page);
				// A null last load means the chapter's page was never loaded; the assertion
				// message names the html file.
				assertNotNull(name, shadowOf((WebView) reader.findViewById(R.id.webView1))
						.getLastLoadDataWithBaseURL());
			}
		}
	}

	/**
	 * Reads an asset whole as UTF-8, and try-with-resources closes the stream even when reading
	 * fails.
	 */
	private static String asset(Context c, String name) throws Exception {
		try (InputStream in = c.getAssets().open(name)) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}
}
