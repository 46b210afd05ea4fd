/*
 * Covers the rate screen and the back key. The rate test opens the screen from the menu button. It
 * then checks the five-star button's store intent, and its fallback to the store's web page when
 * unresolvable intents are made to fail. It also checks the developer button's page. The back-key
 * tests check two things: the menu stops its music and starts QuitActivity as it finishes, and
 * every other screen finishes with the in and out transition.
 */
package com.LannoTec.ngontinh5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Jobs 7 and 8: the rate screen's two buttons, and the back key on every screen. */
@RunWith(RobolectricTestRunner.class)
public class RateAndQuitTest {
	@Before
	public void setUp() {
		Screens.sounds();
	}

	@Test
	public void rateButtonsOpenStoreOrItsWebPageAndDeveloperPage() {
		HelloActivity menu = Screens.open(HelloActivity.class, null);
		Intent opened = Screens.tapAndWait(menu.findViewById(R.id.bt_danhgia));
		assertEquals(DanhGiaActivity.class.getName(), opened.getComponent().getClassName());
		DanhGiaActivity rate = Screens.open(DanhGiaActivity.class, opened);
		TextView stars = rate.findViewById(R.id.bt_danhgia5sao);
		TextView developer = rate.findViewById(R.id.bt_chinhphucthuthach);
		assertEquals("ĐÁNH GIÁ 5 SAO", stars.getText().toString());
		assertEquals("CHINH PHỤC THỬ THÁCH", developer.getText().toString());

		Screens.tap(stars);
		// getNextStartedActivity removes the intent it returns, so each later check sees only the
		// intent from the tap just before it.
		Intent store = shadowOf(rate).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.LannoTec.ngontinh5", store.getDataString());

		// No store app: only a browser handles the web page, so market:// does not resolve.
		Intent page = new Intent(Intent.ACTION_VIEW,
				Uri.parse("http://play.google.com/store/apps/details?id=com.LannoTec.ngontinh5"));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "browser.Main";
		shadowOf(rate.getPackageManager()).addResolveInfoForIntent(page, browser);
		// With checks on, starting an intent that nothing resolves throws
		// ActivityNotFoundException. That exception is what sends the second tap to the web page
		// intent registered above.
		shadowOf(rate.getApplication()).checkActivities(true);
		Screens.tap(stars);
		assertEquals(page.getDataString(), shadowOf(rate).getNextStartedActivity().getDataString());

		// Checks are turned off again because no resolver is registered for the developer page.
		shadowOf(rate.getApplication()).checkActivities(false);
		Screens.tap(developer);
		Intent dev = shadowOf(rate).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, dev.getAction());
		assertEquals("https://play.google.com/store/apps/developer?id=SampleStudio", dev.getDataString());
	}

	@Test
	public void backOnMenuStopsMusicAndQuits() {
		HelloActivity menu = Screens.open(HelloActivity.class, null);
		// Calling onBackPressed directly runs the menu's back handling without a key event.
		menu.onBackPressed();
		assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(Screens.players.get(0)).getState());
		assertTrue(menu.isFinishing());
		Intent quit = shadowOf(menu).getNextStartedActivity();
		assertEquals(QuitActivity.class.getName(), quit.getComponent().getClassName());
		// QuitActivity finishes inside onCreate, so it is already finishing when setup returns.
		assertTrue(Screens.open(QuitActivity.class, quit).isFinishing());
	}

	@Test
	public void backClosesEveryOtherScreenWithTheInOutAnimation() {
		// Each screen is opened fresh by screensWithBackground. The menu is not among them,
		// because its back key quits instead.
		for (Activity screen : Screens.screensWithBackground()) {
			screen.onBackPressed();
			assertTrue(screen.getLocalClassName(), screen.isFinishing());
			// The shadow records the enter and exit animations that were requested as the screen
			// finished.
			assertEquals(R.anim.in, shadowOf(screen).getPendingTransitionEnterAnimationResourceId());
			assertEquals(R.anim.out, shadowOf(screen).getPendingTransitionExitAnimationResourceId());
		}
	}
}
