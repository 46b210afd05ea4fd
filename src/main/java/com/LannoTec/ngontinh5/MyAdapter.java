/*
 * Feeds a list view one row per entry of ds, with getCount and getItem reading ds on every call.
 * getView inflates listview_item only when the list has no row to recycle, and keeps that row's
 * two child views in a View_Mot_O tag so recycled rows are bound without searching again. Every
 * bound row gets the entry's picture and text and a freshly loaded scale animation.
 */
package com.LannoTec.ngontinh5;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * One row per MotTruyen in ds, showing its picture hinh and its text ten; the item id is the
 * position.
 */
public class MyAdapter extends BaseAdapter {
	Context c;
	/**
	 * Only the reference is stored, so later changes to the list show at the next getCount or
	 * getView.
	 */
	ArrayList<MotTruyen> ds;

	public MyAdapter(Context c, ArrayList<MotTruyen> ds) {
		super();
		this.c = c;
		this.ds = ds;
	}

	@Override
	public int getCount() {
		return ds.size();
	}

	@Override
	public Object getItem(int position) {
		return ds.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Holds a row's two child views and is stored as the row's tag.
	 */
	public class View_Mot_O {
		public TextView textview;
		public ImageView imageview;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// c must be an Activity, as in MyAdapterChuong.
		LayoutInflater inf = ((Activity) c).getLayoutInflater();
		View_Mot_O mot_o;
		// convertView is null when there is no row to recycle; only then is a row inflated and its
		// holder built.
		if (convertView == null) {
			mot_o = new View_Mot_O();
			convertView = inf.inflate(R.layout.listview_item, null);
			mot_o.imageview = (ImageView) convertView
					.findViewById(R.id.imageView1);
			mot_o.textview = (TextView) convertView
					.findViewById(R.id.textView1);
			convertView.setTag(mot_o);
		} else {
			// A recycled row must be one that this method inflated, because its tag is cast to
			// View_Mot_O.
			mot_o = (View_Mot_O) convertView.getTag();
		}
		mot_o.imageview.setImageResource(ds.get(position).hinh);
		mot_o.textview.setText(ds.get(position).ten);
		// The animation is loaded again on each bind, so recycled rows also play it.
		Animation hh = AnimationUtils.loadAnimation(c, R.anim.scale);
		convertView.setAnimation(hh);
		return convertView;
	}

}
