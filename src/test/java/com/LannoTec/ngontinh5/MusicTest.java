/*
 * Taps the menu's music icon twice. The first tap stops the playing player, shows a toast and
 * swaps the icon to music_off. The second tap creates a new looping player on the same background
 * sound rather than restarting the stopped one, and swaps the icon back to music_on.
 */
package com.LannoTec.ngontinh5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Job 2: each tap on the music icon flips the music, off first. */
@RunWith(RobolectricTestRunner.class)
public class MusicTest {
	@Before
	public void setUp() {
		Screens.sounds();
	}

	@Test
	public void firstTapStopsMusicAndSecondStartsItAgain() {
		HelloActivity menu = Screens.open(HelloActivity.class, null);
		ImageView icon = menu.findViewById(R.id.iv_music);
		MediaPlayer first = Screens.players.get(0);

		Screens.tap(icon);
		assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(first).getState());
		// Still one player, so stopping the music creates none.
		assertEquals(1, Screens.players.size());
		assertEquals("TẮT NHẠC!", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.music_off, Screens.drawableOf(icon.getDrawable()));

		Screens.tap(icon);
		assertEquals(2, Screens.players.size());
		MediaPlayer second = Screens.players.get(1);
		assertEquals(Screens.sound(R.raw.background), shadowOf(second).getDataSource());
		assertTrue(second.isPlaying());
		assertTrue(second.isLooping());
		// The first player stays stopped after the second tap, so only the new player plays.
		assertFalse(first.isPlaying());
		assertEquals("MỞ NHẠC!", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.music_on, Screens.drawableOf(icon.getDrawable()));
	}
}
