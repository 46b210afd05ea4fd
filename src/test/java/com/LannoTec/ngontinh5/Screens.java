package com.LannoTec.ngontinh5;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** What the tests share: sounds the host can play, taps, and the screens that the app opens. */
final class Screens {
	/** Every MediaPlayer that the app created in this test, newest last. */
	static final List<MediaPlayer> players = new ArrayList<>();

	/** Robolectric decodes no sound: every sound gets media info, as a device's decoder would. */
	static void sounds() {
		players.clear();
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
	}

	static DataSource sound(int rawId) {
		return DataSource.toDataSource("android.resource://com.LannoTec.ngontinh5/" + rawId);
	}

	static <T extends Activity> T open(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** A finger down and up in the middle of the view, then the main looper runs what is due. */
	static void tap(View view) {
		long now = SystemClock.uptimeMillis();
		float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps a menu button, waits the 500 ms that the menu waits, and returns the screen it opened. */
	static Intent tapAndWait(View button) {
		tap(button);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		return shadowOf((Activity) button.getContext()).getNextStartedActivity();
	}

	/** Taps row position of the screen's list and returns the screen it opened. */
	static Intent tapRow(Activity screen, int position) {
		ListView list = screen.findViewById(R.id.listView1);
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		return shadowOf(screen).getNextStartedActivity();
	}

	static int drawableOf(Drawable drawable) {
		return shadowOf(drawable).getCreatedFromResId();
	}

	/** The screens that show the saved background, each opened as the app opens it. */
	static List<Activity> screensWithBackground() {
		return Arrays.asList(open(CaiDatActivity.class, null), open(MainActivity.class, null),
				open(DSChuongActivity.class, new Intent().putExtra("truyen", "1")),
				open(TruyenActivity.class, new Intent().putExtra("tentruyen", "absdd1.html")),
				open(DanhGiaActivity.class, null));
	}
}
