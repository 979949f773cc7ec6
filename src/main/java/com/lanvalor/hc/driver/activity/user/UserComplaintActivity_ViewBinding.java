/*
 * Binds the complaint list screen's views to the fields of a UserComplaintActivity and routes
 * clicks on the back image and the two tab texts to its onViewClicked. The constructor looks up
 * each view by id under a source view and attaches debounced click listeners. unbind later clears
 * those fields and detaches the listeners. A required view that is missing or of the wrong type
 * throws during construction, so the layout and the field types must agree.
 */
package com.lanvalor.hc.driver.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.hc.driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class UserComplaintActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private UserComplaintActivity target;

  /**
   * Kept separately from the activity's field so unbind can still reach the view to remove its
   * listener after the field is nulled.
   */
  private View imgBackView;

  private View txtTousuMyView;

  private View txtTousuOtherView;

  @UiThread
  public UserComplaintActivity_ViewBinding(UserComplaintActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserComplaintActivity_ViewBinding(final UserComplaintActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field in the quoted text when
    // the id is absent or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // One lookup serves both the field and the click handler; the quoted text only feeds the error
    // message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debounced listener drops rapid repeat taps and passes the clicked view on, so
    // onViewClicked can tell the three sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_tousu_my, "field 'txtTousuMy' and method 'onViewClicked'");
    target.txtTousuMy = Utils.castView(view, R.id.txt_tousu_my, "field 'txtTousuMy'", TextView.class);
    txtTousuMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_tousu_other, "field 'txtTousuOther' and method 'onViewClicked'");
    target.txtTousuOther = Utils.castView(view, R.id.txt_tousu_other, "field 'txtTousuOther'", TextView.class);
    txtTousuOtherView = view;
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
    UserComplaintActivity target = this.target;
    // A second unbind call throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.layNoData = null;
    target.refreshLayout = null;
    target.imgBack = null;
    target.txtTousuMy = null;
    target.txtTousuOther = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // classes.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    txtTousuMyView.setOnClickListener(null);
    txtTousuMyView = null;
    txtTousuOtherView.setOnClickListener(null);
    txtTousuOtherView = null;
  }
}
