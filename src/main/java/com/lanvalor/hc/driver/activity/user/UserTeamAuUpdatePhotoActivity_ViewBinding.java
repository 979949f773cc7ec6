/*
 * Binds the activity's four @BindView fields to views found under a root view and routes clicks on
 * img and sure to its onClick. The constructor fills the fields and keeps the two clickable views
 * so that unbind can remove their listeners. unbind nulls every field and may run only once.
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

public class UserTeamAuUpdatePhotoActivity_ViewBinding implements Unbinder {
  private UserTeamAuUpdatePhotoActivity target;

  private View imgView;
  private View sureView;

  @UiThread
  public UserTeamAuUpdatePhotoActivity_ViewBinding(UserTeamAuUpdatePhotoActivity target) {
    // The one-argument form searches the window's decor view, so setContentView must have run
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserTeamAuUpdatePhotoActivity_ViewBinding(final UserTeamAuUpdatePhotoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is missing, so a layout without
    // img or sure fails at bind time.
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onClick'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    imgView = view;
    // DebouncingOnClickListener drops clicks arriving in quick succession, so a double tap does
    // not run onClick twice.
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
    UserTeamAuUpdatePhotoActivity target = this.target;
    // A second unbind throws instead of running again on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtShili = null;
    target.tvBian = null;
    target.sure = null;

    // The listeners capture target, so they are removed along with the stored views.
    imgView.setOnClickListener(null);
    imgView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
