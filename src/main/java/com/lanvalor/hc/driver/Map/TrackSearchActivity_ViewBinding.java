/*
 * Finds the order number field and the search button in the activity's view tree, sets the field
 * on the target, and forwards debounced clicks to onViewClicked; unbind undoes both and can run
 * only once.
 */
package com.lanvalor.hc.driver.Map;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.hc.driver.R;

/**
 * Binds the order number field and sends clicks on the search button to onViewClicked.
 */
public class TrackSearchActivity_ViewBinding implements Unbinder {
  private TrackSearchActivity target;

  private View viewTvSearch;

  @UiThread
  public TrackSearchActivity_ViewBinding(TrackSearchActivity target) {
    // Binds against the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrackSearchActivity_ViewBinding(final TrackSearchActivity target, View source) {
    this.target = target;

    View view;
    target.edtOrderNo = Utils.findRequiredViewAsType(source, R.id.edt_order_no, "field 'edtOrderNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    viewTvSearch = view;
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
    TrackSearchActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtOrderNo = null;

    // The button's listener is removed, so the view no longer holds the activity.
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
