/*
 * Looks up the complaint screen's two views by id under a source view, stores them in the
 * activity's fields and sends taps on the submit view to onViewClicked, passing that view. unbind
 * undoes each step and drops the target, so a second call throws.
 */
package com.lanvalor.hc.driver.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.hc.driver.R;

/**
 * Binds OrderComplaintActivity's content field and submit button.
 */
public class OrderComplaintActivity_ViewBinding implements Unbinder {
  private OrderComplaintActivity target;

  private View viewTvSubmit;

  @UiThread
  public OrderComplaintActivity_ViewBinding(OrderComplaintActivity target) {
    // With only the activity given, lookups start at its window's decor view, so the layout must
    // be set first or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderComplaintActivity_ViewBinding(final OrderComplaintActivity target, View source) {
    this.target = target;

    View view;
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    // One lookup serves both the tvSubmit field and the click handler; the string is the text
    // ButterKnife reports if the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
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
    OrderComplaintActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_content = null;
    target.tvSubmit = null;

    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
