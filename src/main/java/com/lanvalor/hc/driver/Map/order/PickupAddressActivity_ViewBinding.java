package com.lanvalor.hc.driver.Map.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.hc.driver.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binds the pickup/delivery address list screen. The back arrow is both a field and a click target;
 * its handler takes no argument.
 */
public class PickupAddressActivity_ViewBinding implements Unbinder {
  private PickupAddressActivity target;

  /**
   * The back arrow (id 0x7f08019f, R.id.img_back), kept so unbind can detach its listener.
   */
  private View view7f08019f;

  @UiThread
  public PickupAddressActivity_ViewBinding(PickupAddressActivity target) {
    // Binds against the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PickupAddressActivity_ViewBinding(final PickupAddressActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f08019f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
    target.txtState = Utils.findRequiredViewAsType(source, R.id.txt_state, "field 'txtState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickupAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.swipeRecyclerView = null;
    target.layNoData = null;
    target.txtState = null;

    // Detaching the listener stops the back arrow from keeping the activity reachable.
    view7f08019f.setOnClickListener(null);
    view7f08019f = null;
  }
}
