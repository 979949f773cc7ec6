package com.lanvalor.hc.driver.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.hc.driver.R;

/**
 * Binds the photo screen's image, sample link, edit hint and confirm button. Taps on the image and on
 * the confirm button both go to the activity's onClick, which tells them apart by id.
 */
public class UserForgetPasswordUpdatePhotoActivity_ViewBinding implements Unbinder {
  private UserForgetPasswordUpdatePhotoActivity target;

  /**
   * The two clicked views, kept so unbind can detach their listeners.
   */
  private View viewSure;
  private View viewImg;

  @UiThread
  public UserForgetPasswordUpdatePhotoActivity_ViewBinding(UserForgetPasswordUpdatePhotoActivity target) {
    // Binds against the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserForgetPasswordUpdatePhotoActivity_ViewBinding(final UserForgetPasswordUpdatePhotoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onClick'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", LinearLayout.class);
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onClick'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    viewImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBian = Utils.findRequiredViewAsType(source, R.id.tv_bian, "field 'tvBian'", TextView.class);
    target.txtShili = Utils.findRequiredViewAsType(source, R.id.txt_shili, "field 'txtShili'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserForgetPasswordUpdatePhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sure = null;
    target.img = null;
    target.tvBian = null;
    target.txtShili = null;

    // Detaching the listeners stops the views from keeping the activity reachable.
    viewSure.setOnClickListener(null);
    viewSure = null;
    viewImg.setOnClickListener(null);
    viewImg = null;
  }
}
