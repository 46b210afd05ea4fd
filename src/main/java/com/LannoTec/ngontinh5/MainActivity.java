/*
 * Shows the app's start screen: a full-screen list of 69 stories, a background picked from a saved
 * index, an animated title and an interstitial ad. onCreate maps the views and starts the ad load.
 * It then applies the background through SetHinhNen, which first calls LoadHinhNen to fill vitri,
 * and builds the stories list for MyAdapter. Tapping a row plays a short sound and opens
 * DSChuongActivity with the story's 1-based number and its title; the field tentruyentrendschuong
 * carries the title from the switch to the intent. onPause and onResume hide and show the title
 * with its animation, and onBackPressed shows the preloaded interstitial before leaving.
 */
package com.LannoTec.ngontinh5;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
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
import java.util.ArrayList;

public class MainActivity extends Activity {
	/**
	 * Row data for the list view; list order is display order, so list index i is the position
	 * later passed to onItemClick for that row.
	 */
	ArrayList<MotTruyen> stories = new ArrayList<MotTruyen>();
	ListView storyListView;
	TextView tv_danhsachtruyen;
	/**
	 * Kept as a field but rebuilt on every tap, so it only ever holds the intent for the most
	 * recent selection.
	 */
	Intent chapterIntent; 
	HorizontalScrollView horizontalScrollView;
	
	/**
	 * Loaded once in onCreate and reused by onPause and onResume, which cancel and restart this
	 * same instance.
	 */
	Animation titleAnimation;
	LinearLayout backgroundLayout;
	
