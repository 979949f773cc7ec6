/*
 * Wires a GetOrderFragment to its inflated layout. The constructor looks up each required view by
 * id, casts it and stores it in the fragment's fields. It also attaches debounced click listeners
 * to four views, all of which call the fragment's single onViewClicked handler. The clickable
 * views are also kept in this binder's own fields, so that unbind can detach their listeners after
 * it clears the fragment's fields. Call unbind only once, since a second call throws.
 */
package com.lanvalor.hc.driver.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.hc.driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class GetOrderFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private GetOrderFragment target;

  /**
   * These are kept here and not only on the target, because two of them (tv_text and rl_layout)
   * have no fragment field, and unbind still needs them to remove their listeners.
   */
  private View ivRefreshView;
  private View more4View;
  private View tvTextView;
  private View rlLayoutView;

  @UiThread
  public GetOrderFragment_ViewBinding(final GetOrderFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws an exception naming the quoted field if the id is absent from
    // source, so a layout missing one of these views fails here rather than leaving a null field.
    target.rbTopView = Utils.findRequiredViewAsType(source, R.id.rb_top_view, "field 'rbTopView'", RelativeLayout.class);
    target.homebanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'homebanner'", Banner.class);
    target.txtTodayResults = Utils.findRequiredViewAsType(source, R.id.txt_today_results, "field 'txtTodayResults'", TextView.class);
    target.layTodayResults = Utils.findRequiredViewAsType(source, R.id.lay_today_results, "field 'layTodayResults'", LinearLayout.class);
    target.txtTodayOrder = Utils.findRequiredViewAsType(source, R.id.txt_today_order, "field 'txtTodayOrder'", TextView.class);
    target.layTodayOrder = Utils.findRequiredViewAsType(source, R.id.lay_today_order, "field 'layTodayOrder'", LinearLayout.class);
    target.txtTodayTime = Utils.findRequiredViewAsType(source, R.id.txt_today_time, "field 'txtTodayTime'", TextView.class);
    target.layTodayTime = Utils.findRequiredViewAsType(source, R.id.lay_today_time, "field 'layTodayTime'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layOrderList = Utils.findRequiredViewAsType(source, R.id.lay_order_list, "field 'layOrderList'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // ivRefresh is both a field and a click source, so it is fetched untyped first and then cast,
    // and the same view object gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_refresh, "field 'ivRefresh' and method 'onViewClicked'");
    target.ivRefresh = Utils.castView(view, R.id.iv_refresh, "field 'ivRefresh'", ImageView.class);
    ivRefreshView = view;
    // The debouncing listener ignores a click that arrives while a previous one is still pending,
    // so a double tap reaches onViewClicked once. The handler receives the clicked view, which is
    // how it tells the four sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more04, "field 'more4' and method 'onViewClicked'");
    target.more4 = Utils.castView(view, R.id.more04, "field 'more4'", TextView.class);
    more4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is bound here, because the fragment keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_text, "method 'onViewClicked'");
    tvTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_layout, "method 'onViewClicked'");
    rlLayoutView = view;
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
    GetOrderFragment target = this.target;
    // target doubles as the bound flag, and null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbTopView = null;
    target.homebanner = null;
    target.txtTodayResults = null;
    target.layTodayResults = null;
    target.txtTodayOrder = null;
    target.layTodayOrder = null;
    target.txtTodayTime = null;
    target.layTodayTime = null;
    target.recyclerView = null;
    target.layNoData = null;
    target.refreshLayout = null;
    target.layOrderList = null;
    target.tvAddress = null;
    target.tvTime = null;
    target.ivRefresh = null;
    target.more4 = null;

    // Listeners are removed so that the views no longer hold anonymous classes that reference the
    // fragment.
    ivRefreshView.setOnClickListener(null);
    ivRefreshView = null;
    more4View.setOnClickListener(null);
    more4View = null;
    tvTextView.setOnClickListener(null);
    tvTextView = null;
    rlLayoutView.setOnClickListener(null);
    rlLayoutView = null;
  }
}
