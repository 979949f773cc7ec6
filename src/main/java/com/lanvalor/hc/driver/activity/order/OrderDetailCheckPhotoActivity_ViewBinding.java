/*
 * Wires OrderDetailCheckPhotoActivity's four image views and their four container layouts to the
 * inflated layout, and sends taps on the image views to the activity's onViewClicked. Each image
 * is looked up, cast to ImageView, stored on the activity, and kept here with a debouncing click
 * listener; the containers are only stored. unbind() nulls all eight activity fields, removes the
 * four listeners and clears the target, and it throws if called again.
 */
package com.lanvalor.hc.driver.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.hc.driver.R;

public class OrderDetailCheckPhotoActivity_ViewBinding implements Unbinder {
  private OrderDetailCheckPhotoActivity target;

  /**
   * Kept so unbind() can still detach the listeners after the activity's fields have been cleared.
   */
  private View imgZhuanghuoView;
  private View imgQiasnhouView;
  private View imgHuidanView;
  private View imgXiehuoView;

  @UiThread
  public OrderDetailCheckPhotoActivity_ViewBinding(OrderDetailCheckPhotoActivity target) {
    // Searches from the decor view, so it must run after setContentView, or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailCheckPhotoActivity_ViewBinding(final OrderDetailCheckPhotoActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if img_zhuanghuo is missing; castView also throws if the widget
    // is not an ImageView, since the activity's field has that type.
    view = Utils.findRequiredView(source, R.id.img_zhuanghuo, "field 'imgZhuanghuo' and method 'onViewClicked'");
    target.imgZhuanghuo = Utils.castView(view, R.id.img_zhuanghuo, "field 'imgZhuanghuo'", ImageView.class);
    imgZhuanghuoView = view;
    // The anonymous listener captures the activity. All four listeners forward to the same
    // handler, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Containers get no listener; the activity only toggles their visibility from the Intent
    // flags.
    target.layZhuanghuo = Utils.findRequiredViewAsType(source, R.id.lay_zhuanghuo, "field 'layZhuanghuo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_qiasnhou, "field 'imgQiasnhou' and method 'onViewClicked'");
    target.imgQiasnhou = Utils.castView(view, R.id.img_qiasnhou, "field 'imgQiasnhou'", ImageView.class);
    imgQiasnhouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layQianshou = Utils.findRequiredViewAsType(source, R.id.lay_qianshou, "field 'layQianshou'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_huidan, "field 'imgHuidan' and method 'onViewClicked'");
    target.imgHuidan = Utils.castView(view, R.id.img_huidan, "field 'imgHuidan'", ImageView.class);
    imgHuidanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layHuidan = Utils.findRequiredViewAsType(source, R.id.lay_huidan, "field 'layHuidan'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_xiehuo, "field 'imgXiehuo' and method 'onViewClicked'");
    target.imgXiehuo = Utils.castView(view, R.id.img_xiehuo, "field 'imgXiehuo'", ImageView.class);
    imgXiehuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layXiehuo = Utils.findRequiredViewAsType(source, R.id.lay_xiehuo, "field 'layXiehuo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailCheckPhotoActivity target = this.target;
    // A second unbind() finds target null and throws instead of touching views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgZhuanghuo = null;
    target.layZhuanghuo = null;
    target.imgQiasnhou = null;
    target.layQianshou = null;
    target.imgHuidan = null;
    target.layHuidan = null;
    target.imgXiehuo = null;
    target.layXiehuo = null;

    // Removing the listeners stops the image views from keeping the activity reachable through the
    // captured target.
    imgZhuanghuoView.setOnClickListener(null);
    imgZhuanghuoView = null;
    imgQiasnhouView.setOnClickListener(null);
    imgQiasnhouView = null;
    imgHuidanView.setOnClickListener(null);
    imgHuidanView = null;
    imgXiehuoView.setOnClickListener(null);
    imgXiehuoView = null;
  }
}
