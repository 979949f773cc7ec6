/*
 * Binds PayQrCodeActivity's layout views to its fields through ButterKnife helpers, and sends
 * clicks on tv_weixin, tv_zfb and tv_charge to the activity's onViewClicked with the clicked view.
 * The constructor must run once the views exist. unbind reverses every assignment and detaches the
 * three listeners, and it works only once per binding.
 */
package com.lanvalor.hc.driver.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.hc.driver.R;

public class PayQrCodeActivity_ViewBinding implements Unbinder {
  private PayQrCodeActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; zfbView and chargeView serve the
   * same purpose.
   */
  private View weixinView;

  private View zfbView;

  private View chargeView;

  @UiThread
  public PayQrCodeActivity_ViewBinding(PayQrCodeActivity target) {
    // The window's decor view is the search root, so this must run after the activity has set its
    // content view, or the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayQrCodeActivity_ViewBinding(final PayQrCodeActivity target, View source) {
    this.target = target;

    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    View view;
    // If tv_weixin is absent, findRequiredView throws an IllegalStateException quoting this
    // description, which names both the field and the click method that needed the view.
    view = Utils.findRequiredView(source, R.id.tv_weixin, "field 'tvWeixin' and method 'onViewClicked'");
    target.tvWeixin = Utils.castView(view, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
    weixinView = view;
    // DebouncingOnClickListener ignores further clicks until the next frame, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zfb, "field 'tvZfb' and method 'onViewClicked'");
    target.tvZfb = Utils.castView(view, R.id.tv_zfb, "field 'tvZfb'", TextView.class);
    zfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_charge, "field 'tvCharge' and method 'onViewClicked'");
    target.tvCharge = Utils.castView(view, R.id.tv_charge, "field 'tvCharge'", TextView.class);
    chargeView = view;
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
    PayQrCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call to unbind fails the check above.
    this.target = null;

    target.tvFreight = null;
    target.tvMoney = null;
    target.tvWeixin = null;
    target.tvZfb = null;
    target.ivQrCode = null;
    target.tvText = null;
    target.tvCharge = null;

    // Removing the listener drops the anonymous class's reference to the activity, so a view that
    // outlives the activity does not keep it reachable.
    weixinView.setOnClickListener(null);
    weixinView = null;
    zfbView.setOnClickListener(null);
    zfbView = null;
    chargeView.setOnClickListener(null);
    chargeView = null;
  }
}
