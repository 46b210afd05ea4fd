/*
 * Shows one story: the tentruyen extra names an asset whose HTML is read whole and rendered in a
 * transparent WebView over the saved background. The tentruyentrenad extra fills a second text
 * view that slides with the translate animation. A banner ad is requested at creation, and its
 * pause, resume and destroy follow the activity lifecycle. The background comes from dulieu.txt
 * through the same index table as the rating screen, and ln must be found before SetHinhNen runs.
 */
package com.LannoTec.ngontinh5;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.FileInputStream;
import java.io.InputStream;

public class TruyenActivity extends Activity {
	TextView tv, tv_quangcao;
	WebView webView;
	private AdView adView;
	RelativeLayout ln;

	Animation hh;
	String vitri = "0";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_truyen);
		tv = (TextView) findViewById(R.id.textView1);
		tv_quangcao = (TextView) findViewById(R.id.tv_ten);
		webView = (WebView) findViewById(R.id.webView1);

		adView = (AdView) findViewById(R.id.adView);
		// The emulator and two listed device ids are marked as test devices, so those devices are
		// served test ads.
		adView.loadAd(new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("TEST_DEVICE_ID_1").addTestDevice("TEST_DEVICE_ID_2")
				.build());

		ln = (RelativeLayout) findViewById(R.id.LinearLayout1);
		SetHinhNen();
		Toast.makeText(getApplicationContext(), "D\u00d9NG 2 NG\u00d3N TAY \u0110\u1ec2 ZOOM TRUY\u1ec6N :)",Toast.LENGTH_LONG).show();

		Intent i = getIntent();
		// The same extra is the title and the asset path given to Load; if it is missing, opening
		// fails, the WebView stays empty and a toast says so.
		String tentruyen = i.getStringExtra("tentruyen");
		tv.setText(tentruyen);
		Load(tentruyen);

		String tentruyentrenad = i.getStringExtra("tentruyentrenad");
		tv_quangcao.setText(tentruyentrenad);

		hh = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.translate);
		tv_quangcao.setAnimation(hh);
	}

	/**
	 * Sizes the buffer from available(), reads the asset once, and decodes it with the platform
	 * default charset before passing it to the WebView as text/html.
	 */
	void Load(String tua)  {
		try {
			InputStream in = getAssets().open(tua);
			byte[] buffer = new byte[in.available()];
			in.read(buffer);
			in.close();
			String s = new String(buffer);
			
			WebSettings ws = webView.getSettings();
			// The dimension is in pixels and is truncated to int for the default font size.
			// Further down, pinch zoom stays on while the on-screen zoom buttons are hidden.
			float textSize = getResources().getDimension(R.dimen.txtSize);
			ws.setDefaultFontSize((int) textSize);
			ws.setRenderPriority(WebSettings.RenderPriority.HIGH);
			ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
			ws.setAppCacheEnabled(false);
			// Images fetched over the network are blocked, while other images still load
			// automatically.
			ws.setBlockNetworkImage(true);
			ws.setLoadsImagesAutomatically(true);
			ws.setGeolocationEnabled(false);
			ws.setNeedInitialFocus(false);
			ws.setSaveFormData(false);
			ws.setBuiltInZoomControls(true);
			ws.setDisplayZoomControls(false);

			// The transparent background lets the layout's drawable show behind the text. A null
			// base URL makes the page load as about:blank.
			webView.setBackgroundColor(Color.TRANSPARENT);
			webView.loadDataWithBaseURL(null, s, "text/html", "utf-8",
					"Kh\u00f4ng t\u1ea3i \u0111\u01b0\u1ee3c");
		} catch (Exception e) {
			// A missing asset, or any error while setting up the WebView, is reported only by this
			// toast.
			Toast.makeText(getApplicationContext(), "KH\u00d4NG T\u1ea2I \u0110\u01af\u1ee2C TRUY\u1ec6N!", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void onPause() {
		// The ad pauses before the activity does and resumes only after it, so it runs only while
		// the screen is active.
		adView.pause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		adView.resume();
	}

	@Override
	protected void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}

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
		// Uses the same table as the rating screen: for instance "1" selects bg5, "7" selects bg7,
		// and numbers outside 0 to 12 keep the layout's own background.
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
}
