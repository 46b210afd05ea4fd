/*
 * Feeds a list with one row per string in mangchuoi. Each row is inflated from
 * listview_item_chuong, and its text view is cached in a View_Mot_O tag so recycled rows skip the
 * lookup. Every time a row is bound, including a recycled one, it replays the scale animation.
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

public class MyAdapterChuong extends BaseAdapter {
	Context c;
	String[] mangchuoi;

	public MyAdapterChuong(Context c, String[] mangchuoi) {
		super();
		this.c = c;
		this.mangchuoi = mangchuoi;
	}

	@Override
	public int getCount() {
		return mangchuoi.length;
	}

	@Override
	public Object getItem(int position) {
		return mangchuoi[position];
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, since rows have no other key.
		return position;
	}

	public class View_Mot_O {
		public TextView textview;
		public ImageView imageview;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// c must be an Activity or this cast throws, although the constructor accepts any Context.
		LayoutInflater inf = ((Activity) c).getLayoutInflater();
		View_Mot_O mot_o;
		if (convertView == null) {
			mot_o = new View_Mot_O();
			convertView = inf.inflate(R.layout.listview_item_chuong, null);
			mot_o.textview = (TextView) convertView
					.findViewById(R.id.textView1);
			convertView.setTag(mot_o);
		} else {
			mot_o = (View_Mot_O) convertView.getTag();
		}
		mot_o.textview.setText(mangchuoi[position]);
		Animation hh = AnimationUtils.loadAnimation(c, R.anim.scale);
		convertView.setAnimation(hh);
		return convertView;
	}

}
