/*
 * Runs the home screen: looping background music starts on creation, a music icon switches it off
 * and on, and three ripple buttons each open another screen half a second after a tap. The player
 * in mp is shared by onCreate, the music toggle, onBackPressed and onDestroy, which releases it.
 * Turning music back on swaps in a new player, so later calls see the current one. Back opens the
 * quit screen and closes this one.
 */
package com.LannoTec.ngontinh5;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.welnotix.material.RippleView;

public class HelloActivity extends Activity {
	RippleView bt_caidat, bt_danhgia, bt_doctruyen;

	MediaPlayer mp;
	Intent i;
	ImageView iv_music;
	/**
	 * Picks the branch on the next music tap and flips after every tap; true recreates and starts
	 * the player. It starts false, as the music already plays from onCreate.
	 */
	Boolean flag = false;
	TextView tv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_hello);
		bt_doctruyen = (RippleView) findViewById(R.id.bt_doctruyen);
		bt_caidat = (RippleView) findViewById(R.id.bt_caidat);
		bt_danhgia = (RippleView) findViewById(R.id.bt_danhgia);
		iv_music = (ImageView) findViewById(R.id.iv_music);
		tv = (TextView) findViewById(R.id.textView1);

		// create returns an already prepared player, so start can follow at once. Looping repeats
		// the track until it is stopped.
		mp = MediaPlayer.create(getApplicationContext(), R.raw.background);
		mp.setLooping(true);
		mp.start();

		iv_music.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// A stopped MediaPlayer cannot start again without being prepared, so the on
				// branch releases it and creates a new one.
				mp.stop();
				if (flag == true) {
					mp.release();
					mp = MediaPlayer.create(getApplicationContext(),R.raw.background);
					mp.setLooping(true);
					mp.start();
					Toast.makeText(getApplicationContext(), "M\u1ede NH\u1ea0C!",Toast.LENGTH_SHORT).show();
					iv_music.setImageResource(R.drawable.music_on);
				} else {
					mp.stop();
					Toast.makeText(getApplicationContext(), "T\u1eaeT NH\u1ea0C!", Toast.LENGTH_SHORT).show();
					iv_music.setImageResource(R.drawable.music_off);
				}
				// Flips flag so the next tap takes the other branch: off, then on, then off again.
				flag = (flag == true) ? false : true;
			}
		});
		
		SetHieuUng();

		bt_doctruyen.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The Handler binds to the main thread's looper, so the Runnable runs on the UI
				// thread after 500 ms. Each tap posts its own launch.
				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						i = new Intent(getApplicationContext(),
								MainActivity.class);
						startActivity(i);
						overridePendingTransition(R.anim.in, R.anim.out);
					}
				}, 500);

			}
		});
		bt_caidat.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						i = new Intent(getApplicationContext(),
								CaiDatActivity.class);
						startActivity(i);
						overridePendingTransition(R.anim.in, R.anim.out);
					}
				}, 500);
			}
		});
		bt_danhgia.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						i = new Intent(getApplicationContext(),
								DanhGiaActivity.class);
						startActivity(i);
						overridePendingTransition(R.anim.in, R.anim.out);
					}
				}, 500);
			}
		});
	}

	public void onBackPressed() {
		// The quit screen starts before this activity finishes, and the music stops here instead
		// of waiting for onDestroy to release the player.
		i = new Intent(getApplicationContext(), QuitActivity.class);
		startActivity(i);
		mp.stop();
		finish();
		super.onBackPressed();
		overridePendingTransition(R.anim.in, R.anim.out);
	}

	@Override
	protected void onDestroy() {
		// Frees the player held in mp, whether it is still playing or was stopped by the toggle or
		// by back.
		mp.release();
		super.onDestroy();
	}
	

	/**
	 * Only the title text gets the scale animation on this screen.
	 */
	void SetHieuUng() {
		Animation hh = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scalemain);
		tv.setAnimation(hh);
	}
}
