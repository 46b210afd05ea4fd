/*
 * Lets the user pick a screen background from a list of thirteen named images and remembers the
 * choice between launches. onCreate builds the list, binds it through MyAdapterCaiDat and applies
 * the saved background. A click stores the clicked position as text in a private file and then
 * reapplies it. The position index is the shared state, so the list order and the switch in
 * SetHinhNen must stay aligned.
 */
package com.LannoTec.ngontinh5;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class CaiDatActivity extends Activity {
	ArrayList<MotTruyen> ds = new ArrayList<MotTruyen>();
	ListView lv;
	LinearLayout ln;
	/**
	 * Selected list position kept as a decimal string; "0" selects the first background when
	 * nothing has been saved yet.
	 */
	String vitri = "0";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_cai_dat);
		lv = (ListView) findViewById(R.id.listView1);
		ln = (LinearLayout) findViewById(R.id.LinearLayout1);
		// Needs ln to be looked up first, but not the list, so it can run before the entries are
		// built.
		SetHinhNen();
		SetHieuUng();
			
			// tạo ds
			MotTruyen mt1 = new MotTruyen(R.drawable.bg, "LÃNG MẠN");
			// Order matters: each entry's index must match the case in SetHinhNen that sets the
			// same drawable, e.g. index 2 is bg1 in both places.
			ds.add(mt1);

			MotTruyen mt2 = new MotTruyen(R.drawable.bg5, "BÌNH YÊN");
			ds.add(mt2);

			MotTruyen mt4 = new MotTruyen(R.drawable.bg1, "TRẮNG TRONG SÁNG");
			ds.add(mt4);

			MotTruyen mt5 = new MotTruyen(R.drawable.bg2, "TÌNH YÊU");
			ds.add(mt5);

			MotTruyen mt7 = new MotTruyen(R.drawable.bg3, "TĨNH LẶNG");
			ds.add(mt7);

			MotTruyen mt8 = new MotTruyen(R.drawable.bg4, "DỊU DÀNG");
			ds.add(mt8);
			
			MotTruyen mt9 = new MotTruyen(R.drawable.bg6, "VÀNG QUÍ TỘC");
			ds.add(mt9);
			
			MotTruyen mt10 = new MotTruyen(R.drawable.bg7, "XÁM MẠNH MẼ");
			ds.add(mt10);
			
			MotTruyen mt11 = new MotTruyen(R.drawable.bg8, "HỒNG THƠ NGÂY");
			ds.add(mt11);
			
			MotTruyen mt12 = new MotTruyen(R.drawable.bg9, "VÀNG BÓNG BẨY");
			ds.add(mt12);
			
			MotTruyen mt13 = new MotTruyen(R.drawable.bg10, "TÍM YÊU THƯƠNG");
			ds.add(mt13);
			
			MotTruyen mt14 = new MotTruyen(R.drawable.bg11, "VÀNG SÔI ĐỘNG");
			ds.add(mt14);
			
			MotTruyen mt15 = new MotTruyen(R.drawable.bg12, "TÍM HOA SIM");
			ds.add(mt15);
			
			
			MyAdapterCaiDat myAd = new MyAdapterCaiDat(CaiDatActivity.this, ds);
			lv.setAdapter(myAd);
			
			lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// The position becomes text, e.g. 4 becomes "4", which LuuHinhNen writes and
					// SetHinhNen later parses back.
					vitri = ""+position;
					Toast.makeText(getApplicationContext(), "ĐÃ ĐẶT LÀM HÌNH NỀN THÀNH CÔNG.", Toast.LENGTH_SHORT).show();
					//Luu lai luon
					LuuHinhNen();
					// SetHinhNen reloads from the file, so the background shown is the one that
					// was actually saved.
					SetHinhNen();
					
				}
			});
			
			
		
	}

	//Luu lại hình nền
	void LuuHinhNen()
	{
		try {
			// MODE_PRIVATE replaces the file's contents on each save, so it only ever holds the
			// latest position.
			FileOutputStream fos = openFileOutput("dulieu.txt", MODE_PRIVATE);
			
			String chuoi = vitri + "";
			fos.write(chuoi.getBytes());
			fos.close();
		} catch (Exception e) {
			
		}
	}
	
	void LoadHinhNen()
	{
		try {
			FileInputStream fis =openFileInput("dulieu.txt");
			// The buffer is sized from available() to take the whole short file in one read; if
			// the file does not exist yet, openFileInput throws, the catch ignores it and vitri
			// keeps its current value.
			byte[] mang = new byte[fis.available()];
			fis.read(mang);
			String chuoi = new String(mang);
			vitri = chuoi;
			fis.close();
		} catch (Exception e) {
			
		}
	}
	//Chon hinh nen tao vi tri
	void SetHinhNen()
	{
		LoadHinhNen();
		int x = Integer.parseInt(vitri);
		// Values outside 0 to 12 fall to the default case and leave the background unchanged.
		switch (x) {
		case 0:
			ln.setBackgroundResource(R.drawable.bg);
			break;
		case 1:
			ln.setBackgroundResource(R.drawable.bg5);
			break;
		case 2:
			ln.setBackgroundResource(R.drawable.bg1);
			break;
		case 3:
			ln.setBackgroundResource(R.drawable.bg2);
			break;
		case 4:
			ln.setBackgroundResource(R.drawable.bg3);
			break;
		case 5:
			ln.setBackgroundResource(R.drawable.bg4);
			break;
		case 6:
			ln.setBackgroundResource(R.drawable.bg6);
			break;
		case 7:
			ln.setBackgroundResource(R.drawable.bg7);
			break;
		case 8:
			ln.setBackgroundResource(R.drawable.bg8);
			break;
		case 9:
			ln.setBackgroundResource(R.drawable.bg9);
			break;
		case 10:
			ln.setBackgroundResource(R.drawable.bg10);
			break;
		case 11:
			ln.setBackgroundResource(R.drawable.bg11);
			break;
		case 12:
			ln.setBackgroundResource(R.drawable.bg12);
			break;

		default:
			break;
		}
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Called after super.onBackPressed so the in and out animations apply to the closing
		// transition.
		overridePendingTransition(R.anim.in, R.anim.out);
	}
	void SetHieuUng()
	{
		// Plays the scalemain animation on the textView1 title when the screen opens.
		Animation anm = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scalemain);
		TextView tv = (TextView) findViewById(R.id.textView1);
		tv.setAnimation(anm);
	}
}
