/*
 * Binds UserEvaluationActivity's annotated fields to views found under a source view, and sends
 * clicks on the back image and the two tab labels to target.onViewClicked. The one-argument
 * constructor uses the activity window's decor view as the source. Each click listener is a
 * DebouncingOnClickListener. The three clickable views are kept in fields so that unbind can
 * remove their listeners. unbind sets the target's view fields to null and removes those
 * listeners; a second call throws IllegalStateException.
 */
package com.lanvalor.hc.driver.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.hc.driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class UserEvaluationActivity_ViewBinding implements Unbinder {
  private UserEvaluationActivity target;

  private View imgBackView;

  private View txtTousuMyView;

  private View txtTousuOtherView;

  @UiThread
  public UserEvaluationActivity_ViewBinding(UserEvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserEvaluationActivity_ViewBinding(final UserEvaluationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // string names the field in that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Each clickable view is looked up once, then cast for the activity field and reused to attach
    // the listener.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_tousu_my, "field 'txtTousuMy' and method 'onViewClicked'");
    target.txtTousuMy = Utils.castView(view, R.id.txt_tousu_my, "field 'txtTousuMy'", TextView.class);
    txtTousuMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_tousu_other, "field 'txtTousuOther' and method 'onViewClicked'");
    target.txtTousuOther = Utils.castView(view, R.id.txt_tousu_other, "field 'txtTousuOther'", TextView.class);
    txtTousuOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserEvaluationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above instead of clearing
    // the fields a second time.
    this.target = null;

    target.recyclerView = null;
    target.layNoData = null;
    target.refreshLayout = null;
    target.imgBack = null;
    target.txtTousuMy = null;
    target.txtTousuOther = null;

    // The listeners are removed through the views kept by this binding, because the target's own
    // fields were already set to null above.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    txtTousuMyView.setOnClickListener(null);
    txtTousuMyView = null;
    txtTousuOtherView.setOnClickListener(null);
    txtTousuOtherView = null;
  }
}
