/*
 * Finds the evaluation screen's four views by id, stores them in its fields and sends taps on
 * tv_nick and tv_shipment to its single onClick. unbind undoes all of this.
 */
package com.lanvalor.hc.driver.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.hc.driver.R;

public class OrderEvaluationActivity_ViewBinding implements Unbinder {
  private OrderEvaluationActivity target;

  private View tvNickView;

  private View tvShipmentView;

  @UiThread
  public OrderEvaluationActivity_ViewBinding(OrderEvaluationActivity target) {
    // Uses the window's decor view as the root, so it only finds the views after setContentView
    // has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderEvaluationActivity_ViewBinding(final OrderEvaluationActivity target, View source) {
    this.target = target;

    View view;
    target.ratingBar_hots = Utils.findRequiredViewAsType(source, R.id.ratingBar_hots, "field 'ratingBar_hots'", RatingBar.class);
    target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_nick, "field 'tvNick' and method 'onClick'");
    target.tvNick = Utils.castView(view, R.id.tv_nick, "field 'tvNick'", TextView.class);
    // Kept so that unbind can remove the click listener later.
    tvNickView = view;
    // ButterKnife's debouncing listener ignores a second tap that lands before the first one is
    // handled, which also guards against double submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shipment, "field 'tvShipment' and method 'onClick'");
    target.tvShipment = Utils.castView(view, R.id.tv_shipment, "field 'tvShipment'", TextView.class);
    tvShipmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderEvaluationActivity target = this.target;
    // Clearing target first means a second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingBar_hots = null;
    target.et_num = null;
    target.tvNick = null;
    target.tvShipment = null;

    tvNickView.setOnClickListener(null);
    tvNickView = null;
    tvShipmentView.setOnClickListener(null);
    tvShipmentView = null;
  }
}
