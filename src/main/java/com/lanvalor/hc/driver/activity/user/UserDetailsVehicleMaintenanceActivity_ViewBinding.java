/*
 * Connects UserDetailsVehicleMaintenanceActivity to its layout through ButterKnife. The
 * constructor looks up each view by id in a source view, casts it and stores it in the activity's
 * field. The six thumbnail views also get a DebouncingOnClickListener that forwards to the
 * activity's onViewClicked. unbind reverses this: it clears every field and listener and allows
 * only one call.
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

public class UserDetailsVehicleMaintenanceActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind so the same activity's fields can be cleared; set to null there to mark the
   * binding as released.
   */
  private UserDetailsVehicleMaintenanceActivity target;

  /**
   * Each clickable view is kept separately so unbind can remove its listener after the activity's
   * own field has been nulled.
   */
  private View imageView1ClickView;

  private View imageView2ClickView;

  private View imageView3ClickView;

  private View wxImageView1ClickView;

  private View wxImageView2ClickView;

  private View wxImageView3ClickView;

  @UiThread
  public UserDetailsVehicleMaintenanceActivity_ViewBinding(
      UserDetailsVehicleMaintenanceActivity target) {
    // Without an explicit root, views are searched from the activity window's decor view, which
    // contains the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserDetailsVehicleMaintenanceActivity_ViewBinding(
      final UserDetailsVehicleMaintenanceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails immediately if the id is absent or has a different type; the
    // quoted text names the field in that error.
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'txtCount'", TextView.class);
    target.txtDetail = Utils.findRequiredViewAsType(source, R.id.txt_detail, "field 'txtDetail'", TextView.class);
    target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'txtNumber'", TextView.class);
    target.txtStates = Utils.findRequiredViewAsType(source, R.id.txt_states, "field 'txtStates'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Views that also have a click handler are found and cast in two steps, so the uncast view can
    // be kept for listener removal.
    view = Utils.findRequiredView(source, R.id.imageView1, "field 'imageView1' and method 'onViewClicked'");
    target.imageView1 = Utils.castView(view, R.id.imageView1, "field 'imageView1'", ImageView.class);
    imageView1ClickView = view;
    // The debouncing listener ignores a click arriving too soon after another, so a double tap
    // opens the image viewer once. It passes the clicked view along so onViewClicked can tell the
    // slots apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView2, "field 'imageView2' and method 'onViewClicked'");
    target.imageView2 = Utils.castView(view, R.id.imageView2, "field 'imageView2'", ImageView.class);
    imageView2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView3, "field 'imageView3' and method 'onViewClicked'");
    target.imageView3 = Utils.castView(view, R.id.imageView3, "field 'imageView3'", ImageView.class);
    imageView3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Layouts and text views without handlers are bound in one step, and no reference to them is
    // kept here.
    target.layImage = Utils.findRequiredViewAsType(source, R.id.lay_image, "field 'layImage'", LinearLayout.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtWxDetail = Utils.findRequiredViewAsType(source, R.id.txt_wx_detail, "field 'txtWxDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wx_imageView1, "field 'wxImageView1' and method 'onViewClicked'");
    target.wxImageView1 = Utils.castView(view, R.id.wx_imageView1, "field 'wxImageView1'", ImageView.class);
    wxImageView1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_imageView2, "field 'wxImageView2' and method 'onViewClicked'");
    target.wxImageView2 = Utils.castView(view, R.id.wx_imageView2, "field 'wxImageView2'", ImageView.class);
    wxImageView2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_imageView3, "field 'wxImageView3' and method 'onViewClicked'");
    target.wxImageView3 = Utils.castView(view, R.id.wx_imageView3, "field 'wxImageView3'", ImageView.class);
    wxImageView3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layWxImage = Utils.findRequiredViewAsType(source, R.id.lay_wx_image, "field 'layWxImage'", LinearLayout.class);
    target.layWxDetail = Utils.findRequiredViewAsType(source, R.id.lay_wx_detail, "field 'layWxDetail'", LinearLayout.class);
    // Every field carrying @BindView in the activity is assigned here; a field missed here would
    // stay null.
    target.layShenpiDetail = Utils.findRequiredViewAsType(source, R.id.lay_shenpi_detail, "field 'layShenpiDetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserDetailsVehicleMaintenanceActivity target = this.target;
    // A second unbind fails here instead of hitting null click views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views once the binding is released.
    target.txtCount = null;
    target.txtDetail = null;
    target.txtNumber = null;
    target.txtStates = null;
    target.recyclerView = null;
    target.imageView1 = null;
    target.imageView2 = null;
    target.imageView3 = null;
    target.layImage = null;
    target.txtPrice = null;
    target.txtWxDetail = null;
    target.wxImageView1 = null;
    target.wxImageView2 = null;
    target.wxImageView3 = null;
    target.layWxImage = null;
    target.layWxDetail = null;
    target.layShenpiDetail = null;

    // The listeners hold the activity through target, so removing them ends that reference from
    // the views back to the activity.
    imageView1ClickView.setOnClickListener(null);
    imageView1ClickView = null;
    imageView2ClickView.setOnClickListener(null);
    imageView2ClickView = null;
    imageView3ClickView.setOnClickListener(null);
    imageView3ClickView = null;
    wxImageView1ClickView.setOnClickListener(null);
    wxImageView1ClickView = null;
    wxImageView2ClickView.setOnClickListener(null);
    wxImageView2ClickView = null;
    wxImageView3ClickView.setOnClickListener(null);
    wxImageView3ClickView = null;
  }
}
