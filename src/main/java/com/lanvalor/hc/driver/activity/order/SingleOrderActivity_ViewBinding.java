/*
 * Binds the views of a SingleOrderActivity layout to its fields and wires two tappable text views
 * to its onViewClicked handler. The constructor looks up each view by id under a root view and
 * stores it in the activity. It also keeps its own references to the two clickable views. unbind
 * later clears every activity field and detaches those listeners, and it may run only once per
 * instance.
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

public class SingleOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private SingleOrderActivity target;

  /**
   * Kept separately from the activity field so unbind can still remove the listener after it has
   * nulled target.txtDaohang.
   */
  private View txtDaohangView;

  private View txtZhuanghuoView;

  @UiThread
  public SingleOrderActivity_ViewBinding(SingleOrderActivity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleOrderActivity_ViewBinding(final SingleOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not the stated type, and the quoted
    // text names the field in that error.
    target.txtOrderDetailTime = Utils.findRequiredViewAsType(source, R.id.txt_order_detail_time, "field 'txtOrderDetailTime'", TextView.class);
    target.txtOrderAllDistance = Utils.findRequiredViewAsType(source, R.id.txt_order_all_distance, "field 'txtOrderAllDistance'", TextView.class);
    target.txtOrderAllPayType = Utils.findRequiredViewAsType(source, R.id.txt_order_all_pay_type, "field 'txtOrderAllPayType'", TextView.class);
    target.txtOrderAllPrice = Utils.findRequiredViewAsType(source, R.id.txt_order_all_price, "field 'txtOrderAllPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_daohang, "field 'txtDaohang' and method 'onViewClicked'");
    target.txtDaohang = Utils.castView(view, R.id.txt_daohang, "field 'txtDaohang'", TextView.class);
    txtDaohangView = view;
    // The debouncing listener drops a tap that arrives before the previous one has been released
    // on the main thread, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_zhuanghuo, "field 'txtZhuanghuo' and method 'onViewClicked'");
    target.txtZhuanghuo = Utils.castView(view, R.id.txt_zhuanghuo, "field 'txtZhuanghuo'", TextView.class);
    txtZhuanghuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layButtom = Utils.findRequiredViewAsType(source, R.id.lay_buttom, "field 'layButtom'", LinearLayout.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleOrderActivity target = this.target;
    // Reading target into a local first lets the fields be cleared after this.target is nulled; a
    // second call hits this null check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrderDetailTime = null;
    target.txtOrderAllDistance = null;
    target.txtOrderAllPayType = null;
    target.txtOrderAllPrice = null;
    target.txtDaohang = null;
    target.txtZhuanghuo = null;
    target.layButtom = null;
    target.mainLayout = null;
    target.recyclerView = null;

    txtDaohangView.setOnClickListener(null);
    txtDaohangView = null;
    txtZhuanghuoView.setOnClickListener(null);
    txtZhuanghuoView = null;
  }
}
