/*
 * Wires the activity's four view fields from its layout and routes clicks on img and sure to its
 * onClick, each through a DebouncingOnClickListener. unbind reverses this once.
 */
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

public class UserCralAddAutherActivity_ViewBinding implements Unbinder {
  private UserCralAddAutherActivity target;

  private View imgView;
  private View sureView;

  @UiThread
  public UserCralAddAutherActivity_ViewBinding(UserCralAddAutherActivity target) {
    // Uses the window's decor view as the root searched for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCralAddAutherActivity_ViewBinding(final UserCralAddAutherActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with the given description if the layout lacks the view.
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onClick'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    // The clickable views are kept so unbind can detach their listeners.
    imgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtShili = Utils.findRequiredViewAsType(source, R.id.txt_shili, "field 'txtShili'", TextView.class);
    target.tvBian = Utils.findRequiredViewAsType(source, R.id.tv_bian, "field 'tvBian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onClick'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", LinearLayout.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCralAddAutherActivity target = this.target;
    // A second unbind throws; target is cleared before the fields so later calls hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtShili = null;
    target.tvBian = null;
    target.sure = null;

    imgView.setOnClickListener(null);
    imgView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
