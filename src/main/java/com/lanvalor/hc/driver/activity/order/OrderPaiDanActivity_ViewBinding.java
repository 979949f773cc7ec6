/*
 * Binds the activity's view fields, connects the search and confirm clicks to onViewClicked, and
 * undoes both in unbind. The one-argument constructor finds views from the window's decor view,
 * and the two-argument one searches any given root. Each required lookup throws if its id is
 * missing, with a message naming the field or method it was for.
 */
package com.lanvalor.hc.driver.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.hc.driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OrderPaiDanActivity_ViewBinding implements Unbinder {
  private OrderPaiDanActivity target;

  /**
   * These keep the clickable views so unbind can detach their listeners after the target's fields
   * are nulled.
   */
  private View viewImgSearch;

  private View viewSure;

  @UiThread
  public OrderPaiDanActivity_ViewBinding(OrderPaiDanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPaiDanActivity_ViewBinding(final OrderPaiDanActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'onViewClicked'");
    target.imgSearch = Utils.castView(view, R.id.img_search, "field 'imgSearch'", ImageView.class);
    viewImgSearch = view;
    // DebouncingOnClickListener debounces taps, so a fast double tap on search or confirm does not
    // reach onViewClicked twice at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", LinearLayout.class);
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPaiDanActivity target = this.target;
    // unbind may run only once. A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.imgSearch = null;
    target.recyclerView = null;
    target.layNoData = null;
    target.sure = null;
    target.refreshLayout = null;

    viewImgSearch.setOnClickListener(null);
    viewImgSearch = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
