/*
 * Connects the activity's annotated fields to views found by id under a root view, and sends
 * clicks on five views to target.onClick through debouncing listeners. The views with click
 * handlers are also kept here so that unbind can detach their listeners, clear the target's fields
 * and refuse a second call.
 */
package com.lanvalor.hc.driver.activity.user;

import android.view.View;
import android.widget.EditText;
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

public class UserTeamCralJoinActivity_ViewBinding implements Unbinder {
  private UserTeamCralJoinActivity target;

  /**
   * These references exist only so that unbind can remove the click listeners it set.
   */
  private View tvJoinView;

  private View tvYaoqingView;

  private View sureView;

  private View imgSearchView;

  private View backView;

  @UiThread
  public UserTeamCralJoinActivity_ViewBinding(UserTeamCralJoinActivity target) {
    // Without a root view, the window's decor view is used, so every id must be found anywhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserTeamCralJoinActivity_ViewBinding(final UserTeamCralJoinActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is not present, and castView
    // fails if the view is not a TextView, so a layout mismatch shows up at bind time.
    view = Utils.findRequiredView(source, R.id.tv_join, "field 'tv_join' and method 'onClick'");
    target.tv_join = Utils.castView(view, R.id.tv_join, "field 'tv_join'", TextView.class);
    tvJoinView = view;
    // DebouncingOnClickListener drops rapid repeated clicks before they reach target.onClick,
    // which limits double taps on buttons such as sure.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yaoqing, "field 'tv_yaoqing' and method 'onClick'");
    target.tv_yaoqing = Utils.castView(view, R.id.tv_yaoqing, "field 'tv_yaoqing'", TextView.class);
    tvYaoqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onClick'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These views only need their fields set, so they are looked up and cast in one call with no
    // listener.
    target.yaoqing = Utils.findRequiredViewAsType(source, R.id.yaoqing, "field 'yaoqing'", LinearLayout.class);
    target.jiaru = Utils.findRequiredViewAsType(source, R.id.jiaru, "field 'jiaru'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // img_search and back have no field on the activity, only a click route to onClick.
    view = Utils.findRequiredView(source, R.id.img_search, "method 'onClick'");
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserTeamCralJoinActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_join = null;
    target.tv_yaoqing = null;
    target.sure = null;
    target.yaoqing = null;
    target.jiaru = null;
    target.recyclerView = null;
    target.layNoData = null;
    target.et_search = null;
    target.refreshLayout = null;

    // Removing the listeners stops the views from keeping references to the activity through the
    // anonymous listener classes.
    tvJoinView.setOnClickListener(null);
    tvJoinView = null;
    tvYaoqingView.setOnClickListener(null);
    tvYaoqingView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
