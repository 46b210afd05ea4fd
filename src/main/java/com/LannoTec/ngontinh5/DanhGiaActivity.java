/*
 * Shows a full-screen rating screen with two ripple buttons: one opens this app's store listing
 * and the other opens a developer listing. onCreate binds the views first, then paints the root
 * layout from the saved background index. LoadHinhNen fills vitri from a private file, and
 * SetHinhNen then maps vitri to a drawable, so the two must run in that order.
 */
package com.LannoTec.ngontinh5;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.welnotix.material.RippleView;

import java.io.FileInputStream;

public class DanhGiaActivity extends Activity {
	RippleView bt_danhgia5sao, bt_chinhphucthuthach;
	LinearLayout ln;
	Intent i;
	/**
	 * Background index kept as text. It stays "0" when the file cannot be read, which selects the
	 * default bg drawable.
	 */
	String vitri = "0";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_danh_gia);
		bt_danhgia5sao = (RippleView) findViewById(R.id.bt_danhgia5sao);
		bt_chinhphucthuthach = (RippleView) findViewById(R.id.bt_chinhphucthuthach);
		ln = (LinearLayout) findViewById(R.id.LinearLayout1);

		// Must come after the ln lookup above, since SetHinhNen paints ln directly.
		SetHinhNen();
		SetHieuUng();

		bt_danhgia5sao.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				try {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri
							.parse("market://details?id=com.LannoTec.ngontinh5")));
				} catch (ActivityNotFoundException e) {
					// No store app installed: open the store page in a browser
					startActivity(new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("http://play.google.com/store/apps/details?id=com.LannoTec.ngontinh5")));
				}

			}
		});

		bt_chinhphucthuthach.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens a developer listing through whatever app handles the https link, then
				// swaps the default activity animation for the in/out pair.
				i = new Intent(Intent.ACTION_VIEW, Uri
						.parse("https://play.google.com/store/apps/developer?id=SampleStudio"));
				startActivity(i);
				overridePendingTransition(R.anim.in, R.anim.out);
			}
		});

	}

	/**
	 * Reads all of dulieu.txt from app-private storage into vitri. Any failure, such as the file
	 * not existing yet, is swallowed and vitri keeps its previous value.
	 */
	void LoadHinhNen() {
		try {
			FileInputStream in = openFileInput("dulieu.txt");
			byte[] buffer = new byte[in.available()];
			in.read(buffer);
			vitri = new String(buffer);
			in.close();

		} catch (Exception e) {
		}
	}

	void SetHinhNen() {
		LoadHinhNen();
		// The index-to-drawable table is not in name order: 0 is bg, 1 is bg5, 2 to 5 are bg1 to
		// bg4, and 6 to 12 match their own number. For example, a file holding "3" gives bg2, and
		// any number outside 0 to 12 leaves the layout's own background.
		int x = Integer.parseInt(vitri);
		switch (x) {
		case 0: {
			ln.setBackgroundResource(R.drawable.bg);
		}
			break;

		case 1: {
			ln.setBackgroundResource(R.drawable.bg5);
		}
			break;
		case 2: {
			ln.setBackgroundResource(R.drawable.bg1);
		}
			break;
		case 3: {
			ln.setBackgroundResource(R.drawable.bg2);
		}
			break;
		case 4: {
			ln.setBackgroundResource(R.drawable.bg3);
		}
			break;
		case 5: {
			ln.setBackgroundResource(R.drawable.bg4);
		}
			break;
		case 6: {
			ln.setBackgroundResource(R.drawable.bg6);
		}
			break;
		case 7: {
			ln.setBackgroundResource(R.drawable.bg7);
		}
			break;
		case 8: {
			ln.setBackgroundResource(R.drawable.bg8);
		}
			break;
		case 9: {
			ln.setBackgroundResource(R.drawable.bg9);
		}
			break;
		case 10: {
			ln.setBackgroundResource(R.drawable.bg10);
		}
			break;
		case 11: {
			ln.setBackgroundResource(R.drawable.bg11);
		}
			break;
		case 12: {
			ln.setBackgroundResource(R.drawable.bg12);
		}
			break;

		}

	}

	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.in, R.anim.out);
	}
	

	/**
	 * Both buttons share one Animation object, so they play the scale effect together.
	 */
	void SetHieuUng() {
		Animation hh = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scalemain);
		bt_chinhphucthuthach.setAnimation(hh);
		bt_danhgia5sao.setAnimation(hh);
	}
}
