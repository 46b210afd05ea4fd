package com.LannoTec.ngontinh5;

import android.content.Context;

import java.util.ArrayList;

/**
 * The backgrounds of the settings screen, one row per MotTruyen (picture and name), as in MyAdapter.
 */
public class MyAdapterCaiDat extends MyAdapter {

	public MyAdapterCaiDat(Context c, ArrayList<MotTruyen> ds) {
		super(c, ds);
	}

}
