/*
 * Checks the background choice on the settings screen. Tapping a settings row writes that row's
 * position as text to dulieu.txt in the app's files directory and shows a toast. The settings
 * screen and the other screens then show that row's picture on LinearLayout1. Each test calls
 * Screens.sounds first. The test with no saved file relies on Robolectric giving each test fresh
 * app storage.
 */
package com.LannoTec.ngontinh5;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Job 6: the background chosen in the settings is saved and shown by every screen. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {
	@Before
	public void setUp() {
		Screens.sounds();
	}

	/**
	 * Returns the resource id that LinearLayout1's background was created from, so the tests
	 * compare ids rather than images.
	 */
	private static int background(Activity screen) {
		return Screens.drawableOf(screen.findViewById(R.id.LinearLayout1).getBackground());
	}

	@Test
	public void chosenBackgroundIsSavedAndShownAtOnceAndElsewhere() throws Exception {
		HelloActivity menu = Screens.open(HelloActivity.class, null);
		Intent opened = Screens.tapAndWait(menu.findViewById(R.id.bt_caidat));
		assertEquals(CaiDatActivity.class.getName(), opened.getComponent().getClassName());
		CaiDatActivity settings = Screens.open(CaiDatActivity.class, opened);
		ListView lv = settings.findViewById(R.id.listView1);
		// 13 rows are expected; row 3 is named TÌNH YÊU, shows bg2 and is tapped below.
		assertEquals(13, lv.getAdapter().getCount());
		View row = lv.getAdapter().getView(3, null, lv);
		assertEquals("TÌNH YÊU", ((TextView) row.findViewById(R.id.textView1)).getText().toString());
		assertEquals(R.drawable.bg2, Screens.drawableOf(((ImageView) row.findViewById(R.id.imageView1)).getDrawable()));

		Screens.tapRow(settings, 3);
		// The file holds the tapped position as text, here "3", not the drawable id.
		assertEquals("3", new String(Files.readAllBytes(new File(settings.getFilesDir(), "dulieu.txt").toPath())));
		assertEquals("ĐÃ ĐẶT LÀM HÌNH NỀN THÀNH CÔNG.", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.bg2, background(settings));
		// A screen opened after the tap reads the saved choice itself, so the choice reaches
		// screens other than the one where it was made.
		assertEquals(R.drawable.bg2, background(Screens.open(MainActivity.class, null)));
	}

	@Test
	public void everyScreenShowsTheBackgroundTheListShowedForTheSavedPosition() {
		CaiDatActivity settings = Screens.open(CaiDatActivity.class, null);
		ListView lv = settings.findViewById(R.id.listView1);
		// Each of the 13 positions is tapped in turn and every screen is reopened, so the picture
		// that the list showed for that row must match each screen's background.
		for (int position = 0; position < 13; position++) {
			int shown = ((MotTruyen) lv.getAdapter().getItem(position)).hinh;
			Screens.tapRow(settings, position);
			for (Activity screen : Screens.screensWithBackground()) {
				assertEquals(screen.getLocalClassName() + " at " + position, shown, background(screen));
			}
		}
	}

	@Test
	public void withNoSavedFileEveryScreenShowsTheDefault() {
		// No row is tapped here, so no dulieu.txt exists and every screen must fall back to bg.
		for (Activity screen : Screens.screensWithBackground()) {
			assertEquals(screen.getLocalClassName(), R.drawable.bg, background(screen));
		}
	}
}
