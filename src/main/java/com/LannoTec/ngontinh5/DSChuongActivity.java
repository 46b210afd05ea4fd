/*
 * Shows the chapter list for one story, chosen by a numeric index passed in the launching Intent.
 * onCreate builds a full-screen layout, starts loading an interstitial ad and applies a background
 * index read from a private file. It then maps the story number to a display title, a chapter file
 * prefix and an asset file; the asset's '#'-separated text becomes the list rows. Tapping a row
 * plays a short sound, opens TruyenActivity for that chapter's HTML file and then shows the ad if
 * it has loaded. onPause and onResume hide and show the header and stop and restart its animation.
 */
package com.LannoTec.ngontinh5;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.FileInputStream;
import java.io.InputStream;

public class DSChuongActivity extends Activity {
	/**
	 * Raw "truyen" extra; parsed into num_truyen, which drives the story switch.
	 */
	String position_truyen = "";
	ListView listView;
	TextView tv_danhsachchuong;
	/**
	 * One element per list row, assigned only by LoadChuong; the adapter is built from whatever it
	 * holds after the switch.
	 */
	String[] mangchuoi;
	Intent intent;
	int num_truyen;
	/*admob*/
	private InterstitialAd interstitial;
	/*animation*/
	Animation animation;
	/**
	 * ten_truyen is the prefix for chapter file names, while ten_truyen_tren_ad is the readable
	 * title forwarded to the reader as "tentruyentrenad".
	 */
	String ten_truyen, ten_truyen_tren_ad;
	/*chọn hình nền*/
	LinearLayout linearLayout;
	HorizontalScrollView scrollView;
	/**
	 * Background index kept as text; it stays "0" when the settings file cannot be read, so
	 * SetHinhNen falls back to the default drawable.
	 */
	String vitri = "0";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		 // requestWindowFeature must run before setContentView, otherwise Android throws an
		 // AndroidRuntimeException.
		 requestWindowFeature(Window.FEATURE_NO_TITLE);
		   getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
		         WindowManager.LayoutParams.FLAG_FULLSCREEN);
		   setContentView(R.layout.activity_dschuong);

		    listView = (ListView) findViewById(R.id.listView1);
			tv_danhsachchuong = (TextView) findViewById(R.id.tv_danhsachchuong);
			
			// Loading starts here so the ad has time to arrive before the first chapter tap;
			// displayInterstitial checks isLoaded before showing.
			interstitial = new InterstitialAd(DSChuongActivity.this);
			interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
			// Create ad request.
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
					.addTestDevice("TEST_DEVICE_ID_1")
					.addTestDevice("TEST_DEVICE_ID_2")
					.build();
			// Begin loading your interstitial.
			interstitial.loadAd(adRequest);
			// KHỞI TẠO CHỌN HÌNH NỀN

			linearLayout = (LinearLayout) findViewById(R.id.LinearLayout1);
			
			// linearLayout must already be assigned here, because SetHinhNen sets its background.
			SetHinhNen();
			scrollView = (HorizontalScrollView) findViewById(R.id.horizontalScrollView1);
			// Returning true consumes every touch, so the user cannot scroll this view by hand.
			scrollView.setOnTouchListener(new OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					return true;
				}
			});

			// LOAD TÊN TRUYỆN
			String tentruyentrendschuong = getIntent().getStringExtra("tentruyentrendschuong");
			tv_danhsachchuong.setText(tentruyentrendschuong);
			tv_danhsachchuong.setVisibility(View.VISIBLE);
			animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.translate);
			// The slide animation is attached here; onResume starts it again each time the screen
			// returns.
			tv_danhsachchuong.setAnimation(animation);
			
			// NHẬN SỐ THỨ TỰ TRUYỆN
			position_truyen = getIntent().getStringExtra("truyen");

			// The "truyen" extra must be a decimal string; a missing or non-numeric value makes
			// parseInt throw NumberFormatException before any list is built.
			num_truyen = Integer.parseInt(position_truyen);
			
			// Each case sets the title, the chapter prefix and the asset file together. The prefix
			// need not match the file name: case 2 uses prefix "alaca" with asset
			// "ailaaicuaai.txt". A number outside 1 to 69 matches no case, so none of the three is
			// set.
			switch (num_truyen) {
			case 1:
				ten_truyen_tren_ad = "Adeline bên sợi dây đàn";
				ten_truyen = "absdd";
				LoadChuong("absdd.txt");
				break;
			case 2:
				ten_truyen_tren_ad = "Ai là ai của ai";
				ten_truyen = "alaca";
				LoadChuong("ailaaicuaai.txt");
				break;
			case 3:
				ten_truyen_tren_ad = "Anh chàng xấu tính";
				ten_truyen = "acxt";
				LoadChuong("acxt.txt");
				break;
			case 4:
				ten_truyen_tren_ad = "Ánh sao ban ngày";
				ten_truyen = "asbn";
				LoadChuong("asbn.txt");
				break;
			case 5:
				ten_truyen_tren_ad = "Anh trai em gái";
				ten_truyen = "ateg";
				LoadChuong("ateg.txt");
				break;
			case 6:
				ten_truyen_tren_ad = "Bạn học chào em";
				ten_truyen = "bhce";
				LoadChuong("bhce.txt");
				break;
			case 7:
				ten_truyen_tren_ad = "Bản sắc thục nữ";
				ten_truyen = "bstn";
				LoadChuong("bstn.txt");
				break;		
			case 8:
				ten_truyen_tren_ad = "Bà xã nghịch ngợm";
				ten_truyen = "bxnn";
				LoadChuong("bxnn.txt");
				break;
			case 9:
				ten_truyen_tren_ad = "Bà xã theo anh về nhà đi";
				ten_truyen = "bxtavnd";
				LoadChuong("bxtavnd.txt");
				break;
			case 10:
				ten_truyen_tren_ad = "Bên nhau trọn đời";
				ten_truyen = "bntd";
				LoadChuong("bennhautrondoi.txt");
				break;
			case 11:
				ten_truyen_tren_ad = "Bình minh và hoàng hôn";
				ten_truyen = "bmvhh";
				LoadChuong("bmvhh.txt");
				break;
			case 12:
				ten_truyen_tren_ad = "Bộ bộ kinh tâm";
				ten_truyen = "bbkt";
				LoadChuong("bobokinhtam.txt");
				break;
			case 13:
				ten_truyen_tren_ad = "Boss đen tối đừng chạy";
				ten_truyen = "bdtdc";
				LoadChuong("bdtdc.txt");
				break;
			case 14:
				ten_truyen_tren_ad = "Cảnh cáo cô vợ bỏ trốn";
				ten_truyen = "cccvbt";
				LoadChuong("cccvbt.txt");
				break;
			case 15:
				ten_truyen_tren_ad = "Câu được con rùa vàng";
				ten_truyen = "cdcrv";
				LoadChuong("cdcrv.txt");
				break;
			case 16:
				ten_truyen_tren_ad = "Chàng trai ngọt ngào";
				ten_truyen = "ctnn";
				LoadChuong("ctnn.txt");
				break;
			case 17:
				ten_truyen_tren_ad = "Chạy đi em đừng ngoảnh lại";
				ten_truyen = "cdednl";
				LoadChuong("cdednl.txt");
				break;
			case 18:
				ten_truyen_tren_ad = "Chỉ có thể là yêu";
				ten_truyen = "cctlty";
				LoadChuong("cctly.txt");
				break;
			case 19:
				ten_truyen_tren_ad = "Chỉ mong chầm chậm thích em";
				ten_truyen = "cmccte";
				LoadChuong("cmccte.txt");
				break;
			case 20:
				ten_truyen_tren_ad = "Chỉ yêu cây kẹo bông nhỏ";
				ten_truyen = "cyckbg";
				LoadChuong("cyckbg.txt");
				break;
			case 21:
				ten_truyen_tren_ad = "Cho anh hôn em một cái nào";
				ten_truyen = "cahemcn";
				LoadChuong("cahemcn.txt");
				break;
			case 22:
				ten_truyen_tren_ad = "Chờ một ngày nắng";
				ten_truyen = "cmnn";
				LoadChuong("cmnn.txt");
				break;
			case 23:
				ten_truyen_tren_ad = "Chuyện dũng cảm nhất";
				ten_truyen = "cdcn";
				LoadChuong("cdcn.txt");
				break;
			case 24:
				ten_truyen_tren_ad = "Có lẽ là yêu";
				ten_truyen = "clly";
				LoadChuong("clly.txt");
				break;
			case 25:
				ten_truyen_tren_ad = "Có một tình yêu không thể nào quên";
				ten_truyen = "cmtyktnq";
				LoadChuong("cmtyktnq.txt");
				break;
			case 26:
				ten_truyen_tren_ad = "Công chúa cầu thân";
				ten_truyen = "ccct";
				LoadChuong("ccct.txt");
				break;
			case 27:
				ten_truyen_tren_ad = "Copy mối tình đầu";
				ten_truyen = "cpmtd";
				LoadChuong("cpmtd.txt");
				break;
			case 28:
				ten_truyen_tren_ad = "Cùng nhau viết câu chuyện của chúng ta";
				ten_truyen = "cnvcccct";
				LoadChuong("cnvcccct.txt");
				break;
			case 29:
				ten_truyen_tren_ad = "Đành buông";
				ten_truyen = "db";
				LoadChuong("db.txt");
				break;
			case 30:
				ten_truyen_tren_ad = "Diệc Thứ và Kha Tuyết";
				ten_truyen = "dtvkt";
				LoadChuong("dtvkt.txt");
				break;
			case 31:
				ten_truyen_tren_ad = "Đi Vũng Tàu với gái 8x, về Sài Gòn với gái 9x";
				ten_truyen = "dvtvg8xvsgvg9x";
				LoadChuong("dvtvg8xvsgvg9x.txt");
				break;
			case 32:
				ten_truyen_tren_ad = "Đồ ngốc tôi là chồng em";
				ten_truyen = "dntlce";
				LoadChuong("dntlce.txt");
				break;
			case 33:
				ten_truyen_tren_ad = "Động phòng hoa chúc sát vách";
				ten_truyen = "dphcsv";
				LoadChuong("dongphonghoachucsatvach.txt");
				break;
			case 34:
				ten_truyen_tren_ad = "Dù không là thiên thần";
				ten_truyen = "dkltt";
				LoadChuong("dkltt.txt");
				break;
			case 35:
				ten_truyen_tren_ad = "Em dám nói em không hạnh phúc";
				ten_truyen = "ednekhp";
				LoadChuong("ednekhp.txt");
				break;
			case 36:
				ten_truyen_tren_ad = "First love";
				ten_truyen = "fl";
				LoadChuong("fl.txt");
				break;
				
			case 37:
				ten_truyen_tren_ad = "Gặp anh là điều bất ngờ tuyệt vời nhất";
				ten_truyen = "galdbntvn";
				LoadChuong("galdbntvn.txt");
				break;
			case 38:
				ten_truyen_tren_ad = "Gặp anh trong ngàn vạn người";
				ten_truyen = "gatnvn";
				LoadChuong("gatnvn.txt");
				break;
			case 39:
				ten_truyen_tren_ad = "Gặp phải tôi em thật bất hạnh";
				ten_truyen = "gptetbh";
				LoadChuong("gptetbh.txt");
				break;
			case 40:
				ten_truyen_tren_ad = "Giày thủy tinh nối duyên";
				ten_truyen = "gttnd";
				LoadChuong("gttnd.txt");
				break;
			case 41:
				ten_truyen_tren_ad = "Gió chớ động tình";
				ten_truyen = "gcdt";
				LoadChuong("gcdt.txt");
				break;
			case 42:
				ten_truyen_tren_ad = "Hàng xóm hắc ám";
				ten_truyen = "hxha";
				LoadChuong("hxha.txt");
				break;
			case 43:
				ten_truyen_tren_ad = "Hạnh phúc ước hẹn";
				ten_truyen = "hpuh";
				LoadChuong("hpuh.txt");
				break;
			case 44:
				ten_truyen_tren_ad = "Hãy để anh ở bên em";
				ten_truyen = "hdaobe";
				LoadChuong("haydeanhobenem.txt");
				break;
			case 45:
				ten_truyen_tren_ad = "Hôn nhân không tình yêu";
				ten_truyen = "hnkty";
				LoadChuong("hnkty.txt");
				break;
			case 46:
				ten_truyen_tren_ad = "Hủ nữ Gaga";
				ten_truyen = "hngg";
				LoadChuong("hngg.txt");
				break;
			case 47:
				ten_truyen_tren_ad = "Khi người cũ đón người mới";
				ten_truyen = "kncdnm";
				LoadChuong("kncdnm.txt");
				break;
			case 48:
				ten_truyen_tren_ad = "Khi thiên thần mất đi đôi cánh";
				ten_truyen = "kttmddc";
				LoadChuong("kttmddc.txt");
				break;
			case 49:
				ten_truyen_tren_ad = "Khi trời gặp đất";
				ten_truyen = "ktgd";
				LoadChuong("ktgd.txt");
				break;
			case 50:
				ten_truyen_tren_ad = "Lời thách đố tình yêu";
				ten_truyen = "ltdty";
				LoadChuong("ltdty.txt");
				break;
			case 51:
				ten_truyen_tren_ad = "Luyện yêu";
				ten_truyen = "le";
				LoadChuong("le.txt");
				break;
			case 52:
				ten_truyen_tren_ad = "Mãi mãi là bao xa";
				ten_truyen = "mmlbx";
				LoadChuong("maimailabaoxa.txt");
				break;
			case 53:
				ten_truyen_tren_ad = "Ngủ cùng sói";
				ten_truyen = "ncs";
				LoadChuong("ngucungsoi.txt");
				break;
			case 54:
				ten_truyen_tren_ad = "Nhật ký lấy chồng";
				ten_truyen = "nklc";
				LoadChuong("nklc.txt");
				break;
			case 55:
				ten_truyen_tren_ad = "Sam Sam đến đây ăn nào";
				ten_truyen = "ssddan";
				LoadChuong("samsamdendayannao.txt");
				break;
			case 56:
				ten_truyen_tren_ad = "Sa ngã vô tội";
				ten_truyen = "svt";
				LoadChuong("svt.txt");
				break;
			case 57:
				ten_truyen_tren_ad = "Thoát không khỏi sự dịu dàng của anh";
				ten_truyen = "tkksddca";
				LoadChuong("tkksddca.txt");
				break;
			case 58:
				ten_truyen_tren_ad = "Thời gian hoa nở";
				ten_truyen = "tghn";
				LoadChuong("tghn.txt");
				break;
			case 59:
				ten_truyen_tren_ad = "Thừa nhận đi cậu yêu tôi phải không?";
				ten_truyen = "tndcytpk";
				LoadChuong("tndcytpk.txt");
				break;
			case 60:
				ten_truyen_tren_ad = "Thưa thầy em yêu anh";
				ten_truyen = "tteya";
				LoadChuong("thuathayemyeuanh.txt");
				break;
			case 61:
				ten_truyen_tren_ad = "Thục nữ PK xã hội đen";
				ten_truyen = "tnpkxhd";
				LoadChuong("tnpkxhd.txt");
				break;
			case 62:
				ten_truyen_tren_ad = "Tình cờ";
				ten_truyen = "tc";
				LoadChuong("tc.txt");
				break;	
			case 63:
				ten_truyen_tren_ad = "Tôi và bạn trai kinh tế";
				ten_truyen = "tvbtkt";
				LoadChuong("tvbtkt.txt");
				break;
			case 64:
				ten_truyen_tren_ad = "Tổng tài chung nhà xấu xa";
				ten_truyen = "ttcnxx";
				LoadChuong("tongtaichungnhaxauxa.txt");
				break;
			case 65:
				ten_truyen_tren_ad = "Từng có người yêu tôi như sinh mệnh";
				ten_truyen = "tcnytnsm";
				LoadChuong("tcnytnsm.txt");
				break;
			case 66:
				ten_truyen_tren_ad = "Vẽ em bằng màu nỗi nhớ";
				ten_truyen = "vebmnn";
				LoadChuong("vebmnn.txt");
				break;
			case 67:
				ten_truyen_tren_ad = "Vợ ơi anh biết lỗi rồi";
				ten_truyen = "voablr";
				LoadChuong("voablr.txt");
				break;
			case 68:
				ten_truyen_tren_ad = "Yêu anh hơn cả tử thần";
				ten_truyen = "yehctt";
				LoadChuong("yahctt.txt");
				break;
			case 69:
				ten_truyen_tren_ad = "Yêu thầm chị họ";
				ten_truyen = "ynch";
				LoadChuong("ynch.txt");
				break;
			}
			// The adapter gets one row per element of mangchuoi, in the order the asset lists
			// them.
			MyAdapterChuong adapter = new MyAdapterChuong(this, mangchuoi);
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// A new player is created for each tap; the completion listener below releases
					// it once the sound ends.
					MediaPlayer mp = MediaPlayer.create(
							getApplicationContext(), R.raw.dung);
					mp.start();
					mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						@Override
						public void onCompletion(MediaPlayer player) {
							player.release();
						}
					});

					intent = new Intent(getApplicationContext(),
							TruyenActivity.class);
					// The list position is zero-based, so one is added. For story 1, tapping the
					// first row gives "absdd" + 1 + ".html" = "absdd1.html".
					intent.putExtra("tentruyen", ten_truyen + (position + 1) + ".html");
					intent.putExtra("tentruyentrenad", ten_truyen_tren_ad);
					startActivity(intent);
					// Called right after startActivity so the custom enter and exit animations
					// replace the default transition.
					overridePendingTransition(R.anim.in, R.anim.out);
					// The ad is shown after the reader starts, so it appears over the new screen
					// when it has loaded.
					displayInterstitial();
				}
			});
	}
	/**
	 * Reads the named asset into a buffer sized by available(), using a single read call, then
	 * decodes it with the platform default charset. Any exception is swallowed, so mangchuoi keeps
	 * its previous value.
	 */
	void LoadChuong(String name_chuong)
	{
		try {
			InputStream inStream = getAssets().open(name_chuong);
			int size = inStream.available();
			byte buffer[] = new byte[size];
			inStream.read(buffer);
			inStream.close();
			// String.split drops trailing empty strings. For example, "Chapter 1#Chapter 2#" gives
			// two rows, not three.
			mangchuoi = new String(buffer).split("#");
					
		} catch (Exception e) {
		}
	}
	@Override
	protected void onPause() {
		// Hiding the header and cancelling its animation here lets onResume replay the slide-in
		// when the user returns from the reader.
		tv_danhsachchuong.setVisibility(View.INVISIBLE);
		animation.cancel();
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		// The header is made visible and the animation restarted each time the screen comes back
		// to the front.
		tv_danhsachchuong.setVisibility(View.VISIBLE);
		animation.start();
		super.onResume();
	}
	/**
	 * Loads the background index from the app's private file "dulieu.txt" into vitri. If the file
	 * is missing or unreadable, the exception is swallowed and vitri keeps its current value,
	 * which is "0" at first.
	 */
	void LoadHinhNen()
	{
		//0 or null : hinh mac dinh 1-12: cac hinh khac
		try {
			FileInputStream inputStream = openFileInput("dulieu.txt");
			int size = inputStream.available();
			byte buffer[] = new byte[size];
			inputStream.read(buffer);
			// The whole file content becomes the index text, so it must hold only digits for the
			// parseInt in SetHinhNen.
			vitri = new String(buffer);
			inputStream.close();
		} catch (Exception e) {
		}
	}
	void SetHinhNen()
	{
		LoadHinhNen();
		// Any whitespace or newline in the stored text makes this parseInt throw
		// NumberFormatException.
		int x = Integer.parseInt(vitri);
		// The mapping is not in numeric order: 1 selects bg5, and 2 to 5 select bg1 to bg4; 6 to
		// 12 match their own numbers. Values outside 0 to 12 leave the layout's background
		// unchanged.
		switch (x) {
		case 0:
			linearLayout.setBackgroundResource(R.drawable.bg);
			break;
		case 1:
			linearLayout.setBackgroundResource(R.drawable.bg5);
			break;
		case 2:
			linearLayout.setBackgroundResource(R.drawable.bg1);
			break;
		case 3:
			linearLayout.setBackgroundResource(R.drawable.bg2);
			break;
		case 4:
			linearLayout.setBackgroundResource(R.drawable.bg3);
			break;
		case 5:
			linearLayout.setBackgroundResource(R.drawable.bg4);
			break;
		case 6:
			linearLayout.setBackgroundResource(R.drawable.bg6);
			break;
		case 7:
			linearLayout.setBackgroundResource(R.drawable.bg7);
			break;
		case 8:
			linearLayout.setBackgroundResource(R.drawable.bg8);
			break;
		case 9:
			linearLayout.setBackgroundResource(R.drawable.bg9);
			break;
		case 10:
			linearLayout.setBackgroundResource(R.drawable.bg10);
			break;
		case 11:
			linearLayout.setBackgroundResource(R.drawable.bg11);
			break;
		case 12:
			linearLayout.setBackgroundResource(R.drawable.bg12);
			break;
		}
	}
	/**
	 * Does nothing if the ad has not finished loading; no new load is requested here.
	 */
	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}
	@Override
	public void onBackPressed() {
		
		super.onBackPressed();
		// Uses the same animation pair as opening a chapter, so leaving this screen is animated
		// the same way as opening the reader.
		overridePendingTransition(R.anim.in, R.anim.out);
	}
	
}
