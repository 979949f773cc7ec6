/*
 * Binds the complaint detail screen's views to a UserComplaintDetailActivity. It looks up
 * seventeen fields by id and sends clicks on the two rating texts and the back view to the
 * activity's onClick. The back view gets only a listener and no field. A missing or mistyped
 * required view throws while binding. unbind nulls every field, detaches the three listeners and
 * refuses a second call.
 */
package com.lanvalor.hc.driver.activity.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.hc.driver.R;
import com.lzy.ninegrid.NineGridView;

public class UserComplaintDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private UserComplaintDetailActivity target;

  /**
   * These three views are kept here only so unbind can detach their listeners; back has no
   * activity field at all.
   */
  private View txtGoManyiView;

  private View txtGoNoManyiView;

  private View backView;

  @UiThread
  public UserComplaintDetailActivity_ViewBinding(UserComplaintDetailActivity target) {
    // The decor view is the root for every lookup, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserComplaintDetailActivity_ViewBinding(final UserComplaintDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_danhao = Utils.findRequiredViewAsType(source, R.id.tv_danhao, "field 'tv_danhao'", TextView.class);
    target.tv_yuanyin = Utils.findRequiredViewAsType(source, R.id.tv_yuanyin, "field 'tv_yuanyin'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_end = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tv_end'", TextView.class);
    target.layEnd = Utils.findRequiredViewAsType(source, R.id.lay_end, "field 'layEnd'", LinearLayout.class);
    // viewEnd and viewManyi are declared as plain View, so no cast is needed and findRequiredView
    // alone is used.
    target.viewEnd = Utils.findRequiredView(source, R.id.view_end, "field 'viewEnd'");
    target.tvManyi = Utils.findRequiredViewAsType(source, R.id.tv_manyi, "field 'tvManyi'", TextView.class);
    target.layManyi = Utils.findRequiredViewAsType(source, R.id.lay_manyi, "field 'layManyi'", LinearLayout.class);
    target.viewManyi = Utils.findRequiredView(source, R.id.view_manyi, "field 'viewManyi'");
    target.nineGrid = Utils.findRequiredViewAsType(source, R.id.nineGrid, "field 'nineGrid'", NineGridView.class);
    target.lay_go_manyi = Utils.findRequiredViewAsType(source, R.id.lay_go_manyi, "field 'lay_go_manyi'", LinearLayout.class);
    // The rating texts are both fields and click sources, so the same looked-up view is cast into
    // the field and given the listener.
    view = Utils.findRequiredView(source, R.id.txt_go_manyi, "field 'txt_go_manyi' and method 'onClick'");
    target.txt_go_manyi = Utils.castView(view, R.id.txt_go_manyi, "field 'txt_go_manyi'", TextView.class);
    txtGoManyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_go__no_manyi, "field 'txt_go__no_manyi' and method 'onClick'");
    target.txt_go__no_manyi = Utils.castView(view, R.id.txt_go__no_manyi, "field 'txt_go__no_manyi'", TextView.class);
    txtGoNoManyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ttxt_name = Utils.findRequiredViewAsType(source, R.id.ttxt_name, "field 'ttxt_name'", TextView.class);
    // The message mentions only the method, because this view is bound solely for its click and is
    // never stored on the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserComplaintDetailActivity target = this.target;
    // Guards against a double unbind, which would otherwise find the listener views already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_address = null;
    target.tv_time = null;
    target.tv_danhao = null;
    target.tv_yuanyin = null;
    target.tv_status = null;
    target.tv_end = null;
    target.layEnd = null;
    target.viewEnd = null;
    target.tvManyi = null;
    target.layManyi = null;
    target.viewManyi = null;
    target.nineGrid = null;
    target.lay_go_manyi = null;
    target.txt_go_manyi = null;
    target.txt_go__no_manyi = null;
    target.ttxt_name = null;

    // Detaching the listeners releases the anonymous classes that hold the activity.
    txtGoManyiView.setOnClickListener(null);
    txtGoManyiView = null;
    txtGoNoManyiView.setOnClickListener(null);
    txtGoNoManyiView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
