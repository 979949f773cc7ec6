/*
 * Shows a swipeable, full-screen gallery of images whose paths or URLs arrive in the launching
 * intent. onCreate reads the extras and the screen size, then initViewPager builds one ImageView
 * page per entry and adds a row of indicator dots when there are two or more images. Page changes
 * reach onPageSelected, which updates currentIndex and moves the dot highlight. The dot array and
 * topImageCount are filled only in initPoint and are then read on every page change.
 */
package com.lanvalor.hc.driver.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.Utils.GlideUtils;
import com.lanvalor.hc.driver.adapter.ViewPagerAdapter;
import com.lanvalor.hc.driver.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImgDetailActivity extends BaseActivity
		implements ViewPager.OnPageChangeListener, View.OnClickListener {
	private Context context;
	private TextView txt_save;
	private ViewPager viewpager_top;
	private LinearLayout ll_point;
	private ArrayList<View> topVpViews;
	private ViewPagerAdapter topVpAdapter;
	/**
	 * Replaced by the real list size in initPoint before the dots are built.
	 */
	private int topImageCount = 5;
	private int currentIndex;
	private int screen_weight;
	private int screen_height;
	private ImageView[] points;
	private List<String> PicList = new ArrayList();
	private boolean xiazai = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.img_info);
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		screen_weight = dm.widthPixels;
		screen_height = dm.heightPixels;
		this.context = this;
		// This is null when the extra is absent; initViewPager handles that by showing a
		// placeholder page.
		PicList = getIntent().getStringArrayListExtra("PicList");
		// The starting page, defaulting to the first; initPoint uses it directly as an array
		// index, so it must be below the list size.
		currentIndex = getIntent().getIntExtra("currentPos", 0);
		xiazai = getIntent().getBooleanExtra("xiazai", true);
		initViewPager();
	}

	public static final int DELAY = 1000;
	private static long lastClickTime;

	@Override
	public void onClick(final View v) {
		v.getId();
	}

	private void galleryAddPic(String path) {
		// Asks the media scanner to index the file at path so it appears in the device gallery,
		// then tells the user it was saved.
		Intent mediaScanIntent = new Intent(
				"android.intent.action.MEDIA_SCANNER_SCAN_FILE");
		File f = new File(path);
		Uri contentUri = Uri.fromFile(f);
		mediaScanIntent.setData(contentUri);
		sendBroadcast(mediaScanIntent);

		ToastShowShort("图片已保存至本地！");
	}

	public void initViewPager() {
		viewpager_top = (ViewPager) findViewById(R.id.goods_img_viewpager);
		ll_point = (LinearLayout) findViewById(R.id.ll_point);
		txt_save = (TextView) findViewById(R.id.txt_save);
		txt_save.setOnClickListener(this);
		// The xiazai extra, true by default, controls whether the save label is shown at all.
		if (xiazai) {
			txt_save.setVisibility(View.VISIBLE);
		} else {
			txt_save.setVisibility(View.GONE);
		}
		ll_point.removeAllViews();
		topVpViews = new ArrayList();
		topVpAdapter = new ViewPagerAdapter(topVpViews);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// With no images, a single placeholder page is shown and no dots are built.
		if (PicList == null || PicList.size() == 0) {
			ImageView imageView = new ImageView(this.context);
			imageView.setLayoutParams(params);
			imageView.setBackgroundResource(R.mipmap.quesheng);
			topVpViews.add(imageView);
		} else {
			WindowManager manager = getWindowManager();
			// window_width is set only in this branch, but initPoint is reached only when there
			// are images, so the dot size never reads an unset width.
			this.window_width = manager.getDefaultDisplay().getWidth();
			this.window_height = manager.getDefaultDisplay().getHeight();
			for (int i = 0; i < PicList.size(); i++) {
				ImageView imageView = new ImageView(this.context);
				imageView.setLayoutParams(params);
				GlideUtils.loadImageView(this, PicList.get(i),R.mipmap.img_default_image,imageView );
				// Tapping any image closes the viewer.
				imageView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						finish();
					}
				});
				topVpViews.add(imageView);
			}
		}

		// The listener is attached before the adapter and before initPoint's setCurrentItem, so
		// the jump to the start page goes through onPageSelected too.
		viewpager_top.setOnPageChangeListener(this);
		viewpager_top.setAdapter(topVpAdapter);
		// A single image gets no dots, and points stays null.
		if (PicList != null && PicList.size() > 1) {
			initPoint();
		}
	}

	private int window_width, window_height;

	private void initPoint() {
		RelativeLayout.LayoutParams l_params =
				(RelativeLayout.LayoutParams) ll_point.getLayoutParams();
		// The bottom margin is half the height-width difference, e.g. 1920 minus 1080 is 840,
		// giving 420 px; this puts the dots at the lower edge of a centred square the width of the
		// screen.
		l_params.setMargins(5, 0, 5, (screen_height - screen_weight) / 2);
		ll_point.setLayoutParams(l_params);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				this.window_width / 45, this.window_width / 45);
		params.setMargins(5, 0, 5, 0);
		topImageCount = PicList.size();
		points = new ImageView[topImageCount];
		for (int i = 0; i < topImageCount; i++) {
			points[i] = new ImageView(this);
			points[i].setLayoutParams(params);
			points[i].setBackgroundResource(R.drawable.viewpager_point);
			points[i].setEnabled(true);
			points[i].setTag(Integer.valueOf(i));
			ll_point.addView(points[i]);
		}
		// The disabled state marks the current page; every other dot stays enabled.
		points[currentIndex].setEnabled(false);
		viewpager_top.setCurrentItem(currentIndex);
	}


	/**
	 * Re-enables every dot, then disables the one at index, so exactly one dot is highlighted
	 * whatever the previous page was.
	 */
	private void setCurPoint(int index) {
		for (int i = 0; i < topImageCount; i++) {
			points[i].setEnabled(true);
		}
		points[index].setEnabled(false);
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int index) {
		this.currentIndex = index;
		setCurPoint(index);
	}

	@Override
	public void setStatusBarColor(Activity activity, int statusColor) {
		// On Lollipop and later the layout extends under a transparent status bar; KitKat falls
		// back to the translucent-status flag; older versions are left unchanged.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = activity.getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.getDecorView().setSystemUiVisibility(
					View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.TRANSPARENT);
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			activity.getWindow(
			).setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}
	}

	@Override
	public void StatusBarLightMode(Activity activity) {
		
	}
}
