/*
 * Gives each screen that extends it shared behavior. On creation it records the context and the
 * application and gives the status bar a white background with dark icons. It then offers
 * title-bar wiring, status-bar modes, navigation helpers, a network check, the loading dialog and
 * a login test, the last ones through IBaseView. Subclasses call super.onCreate first so that
 * mContext and the status bar are set. They call setTitle or setTitleWithRightImg2 after their
 * content view is set, since those look the views up in the current layout.
 */
package com.lanvalor.hc.driver.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.Utils.Constant;
import com.lanvalor.hc.driver.Utils.ToolAlert;
import com.lzy.okgo.model.HttpParams;

/**
 * Base of every screen: the shared request parameters and paging, toasts, the loading dialog,
 * the title bar (layout_title) and the status bar.
 */
public class BaseActivity extends AppCompatActivity implements IBaseView {
    /**
     * Set to this activity in onCreate and null before it runs.
     */
    public Context mContext;
    public Application mbaseApp;
    /**
     * One parameter set for the activity's whole life, so entries put for one request stay for the
     * next unless they are removed or overwritten.
     */
    public HttpParams mParams = new HttpParams();
    /**
     * page and pagesize start at 1 and 10; pages and pagesizes are a second, independent pair with
     * the same starting values.
     */
    public int page = 1;
    public int pagesize = 10;
    public int pages = 1;
    public int pagesizes = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mbaseApp = getApplication();
        // Both steps run before the subclass sets its content. The three-argument
        // StatusBarLightMode, if a subclass calls it later, replaces the bar color and the flags
        // set here.
        setStatusBarColor(this, Color.WHITE);
        StatusBarLightMode(this);
    }

    /**
     * Fills the title bar of the layout and lets its back arrow close the screen.
     */
    public void setTitle(String title) {
        // Missing views are skipped, so a layout without layout_title makes this a no-op. A call
        // with a String picks this overload over Activity.setTitle(CharSequence), so the window
        // title itself is not changed.
        TextView tvTitle = findViewById(R.id.tv_title);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        View back = findViewById(R.id.img_back);
        if (back != null) {
            // Each call sets a new listener in place of the old one, so calling setTitle again is
            // harmless.
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
    }

    /**
     * The title bar with two images on the right; an image of 0 keeps the image slot empty but
     * still clickable.
     */
    public void setTitleWithRightImg2(String title, int img1, int img2, View.OnClickListener listener1, View.OnClickListener listener2) {
        setTitle(title);
        ImageView right1 = findViewById(R.id.img_right1);
        ImageView right2 = findViewById(R.id.img_right2);
        if (right1 != null) {
            right1.setVisibility(View.VISIBLE);
            if (img1 != 0) {
                right1.setImageResource(img1);
            }
            right1.setOnClickListener(listener1);
        }
        if (right2 != null) {
            right2.setVisibility(View.VISIBLE);
            if (img2 != 0) {
                right2.setImageResource(img2);
            }
            right2.setOnClickListener(listener2);
        }
    }

    public void setStatusBarColor(Activity activity, int statusColor) {
        // Below Lollipop the bar keeps the system's color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // setStatusBarColor takes effect only with the translucent-status flag cleared and
            // system-bar backgrounds enabled, which is why both flags are set first.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(statusColor);
        }
    }

    /**
     * Dark status bar icons, for the white title bars.
     */
    public void StatusBarLightMode(Activity activity) {
        StatusBarLightMode(activity, true);
    }

    public void StatusBarLightMode(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            // Reads the current flags and toggles only the light-status-bar bit, so other system
            // UI flags set earlier survive. Below API 23 nothing changes.
            int flags = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Lays the screen out under a transparent status bar. Returns 0 when the icons could be made
     * dark (a white bar under them reads well), 1 when they stay light (a blue bar), 2 when the
     * status bar can't be made transparent (no bar needed).
     */
    public static int StatusBarLightMode(Activity activity, boolean dark, boolean fullScreen) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return 2;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN lets content draw under the status bar and LAYOUT_STABLE keeps the
        // insets fixed; FULLSCREEN also hides the bar.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (fullScreen) {
            flags |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        // With dark false, or on API 21 and 22, the icons stay light and 1 is returned. For
        // example, dark true on API 22 gives 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && dark) {
            window.getDecorView().setSystemUiVisibility(flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            return 0;
        }
        // Unlike the two-argument overload, this replaces the whole flag set, including the light
        // bit set in onCreate.
        window.getDecorView().setSystemUiVisibility(flags);
        return 1;
    }

    @Override
    public void ToastShowShort(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void openActivity(Class<?> pClass) {
        openActivity(pClass, null);
    }

    @Override
    public void openActivity(Class<?> pClass, Bundle pBundle) {
        Intent intent = new Intent(this, pClass);
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        startActivity(intent);
    }

    @Override
    public void forward(Class<?> pClass) {
        forward(pClass, null);
    }

    @Override
    public void forward(Class<?> pClass, Bundle bundle) {
        // The next screen starts before this one finishes, so back from the new screen does not
        // return here.
        openActivity(pClass, bundle);
        finish();
    }

    @Override
    public void finishMe() {
        finish();
    }

    @Override
    public boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service or no active network both count as offline; only a connected network,
        // not one still connecting, returns true.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    public void loading(boolean onOff) {
        if (onOff) {
            ToolAlert.loading(this);
        } else {
            ToolAlert.closeLoading();
        }
    }

    /**
     * Logged in means a token is stored.
     */
    @Override
    public boolean isLogin() {
        // Any non-empty token counts; whether it is still valid is not checked here.
        return !TextUtils.isEmpty(Constant.getToken());
    }
}
