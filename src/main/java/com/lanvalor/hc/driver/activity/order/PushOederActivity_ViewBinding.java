/*
 * Binds PushOederActivity's layout to twenty activity fields, looking each view up under a root
 * view. Six of them (txt_qiangdan, colors, txt_push_go_detail, txt_push_go_map, txt_push_go_check,
 * txt_hulue) also get a debounced click listener that calls the activity's onViewClicked with the
 * clicked view. The rest are bound as fields only. unbind nulls all twenty fields and detaches the
 * six listeners, and it can succeed only once per binding.
 */
package com.lanvalor.hc.driver.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.lanvalor.hc.driver.R;

public class PushOederActivity_ViewBinding implements Unbinder {
  private PushOederActivity target;

  /**
   * Each of these six fields holds a clickable view only so unbind can remove its listener; the
   * activity's own fields are separate references to the same views.
   */
  private View qiangdanView;

  private View colorsView;

  private View goDetailView;

  private View goMapView;

  private View goCheckView;

  private View hulueView;

  @UiThread
  public PushOederActivity_ViewBinding(PushOederActivity target) {
    // The decor view is the root, so the activity's content view must already be set or every
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushOederActivity_ViewBinding(final PushOederActivity target, View source) {
    this.target = target;

    View view;
    // A missing txt_qiangdan makes findRequiredView throw an IllegalStateException quoting this
    // description; castView also throws if the view found is not a TextView.
    view = Utils.findRequiredView(source, R.id.txt_qiangdan, "field 'txtQiangdan' and method 'onViewClicked'");
    target.txtQiangdan = Utils.castView(view, R.id.txt_qiangdan, "field 'txtQiangdan'", TextView.class);
    qiangdanView = view;
    // All six listeners forward to the same onViewClicked, so the activity tells the source apart
    // only by the View it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.colors, "field 'colors' and method 'onViewClicked'");
    // colors is cast to ImageView, unlike the TextView click targets around it.
    target.colors = Utils.castView(view, R.id.colors, "field 'colors'", ImageView.class);
    colorsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step, and is used for views that
    // get no listener.
    target.txtPeice = Utils.findRequiredViewAsType(source, R.id.txt_peice, "field 'txtPeice'", TextView.class);
    target.txtAllDistance = Utils.findRequiredViewAsType(source, R.id.txt_all_distance, "field 'txtAllDistance'", TextView.class);
    target.txtStartAddress = Utils.findRequiredViewAsType(source, R.id.txt_start_address, "field 'txtStartAddress'", TextView.class);
    target.txtEndAddress = Utils.findRequiredViewAsType(source, R.id.txt_end_address, "field 'txtEndAddress'", TextView.class);
    target.txtPushCartype = Utils.findRequiredViewAsType(source, R.id.txt_push_cartype, "field 'txtPushCartype'", TextView.class);
    target.txtPushTime = Utils.findRequiredViewAsType(source, R.id.txt_push_time, "field 'txtPushTime'", TextView.class);
    target.txtPushPay = Utils.findRequiredViewAsType(source, R.id.txt_push_pay, "field 'txtPushPay'", TextView.class);
    target.txtPushRemak = Utils.findRequiredViewAsType(source, R.id.txt_push_remak, "field 'txtPushRemak'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_push_go_detail, "field 'txtPushGoDetail' and method 'onViewClicked'");
    target.txtPushGoDetail = Utils.castView(view, R.id.txt_push_go_detail, "field 'txtPushGoDetail'", TextView.class);
    goDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_push_go_map, "field 'txtPushGoMap' and method 'onViewClicked'");
    target.txtPushGoMap = Utils.castView(view, R.id.txt_push_go_map, "field 'txtPushGoMap'", TextView.class);
    goMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_push_go_check, "field 'txtPushGoCheck' and method 'onViewClicked'");
    target.txtPushGoCheck = Utils.castView(view, R.id.txt_push_go_check, "field 'txtPushGoCheck'", TextView.class);
    goCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_hulue, "field 'txtHulue' and method 'onViewClicked'");
    target.txtHulue = Utils.castView(view, R.id.txt_hulue, "field 'txtHulue'", TextView.class);
    hulueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // naviView is an AMap MapView. Binding only assigns the reference, and nothing here calls any
    // of the map's lifecycle methods.
    target.naviView = Utils.findRequiredViewAsType(source, R.id.navi_view, "field 'naviView'", MapView.class);
    target.layMap = Utils.findRequiredViewAsType(source, R.id.lay_map, "field 'layMap'", LinearLayout.class);
    target.layDetail = Utils.findRequiredViewAsType(source, R.id.lay_detail, "field 'layDetail'", LinearLayout.class);
    // These ids differ from txt_start_address and txt_end_address, so the two address pairs are
    // separate views that the activity fills independently.
    target.txtStartAddress2 = Utils.findRequiredViewAsType(source, R.id.txt_start_address2, "field 'txtStartAddress2'", TextView.class);
    target.txtEndAddress2 = Utils.findRequiredViewAsType(source, R.id.txt_end_address2, "field 'txtEndAddress2'", TextView.class);
    target.llOtherDemand = Utils.findRequiredViewAsType(source, R.id.ll_other_demand, "field 'llOtherDemand'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushOederActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, these fields read null, so any activity code that still touches them must not
    // run once unbind has been called.
    target.txtQiangdan = null;
    target.colors = null;
    target.txtPeice = null;
    target.txtAllDistance = null;
    target.txtStartAddress = null;
    target.txtEndAddress = null;
    target.txtPushCartype = null;
    target.txtPushTime = null;
    target.txtPushPay = null;
    target.txtPushRemak = null;
    target.txtPushGoDetail = null;
    target.txtPushGoMap = null;
    target.txtPushGoCheck = null;
    target.txtHulue = null;
    target.naviView = null;
    target.layMap = null;
    target.layDetail = null;
    target.txtStartAddress2 = null;
    target.txtEndAddress2 = null;
    target.llOtherDemand = null;

    // Detaching each listener drops the anonymous class's captured reference to the activity,
    // which could otherwise stay reachable through a surviving view.
    qiangdanView.setOnClickListener(null);
    qiangdanView = null;
    colorsView.setOnClickListener(null);
    colorsView = null;
    goDetailView.setOnClickListener(null);
    goDetailView = null;
    goMapView.setOnClickListener(null);
    goMapView = null;
    goCheckView.setOnClickListener(null);
    goCheckView = null;
    hulueView.setOnClickListener(null);
    // The listener fields are dereferenced without null checks, so unbind relies on the
    // constructor having completed.
    hulueView = null;
  }
}
