package com.LannoTec.ngontinh5;

import android.app.Activity;
import android.os.Bundle;

/**
 * Started by the menu's back key as the menu finishes; it closes at once, so no screen of the app
 * is left open.
 */
public class QuitActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		finish();
	}
}
