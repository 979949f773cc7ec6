/*
 * Binds the contract list screen's search box, search icon, list, empty view and refresh layout to
 * a UserContractActivity. Taps on the icon call the activity's no-argument onViewClicked. unbind
 * clears the five fields and the listener and throws if called twice.
 */
package com.lanvalor.hc.driver.activity.user;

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

public class UserContractActivity_ViewBinding implements Unbinder {
  private UserContractActivity target;

  /**
   * Held only so unbind can remove the icon's listener after the activity field is nulled.
   */
  private View imgSearchView;

  @UiThread
  public UserContractActivity_ViewBinding(UserContractActivity target) {
    // Searches from the decor view, which requires setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserContractActivity_ViewBinding(final UserContractActivity target, View source) {
    this.target = target;

    View view;
    target.searchCount = Utils.findRequiredViewAsType(source, R.id.search_count, "field 'searchCount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_search, "field 'imageSearch' and method 'onViewClicked'");
    target.imageSearch = Utils.castView(view, R.id.img_search, "field 'imageSearch'", ImageView.class);
    imgSearchView = view;
    // onViewClicked takes no view, so the clicked view the debounced listener receives is not
    // passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserContractActivity target = this.target;
    // A null target means unbind already ran; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchCount = null;
    target.imageSearch = null;
    target.recyclerView = null;
    target.layNoData = null;
    target.refreshLayout = null;

    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
  }
}
