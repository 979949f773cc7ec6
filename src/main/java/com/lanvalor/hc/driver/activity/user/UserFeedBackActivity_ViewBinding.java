/*
 * Binds UserFeedBackActivity's et_content field and attaches a debouncing click listener to the
 * btn view that calls onViewClicked. unbind clears the field and removes the listener, and it
 * throws if the bindings were already cleared.
 */
package com.lanvalor.hc.driver.activity.user;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.hc.driver.R;

public class UserFeedBackActivity_ViewBinding implements Unbinder {
  private UserFeedBackActivity target;

  private View btnView;

  @UiThread
  public UserFeedBackActivity_ViewBinding(UserFeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserFeedBackActivity_ViewBinding(final UserFeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    // btn has no field in the activity, so only this binding keeps the view, which unbind needs to
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.btn, "method 'onViewClicked'");
    btnView = view;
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
    UserFeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_content = null;

    btnView.setOnClickListener(null);
    btnView = null;
  }
}
