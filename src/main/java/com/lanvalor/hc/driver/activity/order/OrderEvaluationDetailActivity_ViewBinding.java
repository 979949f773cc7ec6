/*
 * Binds the detail screen's eleven view fields by id and sends clicks on three views to
 * onViewClicked: the two tab labels and img_back. The two tabs are both fields and click sources,
 * so each is found once, cast for its field and given a listener. img_back only gets a listener
 * and has no field. unbind sets every field to null and removes all three listeners. A view id
 * missing from the layout makes ButterKnife's findRequiredView throw while the screen is binding.
 */
package com.lanvalor.hc.driver.activity.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.hc.driver.R;

public class OrderEvaluationDetailActivity_ViewBinding implements Unbinder {
  private OrderEvaluationDetailActivity target;

  private View tousuMyView;

  private View tousuOtherView;

  private View imgBackView;

  @UiThread
  public OrderEvaluationDetailActivity_ViewBinding(OrderEvaluationDetailActivity target) {
    // The decor view is the search root, so this only works after setContentView, which onCreate
    // calls before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderEvaluationDetailActivity_ViewBinding(final OrderEvaluationDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
    // The message names both the field and the method, so an error report says which of the two
    // bindings needed this view.
    view = Utils.findRequiredView(source, R.id.txt_tousu_my, "field 'txtTousuMy' and method 'onViewClicked'");
    target.txtTousuMy = Utils.castView(view, R.id.txt_tousu_my, "field 'txtTousuMy'", TextView.class);
    tousuMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_tousu_other, "field 'txtTousuOther' and method 'onViewClicked'");
    target.txtTousuOther = Utils.castView(view, R.id.txt_tousu_other, "field 'txtTousuOther'", TextView.class);
    tousuOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ratingBarHots = Utils.findRequiredViewAsType(source, R.id.ratingBar_hots, "field 'ratingBarHots'", RatingBar.class);
    target.layYes = Utils.findRequiredViewAsType(source, R.id.lay_yes, "field 'layYes'", LinearLayout.class);
    target.tvCont = Utils.findRequiredViewAsType(source, R.id.tv_cont, "field 'tvCont'", TextView.class);
    target.txtTishi = Utils.findRequiredViewAsType(source, R.id.txt_tishi, "field 'txtTishi'", TextView.class);
    target.layDriver = Utils.findRequiredViewAsType(source, R.id.lay_driver, "field 'layDriver'", LinearLayout.class);
    target.ratingBarXiaolv = Utils.findRequiredViewAsType(source, R.id.ratingBar_xiaolv, "field 'ratingBarXiaolv'", RatingBar.class);
    target.ratingBarAnquan = Utils.findRequiredViewAsType(source, R.id.ratingBar_anquan, "field 'ratingBarAnquan'", RatingBar.class);
    target.layShipment = Utils.findRequiredViewAsType(source, R.id.lay_shipment, "field 'layShipment'", LinearLayout.class);
    // Bound only for its click and never stored on the activity; the reference kept here is what
    // lets unbind detach the listener.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    // Each anonymous listener holds the final target, so it keeps the activity reachable until
    // unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderEvaluationDetailActivity target = this.target;
    // A second call finds target null and throws, so each binding can only be cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layNoData = null;
    target.txtTousuMy = null;
    target.txtTousuOther = null;
    target.ratingBarHots = null;
    target.layYes = null;
    target.tvCont = null;
    target.txtTishi = null;
    target.layDriver = null;
    target.ratingBarXiaolv = null;
    target.ratingBarAnquan = null;
    target.layShipment = null;

    // Removing the listeners drops the references they hold to the activity, and nulling the views
    // drops this object's hold on them.
    tousuMyView.setOnClickListener(null);
    tousuMyView = null;
    tousuOtherView.setOnClickListener(null);
    tousuOtherView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
