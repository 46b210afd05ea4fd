/*
 * Launches the app the way the home screen would. It resolves the package's launch intent from the
 * manifest and opens that activity. It then checks that the activity is the menu, with its title,
 * three button texts and the music-on icon. Because Screens.sounds records each MediaPlayer the
 * app creates, the test can also check that exactly one player was made for the background sound
 * and that it plays and loops.
 */
package com.LannoTec.ngontinh5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 1: the launcher entry opens the menu, and its music plays. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Before
	public void setUp() {
		Screens.sounds();
	}

	@Test
	public void launcherEntryShowsMenuAndPlaysMusic() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// The class is taken from the manifest's launcher entry rather than naming HelloActivity,
		// so the test fails if that entry points at another screen.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity menu = Screens.open(Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class), launch);

		assertEquals("Ngôn Tình", ((TextView) menu.findViewById(R.id.textView1)).getText().toString());
		assertEquals("ĐỌC TRUYỆN", ((TextView) menu.findViewById(R.id.bt_doctruyen)).getText().toString());
		assertEquals("CÀI ĐẶT", ((TextView) menu.findViewById(R.id.bt_caidat)).getText().toString());
		assertEquals("ĐÁNH GIÁ", ((TextView) menu.findViewById(R.id.bt_danhgia)).getText().toString());
		assertEquals(R.drawable.music_on,
				Screens.drawableOf(((ImageView) menu.findViewById(R.id.iv_music)).getDrawable()));

		// Exactly one player means that opening the menu creates no other sound.
		assertEquals(1, Screens.players.size());
		MediaPlayer music = Screens.players.get(0);
		assertEquals(Screens.sound(R.raw.background), shadowOf(music).getDataSource());
		assertTrue(music.isPlaying());
		assertTrue(music.isLooping());
	}
}