	private InterstitialAd interstitial;
	/**
	 * Title of the last tapped story, set by the switch in onItemClick and read right after to
	 * build the intent extra; it is null until the first tap.
	 */
	String tentruyentrendschuong;
	/**
	 * Background index as text, defaulting to "0" (the plain bg drawable); LoadHinhNen replaces it
	 * with the file contents and SetHinhNen turns it into an int with Integer.parseInt.
	 */
	String vitri= "0";
	/**
	 * Story titles 1 to 69. Each one is used twice: as the row text when onCreate builds the list,
	 * and as the title extra in onItemClick. Editing a title here changes both the list and what
	 * DSChuongActivity receives.
	 */
	String truyen1= "01/ Adeline bên sợi dây đàn";
	String truyen2= "02/ Ai là ai của ai"; 
	String truyen3= "03/ Anh chàng xấu tính"; 
	String truyen4= "04/ Ánh sao ban ngày";
	String truyen5= "05/ Anh trai em gái"; 
	String truyen6= "06/ Bạn học chào em"; 
	String truyen7= "07/ Bản sắc thục nữ"; 
	String truyen8= "08/ Bà xã nghịch ngợm";
	String truyen9= "09/ Bà xã theo anh về nhà đi";
	String truyen10= "10/ Bên nhau trọn đời";
	String truyen11= "11/ Bình minh và hoàng hôn"; 
	String truyen12= "12/ Bộ bộ kinh tâm"; 
	String truyen13= "13/ Boss đen tối đừng chạy";
	String truyen14= "14/ Cảnh cáo cô vợ bỏ trốn";
	String truyen15= "15/ Câu được con rùa vàng";
	String truyen16= "16/ Chàng trai ngọt ngào";
	String truyen17= "17/ Chạy đi em đừng ngoảnh lại";
	String truyen18= "18/ Chỉ có thể là yêu"; 
	String truyen19= "19/ Chỉ mong chầm chậm thích em"; 
	String truyen20= "20/ Chỉ yêu cây kẹo bông nhỏ";
	String truyen21= "21/ Cho anh hôn em một cái nào"; 
	String truyen22= "22/ Chờ một ngày nắng";
	String truyen23= "23/ Chuyện dũng cảm nhất";	
	String truyen24= "24/ Có lẽ là yêu";
	String truyen25= "25/ Có một tình yêu không thể nào quên";
	String truyen26= "26/ Công chú cầu thân"; 
	String truyen27= "27/ Copy mối tình đầu";  
	String truyen28= "28/ Cùng nhau viết câu chuyện của chúng ta";  
	String truyen29= "29/ Đành buông"; 
	String truyen30= "30/ Diệc Thứ và Kha Tuyết"; 
	String truyen31= "31/ Đi Vũng Tàu với gái 8x, về Sài Gòn với gái 9x"; 
	String truyen32= "32/ Đồ ngốc tôi là chồng em"; 
	String truyen33= "33/ Động phòng hoa chúc sát vách"; 
	String truyen34= "34/ Dù không là thiên thần"; 
	String truyen35= "35/ Em dám nói em không hạnh phúc";  
	String truyen36= "36/ First love";  
	String truyen37= "37/ Gặp anh là điều bất ngờ tuyệt vời nhất";  
	String truyen38= "38/ Gặp anh trong ngàn vạn người"; 
	String truyen39= "39/ Gặp phải tôi em thật bất hạnh"; 
	String truyen40= "40/ Giày thủy tinh nối duyên"; 
	String truyen41= "41/ Gió chớ động tình";  
	String truyen42= "42/ Hàng xóm hắc ám";  
	String truyen43= "43/ Hạnh phúc ước hẹn";
	String truyen44= "44/ Hãy để anh ở bên em"; 
	String truyen45= "45/ Hôn nhân không tình yêu";   
	String truyen46= "46/ Hủ nữ Gaga"; 
	String truyen47= "47/ Khi người cũ đón người mới"; 
	String truyen48= "48/ Khi thiên thần mất đi đôi cánh";
	String truyen49= "49/ Khi trời gặp đất"; 
	String truyen50= "50/ Lời thách đố tình yêu";
	String truyen51= "51/ Luyện yêu";
	String truyen52= "52/ Mãi mãi là bao xa";
	String truyen53= "53/ Ngủ cùng sói"; 
	String truyen54= "54/ Nhật ký lấy chồng"; 
	String truyen55= "55/ Sam Sam đến đây ăn nào";  
	String truyen56= "56/ Sa ngã vô tội"; 
	String truyen57= "57/ Thoát không khỏi sự dịu dàng của anh"; 
	String truyen58= "58/ Thời gian hoa nở"; 
	String truyen59= "59/ Thừa nhận đi cậu yêu tôi phải không?";
	String truyen60= "60/ Thưa thầy em yêu anh";   
	String truyen61= "61/ Thục nữ PK xã hội đen";
	String truyen62= "62/ Tình cờ"; 
	String truyen63= "63/ Tôi và bạn trai kinh tế"; 
	String truyen64= "64/ Tổng tài chung nhà xấu xa"; 
	String truyen65= "65/ Từng có người yêu tôi như sinh mệnh"; 
	String truyen66= "66/ Vẽ em bằng màu nỗi nhớ"; 
	String truyen67= "67/ Vợ ơi anh biết lỗi rồi"; 
	String truyen68= "68/ Yêu anh hơn cả tử thần";     
	String truyen69= "69/ Yêu thầm chị họ";
	

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView; Android rejects window feature
		// requests once content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// chế độ toàn màn hình
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_main);

		// bắt đầu: ánh xạ
		tv_danhsachtruyen = (TextView) findViewById(R.id.tv_danhsachtruyen);
		storyListView = (ListView) findViewById(R.id.listView1);
		horizontalScrollView = (HorizontalScrollView) findViewById(R.id.horizontalScrollView1);
		// kết thúc: ánh xạ
		
		// Create the interstitial (in mainActivity)
		interstitial = new InterstitialAd(this);
		// The interstitial is requested once here and only shown from displayInterstitial on back
		// press; if loading has not finished by then, no ad appears.
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// Create ad request
		AdRequest adRequest = new AdRequest.Builder()
		.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		.addTestDevice("TEST_DEVICE_ID_1") // đây là testdeviceid
		.addTestDevice("TEST_DEVICE_ID_2")
		.build();

		// Begin loading your interstitial
		interstitial.loadAd(adRequest);
		
		// bắt đầu trang trí
		
		backgroundLayout = (LinearLayout) findViewById(R.id.LinearLayout1);
		// Must come after backgroundLayout is assigned on the line above, because SetHinhNen sets
		// that layout's background directly.
		SetHinhNen();
		
	
		// chặn thao tác cuộn bằng tay
				horizontalScrollView.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch( View v, MotionEvent event ) {
						// Returning true marks every touch as consumed, so the scroll view's own
						// drag handling never runs and its content can only be moved from code.
						return true;
					}
				});

		tv_danhsachtruyen.setVisibility(View.VISIBLE);
		
		// chạy animation cho tiêu đề danh sách truyện
		titleAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.translate);
		// onResume runs right after onCreate and calls start on this same animation, so the title
		// animates on first launch and again on every return to this screen.
		tv_danhsachtruyen.setAnimation(titleAnimation);
		
		// kết thúc trang trí
		
		// bắt đầu đưa hình ảnh và tên truyện vào danh sách
		MotTruyen a1= new MotTruyen(R.drawable.ic1, truyen1);
		// Icons cycle through ic1 to ic10: story n uses ic((n - 1) mod 10 + 1), so story 11 reuses
		// ic1, story 23 uses ic3 and story 69 uses ic9.
		MotTruyen a2= new MotTruyen(R.drawable.ic2, truyen2);
		MotTruyen a3= new MotTruyen(R.drawable.ic3, truyen3);
		MotTruyen a4= new MotTruyen(R.drawable.ic4, truyen4);
		MotTruyen a5= new MotTruyen(R.drawable.ic5, truyen5);
		MotTruyen a6= new MotTruyen(R.drawable.ic6, truyen6);
		MotTruyen a7= new MotTruyen(R.drawable.ic7, truyen7);
		MotTruyen a8= new MotTruyen(R.drawable.ic8, truyen8);
		MotTruyen a9= new MotTruyen(R.drawable.ic9, truyen9);
		MotTruyen a10= new MotTruyen(R.drawable.ic10, truyen10);
		MotTruyen a11= new MotTruyen(R.drawable.ic1, truyen11);
		MotTruyen a12= new MotTruyen(R.drawable.ic2, truyen12);
		MotTruyen a13= new MotTruyen(R.drawable.ic3, truyen13);
		MotTruyen a14= new MotTruyen(R.drawable.ic4, truyen14);
		MotTruyen a15= new MotTruyen(R.drawable.ic5, truyen15);
		MotTruyen a16= new MotTruyen(R.drawable.ic6, truyen16);
		MotTruyen a17= new MotTruyen(R.drawable.ic7, truyen17);
		MotTruyen a18= new MotTruyen(R.drawable.ic8, truyen18);
		MotTruyen a19= new MotTruyen(R.drawable.ic9, truyen19);
		MotTruyen a20= new MotTruyen(R.drawable.ic10, truyen20);
		MotTruyen a21= new MotTruyen(R.drawable.ic1, truyen21);
		MotTruyen a22= new MotTruyen(R.drawable.ic2, truyen22);
		MotTruyen a23= new MotTruyen(R.drawable.ic3, truyen23);
		MotTruyen a24= new MotTruyen(R.drawable.ic4, truyen24);
		MotTruyen a25= new MotTruyen(R.drawable.ic5, truyen25);
		MotTruyen a26= new MotTruyen(R.drawable.ic6, truyen26);
		MotTruyen a27= new MotTruyen(R.drawable.ic7, truyen27);
		MotTruyen a28= new MotTruyen(R.drawable.ic8, truyen28);
		MotTruyen a29= new MotTruyen(R.drawable.ic9, truyen29);
		MotTruyen a30= new MotTruyen(R.drawable.ic10, truyen30);
		MotTruyen a31= new MotTruyen(R.drawable.ic1, truyen31);
		MotTruyen a32= new MotTruyen(R.drawable.ic2, truyen32);
		MotTruyen a33= new MotTruyen(R.drawable.ic3, truyen33);
		MotTruyen a34= new MotTruyen(R.drawable.ic4, truyen34);
		MotTruyen a35= new MotTruyen(R.drawable.ic5, truyen35);
		MotTruyen a36= new MotTruyen(R.drawable.ic6, truyen36);
		MotTruyen a37= new MotTruyen(R.drawable.ic7, truyen37);
		MotTruyen a38= new MotTruyen(R.drawable.ic8, truyen38);
		MotTruyen a39= new MotTruyen(R.drawable.ic9, truyen39);
		MotTruyen a40= new MotTruyen(R.drawable.ic10, truyen40);
		MotTruyen a41= new MotTruyen(R.drawable.ic1, truyen41);
		MotTruyen a42= new MotTruyen(R.drawable.ic2, truyen42);
		MotTruyen a43= new MotTruyen(R.drawable.ic3, truyen43);
		MotTruyen a44= new MotTruyen(R.drawable.ic4, truyen44);
		MotTruyen a45= new MotTruyen(R.drawable.ic5, truyen45);
		MotTruyen a46= new MotTruyen(R.drawable.ic6, truyen46);
		MotTruyen a47= new MotTruyen(R.drawable.ic7, truyen47);
		MotTruyen a48= new MotTruyen(R.drawable.ic8, truyen48);
		MotTruyen a49= new MotTruyen(R.drawable.ic9, truyen49);
		MotTruyen a50= new MotTruyen(R.drawable.ic10, truyen50);
		MotTruyen a51= new MotTruyen(R.drawable.ic1, truyen51);
		MotTruyen a52= new MotTruyen(R.drawable.ic2, truyen52);
		MotTruyen a53= new MotTruyen(R.drawable.ic3, truyen53);
		MotTruyen a54= new MotTruyen(R.drawable.ic4, truyen54);
		MotTruyen a55= new MotTruyen(R.drawable.ic5, truyen55);
		MotTruyen a56= new MotTruyen(R.drawable.ic6, truyen56);
		MotTruyen a57= new MotTruyen(R.drawable.ic7, truyen57);
		MotTruyen a58= new MotTruyen(R.drawable.ic8, truyen58);
		MotTruyen a59= new MotTruyen(R.drawable.ic9, truyen59);
		MotTruyen a60= new MotTruyen(R.drawable.ic10, truyen60);
		MotTruyen a61= new MotTruyen(R.drawable.ic1, truyen61);
		MotTruyen a62= new MotTruyen(R.drawable.ic2, truyen62);
		MotTruyen a63= new MotTruyen(R.drawable.ic3, truyen63);
		MotTruyen a64= new MotTruyen(R.drawable.ic4, truyen64);
		MotTruyen a65= new MotTruyen(R.drawable.ic5, truyen65);
		MotTruyen a66= new MotTruyen(R.drawable.ic6, truyen66);
		MotTruyen a67= new MotTruyen(R.drawable.ic7, truyen67);
		MotTruyen a68= new MotTruyen(R.drawable.ic8, truyen68);
		MotTruyen a69= new MotTruyen(R.drawable.ic9, truyen69);
		// Added in order a1 to a69 so that list index 0 is story 1; both the switch in onItemClick
		// and the position + 1 extra depend on this order matching the truyen numbering.
		stories.add(a1);
		stories.add(a2);
		stories.add(a3);
		stories.add(a4);
		stories.add(a5);
		stories.add(a6);
		stories.add(a7);
		stories.add(a8);
		stories.add(a9);
		stories.add(a10);
		stories.add(a11);
		stories.add(a12);
		stories.add(a13);
		stories.add(a14);
		stories.add(a15);
		stories.add(a16);
		stories.add(a17);
		stories.add(a18);
		stories.add(a19);
		stories.add(a20);
		stories.add(a21);
		stories.add(a22);
		stories.add(a23);
		stories.add(a24);
		stories.add(a25);
		stories.add(a26);
		stories.add(a27);
		stories.add(a28);
		stories.add(a29);
		stories.add(a30);
		stories.add(a31);
		stories.add(a32);
		stories.add(a33);
		stories.add(a34);
		stories.add(a35);
		stories.add(a36);
		stories.add(a37);
		stories.add(a38);
		stories.add(a39);
		stories.add(a40);
		stories.add(a41);
		stories.add(a42);
		stories.add(a43);
		stories.add(a44);
		stories.add(a45);
		stories.add(a46);
		stories.add(a47);
		stories.add(a48);
		stories.add(a49);
		stories.add(a50);
		stories.add(a51);
		stories.add(a52);
		stories.add(a53);
		stories.add(a54);
		stories.add(a55);
		stories.add(a56);
		stories.add(a57);
		stories.add(a58);
		stories.add(a59);
		stories.add(a60);
		stories.add(a61);
		stories.add(a62);
		stories.add(a63);
		stories.add(a64);
		stories.add(a65);
		stories.add(a66);
		stories.add(a67);
		stories.add(a68);
		stories.add(a69);
		// kết thúc đưa hình ảnh và tên truyện vào danh sách
		
		// bắt đầu đưa xuống giao diện
		MyAdapter adapter = new MyAdapter(MainActivity.this, stories);
		// The adapter is given the list after all 69 items are in it, so the first layout already
		// shows every row.
		storyListView.setAdapter(adapter);
		// kết thúc đưa xuống giao diện
		
		// bắt đầu bắt sự kiện khi người sử dụng chọn truyện nào trong listview
		// sử dụng switch... case.. để biết người sử dụng chọn truyện nào trong listview
		storyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Turns the 0-based row position into its title: position p picks truyen(p + 1).
				// For example, position 4 gives truyen5, "05/ Anh trai em gái". With 69 rows,
				// every position from 0 to 68 has a case; any other value would leave the previous
				// title in the field.
				switch (position) {
				
				case 0:
					tentruyentrendschuong=(""+truyen1);
					break;
					
				case 1:
					tentruyentrendschuong=(""+truyen2);
					break;
					
				case 2:
					tentruyentrendschuong=(""+truyen3);
					break;
					
				case 3:
					tentruyentrendschuong=(""+truyen4);
					break;
					
				case 4:
					tentruyentrendschuong=(""+truyen5);
					break;
					
				case 5:
					tentruyentrendschuong=(""+truyen6);
					break;
					
				case 6:
					tentruyentrendschuong=(""+truyen7);
					break;
					
				case 7:
					tentruyentrendschuong=(""+truyen8);
					break;
					
				case 8:
					tentruyentrendschuong=(""+truyen9);
					break;
					
				case 9:
					tentruyentrendschuong=(""+truyen10);
					break;
					
				case 10:
					tentruyentrendschuong=(""+truyen11);
					break;
					
				case 11:
					tentruyentrendschuong=(""+truyen12);
					break;
					
				case 12:
					tentruyentrendschuong=(""+truyen13);
					break;
					
				case 13:
					tentruyentrendschuong=(""+truyen14);
					break;
					
				case 14:
					tentruyentrendschuong=(""+truyen15);
					break;
					
				case 15:
					tentruyentrendschuong=(""+truyen16);
					break;
					
				case 16:
					tentruyentrendschuong=(""+truyen17);
					break;
					
				case 17:
					tentruyentrendschuong=(""+truyen18);
					break;
					
				case 18:
					tentruyentrendschuong=(""+truyen19);
					break;
					
				case 19:
					tentruyentrendschuong=(""+truyen20);
					break;
					
				case 20:
					tentruyentrendschuong=(""+truyen21);
					break;
					
				case 21:
					tentruyentrendschuong=(""+truyen22);
					break;
					
				case 22:
					tentruyentrendschuong=(""+truyen23);
					break;
					
				case 23:
					tentruyentrendschuong=(""+truyen24);
					break;
					
				case 24:
					tentruyentrendschuong=(""+truyen25);
					break;
					
				case 25:
					tentruyentrendschuong=(""+truyen26);
					break;
					
				case 26:
					tentruyentrendschuong=(""+truyen27);
					break;
					
				case 27:
					tentruyentrendschuong=(""+truyen28);
					break;
					
				case 28:
					tentruyentrendschuong=(""+truyen29);
					break;
					
				case 29:
					tentruyentrendschuong=(""+truyen30);	
					break;
					
				case 30:
					tentruyentrendschuong=(""+truyen31);	
					break;
					
				case 31:
					tentruyentrendschuong=(""+truyen32);	
					break;
					
				case 32:
					tentruyentrendschuong=(""+truyen33);	
					break;
					
				case 33:
					tentruyentrendschuong=(""+truyen34);	
					break;
					
				case 34:
					tentruyentrendschuong=(""+truyen35);	
					break;
					
				case 35:
					tentruyentrendschuong=(""+truyen36);	
					break;
					
				case 36:
					tentruyentrendschuong=(""+truyen37);	
					break;
					
				case 37:
					tentruyentrendschuong=(""+truyen38);	
					break;
					
				case 38:
					tentruyentrendschuong=(""+truyen39);	
					break;
					
				case 39:
					tentruyentrendschuong=(""+truyen40);	
					break;
					
				case 40:
					tentruyentrendschuong=(""+truyen41);	
					break;
					
				case 41:
					tentruyentrendschuong=(""+truyen42);	
					break;
					
				case 42:
					tentruyentrendschuong=(""+truyen43);	
					break;
					
				case 43:
					tentruyentrendschuong=(""+truyen44);	
					break;
					
				case 44:
					tentruyentrendschuong=(""+truyen45);	
					break;
					
				case 45:
					tentruyentrendschuong=(""+truyen46);	
					break;
					
				case 46:
					tentruyentrendschuong=(""+truyen47);	
					break;
					
				case 47:
					tentruyentrendschuong=(""+truyen48);	
					break;
					
				case 48:
					tentruyentrendschuong=(""+truyen49);	
					break;
					
				case 49:
					tentruyentrendschuong=(""+truyen50);	
					break;
					
				case 50:
					tentruyentrendschuong=(""+truyen51);	
					break;
					
				case 51:
					tentruyentrendschuong=(""+truyen52);	
					break;
					
				case 52:
					tentruyentrendschuong=(""+truyen53);	
					break;
					
				case 53:
					tentruyentrendschuong=(""+truyen54);	
					break;
					
				case 54:
					tentruyentrendschuong=(""+truyen55);	
					break;
					
				case 55:
					tentruyentrendschuong=(""+truyen56);	
					break;
					
				case 56:
					tentruyentrendschuong=(""+truyen57);	
					break;
					
				case 57:
					tentruyentrendschuong=(""+truyen58);	
					break;
					
				case 58:
					tentruyentrendschuong=(""+truyen59);
					break;
					
				case 59:
					tentruyentrendschuong=(""+truyen60);
					break;

				case 60:
					tentruyentrendschuong=(""+truyen61);
					break;
					
				case 61:
					tentruyentrendschuong=(""+truyen62);
					break;
					
				case 62:
					tentruyentrendschuong=(""+truyen63);
					break;
					
				case 63:
					tentruyentrendschuong=(""+truyen64);
					break;	
					
				case 64:
					tentruyentrendschuong=(""+truyen65);
					break;	
					
				case 65:
					tentruyentrendschuong=(""+truyen66);
					break;	
					
				case 66:
					tentruyentrendschuong=(""+truyen67);
					break;	
					
				case 67:
					tentruyentrendschuong=(""+truyen68);
					break;
					
				case 68:
					tentruyentrendschuong=(""+truyen69);
					break;
				}
				
			       // A new player is created on each tap and releases itself in its completion
			       // callback. Quick repeated taps therefore play overlapping sounds, and each one
			       // frees its own resources when it ends.
			       MediaPlayer mp = MediaPlayer.create(
						getApplicationContext(), R.raw.dung);
						mp.start();
						mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
							@Override
							public void onCompletion(MediaPlayer player) {
								player.release();
							}
						});
						
						// ---- bắt đầu chuyển giao diện màn hình (MainActivity sang DSChuongActivity)
						chapterIntent = new Intent(getApplicationContext(), DSChuongActivity.class);
						// gửi số thứ tự truyện và tên truyện sang DSChuongActivity
						chapterIntent.putExtra("truyen", ("" + (position + 1)));
						// Both extras are strings. "truyen" is position + 1, so the first row
						// sends "1" and the last row "69", and "tentruyentrendschuong" is the
						// title chosen by the switch above.
						chapterIntent.putExtra("tentruyentrendschuong",(""+tentruyentrendschuong));
						// overridePendingTransition comes straight after startActivity because
						// Android only applies a transition override that follows startActivity or
						// finish.
						startActivity(chapterIntent);
						// kết thúc chuyển giao diện màn hình

						overridePendingTransition(R.anim.in, R.anim.out);
			}
		});
		// kết thúc bắt sự kiện khi người sử dụng chọn truyện nào trong listview
	}
	
	@Override
	protected void onPause() {
		// Hides the title and cancels its animation while the activity is not in front; onResume
		// reverses both.
		tv_danhsachtruyen.setVisibility(View.INVISIBLE);
		titleAnimation.cancel();
		super.onPause();
	}

	@Override
	protected void onResume() {
		// Undoes onPause: makes the title visible again and restarts its animation from the
		// beginning.
		tv_danhsachtruyen.setVisibility(View.VISIBLE);
		titleAnimation.start();
		super.onResume();
	}
	
	void LoadHinhNen() {
		// Reads all of dulieu.txt from the app's private file storage into vitri, with the buffer
		// sized by in.available() and the bytes decoded with the platform's default charset. Any
		// exception, including a missing file, is swallowed and leaves vitri unchanged, so a first
		// run keeps "0".
		try {
			FileInputStream in = openFileInput("dulieu.txt");
			byte[] buffer = new byte[in.available()];
			in.read(buffer);
			vitri = new String(buffer);
			in.close();
		} catch (Exception e) {
			// không đọc được thì giữ vị trí hình nền mặc định
		}
	}
	
	void SetHinhNen() {
		LoadHinhNen();
		// Maps the stored index to a drawable. 0 gives bg; 1 to 5 are shifted (1→bg5, 2→bg1,
		// 3→bg2, 4→bg3, 5→bg4); 6 to 12 use the matching bgN. An index outside 0 to 12 matches no
		// case and leaves the layout's own background in place.
		int x = Integer.parseInt(vitri);
		switch (x) {
		case 0:
			backgroundLayout.setBackgroundResource(R.drawable.bg);
			break;

		case 1:
			backgroundLayout.setBackgroundResource(R.drawable.bg5);
			break;
			
		case 2:
			backgroundLayout.setBackgroundResource(R.drawable.bg1);
			break;

		case 3:
			backgroundLayout.setBackgroundResource(R.drawable.bg2);
			break;

		case 4:
			backgroundLayout.setBackgroundResource(R.drawable.bg3);
			break;

		case 5:
			backgroundLayout.setBackgroundResource(R.drawable.bg4);
			break;

		case 6:
			backgroundLayout.setBackgroundResource(R.drawable.bg6);
			break;

		case 7:
			backgroundLayout.setBackgroundResource(R.drawable.bg7);
			break;

		case 8:
			backgroundLayout.setBackgroundResource(R.drawable.bg8);
			break;

		case 9:
			backgroundLayout.setBackgroundResource(R.drawable.bg9);
			break;
			
		case 10:
			backgroundLayout.setBackgroundResource(R.drawable.bg10);
			break;
			
		case 11:
			backgroundLayout.setBackgroundResource(R.drawable.bg11);
			break;
			
		case 12:
			backgroundLayout.setBackgroundResource(R.drawable.bg12);
			break;
		}
	}
	
	@Override
	public void onBackPressed() {
		// Shows the interstitial, if it is ready, before super.onBackPressed finishes this
		// activity; the transition override then follows the finish, which is where Android
		// expects it.
		displayInterstitial();
		super.onBackPressed();
		overridePendingTransition(R.anim.in, R.anim.out);

	}
	public void displayInterstitial() {
		// Calling show only when isLoaded is true means that a pending or failed load makes the
		// back press simply exit, with no ad.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}
}
