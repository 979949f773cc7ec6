/*
 * Connects OrderDetailActivity's view fields to the widgets of its inflated layout, and sends taps
 * on nine of those widgets to the activity's single onViewClicked(View) handler. The constructor
 * looks up each widget by resource id, casts it to the field's type and stores it on the activity.
 * The clickable widgets are also kept in this object, so their listeners can be detached later.
 * unbind() reverses all of this: it nulls the activity's fields, removes the listeners and drops
 * the activity reference, and it can run only once per instance.
 */
package com.lanvalor.hc.driver.activity.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.View.RoundImageView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(); it is null afterwards, which is how a second unbind() is
   * detected.
   */
  private OrderDetailActivity target;

  /**
   * The clickable views are kept apart from the activity's fields so that unbind() can still reach
   * them to clear their listeners after those fields are nulled; imgPhoneView has no activity
   * field at all.
   */
  private View tvDaohangView;
  private View tvEvaluateView;
  private View tvCheckView;
  private View tvDeleteView;
  private View tvTousuView;
  private View tvChecktousuView;
  private View tvPaiOrderView;
  private View tvAllotView;
  private View imgPhoneView;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set;
    // otherwise the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field when the id is absent
    // from the layout, and the typed form also fails when the widget is not of the requested
    // class. A layout edit that removes or retypes one of these ids therefore breaks the screen at
    // bind time rather than later with a null.
    target.imgHeard = Utils.findRequiredViewAsType(source, R.id.img_heard, "field 'imgHeard'", RoundImageView.class);
    target.txtShipName = Utils.findRequiredViewAsType(source, R.id.txt_ship_name, "field 'txtShipName'", TextView.class);
    target.txtShipPhone = Utils.findRequiredViewAsType(source, R.id.txt_ship_phone, "field 'txtShipPhone'", TextView.class);
    target.txtShipPingfen = Utils.findRequiredViewAsType(source, R.id.txt_ship_pingfen, "field 'txtShipPingfen'", TextView.class);
    target.txtShipOrderCount = Utils.findRequiredViewAsType(source, R.id.txt_ship_orderCount, "field 'txtShipOrderCount'", TextView.class);
    target.txtOrderDetailTime = Utils.findRequiredViewAsType(source, R.id.txt_order_detail_time, "field 'txtOrderDetailTime'", TextView.class);
    target.txtOrderDetailCarltype = Utils.findRequiredViewAsType(source, R.id.txt_order_detail_carltype, "field 'txtOrderDetailCarltype'", TextView.class);
    target.txtOrderAllPrice = Utils.findRequiredViewAsType(source, R.id.txt_order_all_price, "field 'txtOrderAllPrice'", TextView.class);
    target.txtOrderAllDistance = Utils.findRequiredViewAsType(source, R.id.txt_order_all_distance, "field 'txtOrderAllDistance'", TextView.class);
    // Bound as a LinearLayout, not a TextView; the class given here must match both the layout
    // element and the activity field's declared type.
    target.txtOrderAllPayType = Utils.findRequiredViewAsType(source, R.id.txt_order_all_pay_type, "field 'txtOrderAllPayType'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // Clickable widgets use two steps: the untyped lookup's message names both the field and
    // onViewClicked, then castView checks the type separately before the listener is attached.
    view = Utils.findRequiredView(source, R.id.tv_daohang, "field 'tvDaohang' and method 'onViewClicked'");
    target.tvDaohang = Utils.castView(view, R.id.tv_daohang, "field 'tvDaohang'", TextView.class);
    tvDaohangView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled in the same main-thread pass, so a double tap does not run onViewClicked twice.
    // Every button here shares that one handler, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate' and method 'onViewClicked'");
    target.tvEvaluate = Utils.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    tvEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check, "field 'tvCheck' and method 'onViewClicked'");
    target.tvCheck = Utils.castView(view, R.id.tv_check, "field 'tvCheck'", TextView.class);
    tvCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtOrderAllDaishou = Utils.findRequiredViewAsType(source, R.id.txt_order_all_daishou, "field 'txtOrderAllDaishou'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tousu, "field 'tvTousu' and method 'onViewClicked'");
    target.tvTousu = Utils.castView(view, R.id.tv_tousu, "field 'tvTousu'", TextView.class);
    tvTousuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_checktousu, "field 'tvChecktousu' and method 'onViewClicked'");
    target.tvChecktousu = Utils.castView(view, R.id.tv_checktousu, "field 'tvChecktousu'", TextView.class);
    tvChecktousuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.danhao = Utils.findRequiredViewAsType(source, R.id.danhao, "field 'danhao'", TextView.class);
    target.txtStates = Utils.findRequiredViewAsType(source, R.id.txt_states, "field 'txtStates'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pai_order, "field 'tvPaiOrder' and method 'onViewClicked'");
    target.tvPaiOrder = Utils.castView(view, R.id.tv_pai_order, "field 'tvPaiOrder'", TextView.class);
    tvPaiOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_allot, "field 'tvAllot' and method 'onViewClicked'");
    target.tvAllot = Utils.castView(view, R.id.tv_allot, "field 'tvAllot'", TextView.class);
    tvAllotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtOrderAllPriceStates = Utils.findRequiredViewAsType(source, R.id.txt_order_all_price_states, "field 'txtOrderAllPriceStates'", TextView.class);
    target.llDriverInfo = Utils.findRequiredViewAsType(source, R.id.ll_driver_info, "field 'llDriverInfo'", LinearLayout.class);
    // img_phone gets a listener but no activity field, so the message names only the method, and
    // the view is reachable only through imgPhoneView.
    view = Utils.findRequiredView(source, R.id.img_phone, "method 'onViewClicked'");
    imgPhoneView = view;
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
    // Copies the target into a local before clearing it so its fields can still be nulled; a
    // second call finds null and throws.
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the activity from keeping the old view hierarchy reachable
    // through them.
    target.imgHeard = null;
    target.txtShipName = null;
    target.txtShipPhone = null;
    target.txtShipPingfen = null;
    target.txtShipOrderCount = null;
    target.txtOrderDetailTime = null;
    target.txtOrderDetailCarltype = null;
    target.txtOrderAllPrice = null;
    target.txtOrderAllDistance = null;
    target.txtOrderAllPayType = null;
    target.recyclerView = null;
    target.tvDaohang = null;
    target.tvEvaluate = null;
    target.tvCheck = null;
    target.txtOrderAllDaishou = null;
    target.tvDelete = null;
    target.tvTousu = null;
    target.tvChecktousu = null;
    target.danhao = null;
    target.txtStates = null;
    target.tvPaiOrder = null;
    target.tvAllot = null;
    target.txtOrderAllPriceStates = null;
    target.llDriverInfo = null;

    // Each anonymous listener captures the activity, so detaching them keeps the views from
    // holding the activity after this binding is released.
    tvDaohangView.setOnClickListener(null);
    tvDaohangView = null;
    tvEvaluateView.setOnClickListener(null);
    tvEvaluateView = null;
    tvCheckView.setOnClickListener(null);
    tvCheckView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvTousuView.setOnClickListener(null);
    tvTousuView = null;
    tvChecktousuView.setOnClickListener(null);
    tvChecktousuView = null;
    tvPaiOrderView.setOnClickListener(null);
    tvPaiOrderView = null;
    tvAllotView.setOnClickListener(null);
    tvAllotView = null;
    imgPhoneView.setOnClickListener(null);
    imgPhoneView = null;
  }
}
