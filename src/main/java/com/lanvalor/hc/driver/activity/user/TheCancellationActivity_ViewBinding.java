/*
 * Binds TheCancellationActivity's two heading texts, its list and its button, and sends button
 * taps to onViewClicked. The constructor stores each view it finds on the activity and keeps its
 * own reference to the button. Unbind, allowed once, nulls those fields and removes the button's
 * listener through that reference.
 */
package com.lanvalor.hc.driver.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.hc.driver.R;

public class TheCancellationActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws.
   */
  private TheCancellationActivity target;

  /**
   * Lets unbind detach the listener after target.btn has been nulled.
   */
  private View btnView;

  @UiThread
  public TheCancellationActivity_ViewBinding(TheCancellationActivity target) {
    // Searches from the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TheCancellationActivity_ViewBinding(final TheCancellationActivity target, View source) {
    this.target = target;

    View view;
    target.txtTop = Utils.findRequiredViewAsType(source, R.id.txt_top, "field 'txtTop'", TextView.class);
    target.txtTopTwo = Utils.findRequiredViewAsType(source, R.id.txt_top_two, "field 'txtTopTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnView = view;
    // Quick repeated taps that arrive before the first is handled are dropped, so a double tap
    // runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TheCancellationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTop = null;
    target.txtTopTwo = null;
    target.btn = null;
    target.recyclerView = null;

    btnView.setOnClickListener(null);
    btnView = null;
  }
}
