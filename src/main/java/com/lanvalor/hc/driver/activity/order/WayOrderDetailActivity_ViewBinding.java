/*
 * Binds the order-detail activity's views. The constructors look up each required widget by id
 * under a root view and assign it straight into the activity's fields. They also attach debounced
 * click listeners to three more views, and all three forward to the activity's onViewClicked. The
 * activity holds no field for those three views, so this object keeps them itself in order to
 * detach their listeners in unbind. unbind may run only once: it nulls every field it set and
 * releases the activity, and a second call throws.
 */
package com.lanvalor.hc.driver.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.hc.driver.R;

public class WayOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private WayOrderDetailActivity target;

  /**
   * This and the next two fields exist only so unbind can remove the click listeners; the activity
   * itself has no reference to these three views.
   */
  private View txtYichangView;

  private View txtGengzongView;

  private View txtCheckGuijiView;

  /**
   * Uses the window's decor view as root, so ids anywhere in the window's content are found;
   * setContentView must already have run, or the required lookups below fail.
   */
  @UiThread
  public WayOrderDetailActivity_ViewBinding(WayOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup uses ButterKnife's required variant, which throws IllegalStateException naming the
   * quoted field when the id is absent or the view is not of the given class, so a layout missing
   * any of these ids fails here rather than with a later null.
   */
  @UiThread
  public WayOrderDetailActivity_ViewBinding(final WayOrderDetailActivity target, View source) {
    this.target = target;

    target.recycler_pic = Utils.findRequiredViewAsType(source, R.id.recycler_pic, "field 'recycler_pic'", RecyclerView.class);
    target.recycler_cargo = Utils.findRequiredViewAsType(source, R.id.recycler_cargo, "field 'recycler_cargo'", RecyclerView.class);
    target.tv_order_number = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tv_order_number'", TextView.class);
    target.tv_site1 = Utils.findRequiredViewAsType(source, R.id.tv_site1, "field 'tv_site1'", TextView.class);
    target.tv_address1 = Utils.findRequiredViewAsType(source, R.id.tv_address1, "field 'tv_address1'", TextView.class);
    target.tv_consignor_info1 = Utils.findRequiredViewAsType(source, R.id.tv_consignor_info1, "field 'tv_consignor_info1'", TextView.class);
    target.tv_site2 = Utils.findRequiredViewAsType(source, R.id.tv_site2, "field 'tv_site2'", TextView.class);
    target.tv_address2 = Utils.findRequiredViewAsType(source, R.id.tv_address2, "field 'tv_address2'", TextView.class);
    target.tv_consignor_info2 = Utils.findRequiredViewAsType(source, R.id.tv_consignor_info2, "field 'tv_consignor_info2'", TextView.class);
    target.tv_cargo_name = Utils.findRequiredViewAsType(source, R.id.tv_cargo_name, "field 'tv_cargo_name'", TextView.class);
    target.tv_cargo_number = Utils.findRequiredViewAsType(source, R.id.tv_cargo_number, "field 'tv_cargo_number'", TextView.class);
    target.tv_cargo_volume = Utils.findRequiredViewAsType(source, R.id.tv_cargo_volume, "field 'tv_cargo_volume'", TextView.class);
    target.tv_cargo_weight = Utils.findRequiredViewAsType(source, R.id.tv_cargo_weight, "field 'tv_cargo_weight'", TextView.class);
    target.tv_freight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tv_freight'", TextView.class);
    target.tv_payment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tv_payment'", TextView.class);
    target.switch_button = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switch_button'", Switch.class);
    target.ll_bank = Utils.findRequiredViewAsType(source, R.id.ll_bank, "field 'll_bank'", LinearLayout.class);
    target.tv_bank_info = Utils.findRequiredViewAsType(source, R.id.tv_bank_info, "field 'tv_bank_info'", TextView.class);
    target.ll_cargo_info = Utils.findRequiredViewAsType(source, R.id.ll_cargo_info, "field 'll_cargo_info'", LinearLayout.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.tv_trance = Utils.findRequiredViewAsType(source, R.id.tv_trance, "field 'tv_trance'", TextView.class);
    target.tv_trance_time = Utils.findRequiredViewAsType(source, R.id.tv_trance_time, "field 'tv_trance_time'", TextView.class);
    target.tv_appoint_logistics = Utils.findRequiredViewAsType(source, R.id.tv_appoint_logistics, "field 'tv_appoint_logistics'", TextView.class);
    target.tv_appoint_phone = Utils.findRequiredViewAsType(source, R.id.tv_appoint_phone, "field 'tv_appoint_phone'", TextView.class);
    target.tv_appoint_site = Utils.findRequiredViewAsType(source, R.id.tv_appoint_site, "field 'tv_appoint_site'", TextView.class);
    target.ll_appoint = Utils.findRequiredViewAsType(source, R.id.ll_appoint, "field 'll_appoint'", LinearLayout.class);
    target.iv_travel_position = Utils.findRequiredViewAsType(source, R.id.iv_travel_position, "field 'iv_travel_position'", ImageView.class);
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    target.tv_text1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tv_text1'", TextView.class);
    target.tv_text2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'tv_text2'", TextView.class);
    target.tv_text3 = Utils.findRequiredViewAsType(source, R.id.tv_text3, "field 'tv_text3'", TextView.class);
    target.ll_layout1 = Utils.findRequiredViewAsType(source, R.id.ll_layout1, "field 'll_layout1'", LinearLayout.class);
    target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    target.ll_other = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'll_other'", LinearLayout.class);
    // One local is reused for each clickable view in turn, so each view is copied into its own
    // field before the local is reassigned.
    View view;
    view = Utils.findRequiredView(source, R.id.txt_yichang, "method 'onViewClicked'");
    txtYichangView = view;
    // DebouncingOnClickListener ignores taps that arrive before clicking is re-enabled on the main
    // thread, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three views share this handler, so the clicked view passed here is the only thing
        // that tells them apart.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_gengzong, "method 'onViewClicked'");
    txtGengzongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_check_guiji, "method 'onViewClicked'");
    txtCheckGuijiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before anything else, so the next
    // call hits the check and throws instead of clearing twice.
    WayOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view hierarchy; any later use
    // of them sees null.
    target.recycler_pic = null;
    target.recycler_cargo = null;
    target.tv_order_number = null;
    target.tv_site1 = null;
    target.tv_address1 = null;
    target.tv_consignor_info1 = null;
    target.tv_site2 = null;
    target.tv_address2 = null;
    target.tv_consignor_info2 = null;
    target.tv_cargo_name = null;
    target.tv_cargo_number = null;
    target.tv_cargo_volume = null;
    target.tv_cargo_weight = null;
    target.tv_freight = null;
    target.tv_payment = null;
    target.switch_button = null;
    target.ll_bank = null;
    target.tv_bank_info = null;
    target.ll_cargo_info = null;
    target.tv_remark = null;
    target.tv_trance = null;
    target.tv_trance_time = null;
    target.tv_appoint_logistics = null;
    target.tv_appoint_phone = null;
    target.tv_appoint_site = null;
    target.ll_appoint = null;
    target.iv_travel_position = null;
    target.ll_layout = null;
    target.tv_text1 = null;
    target.tv_text2 = null;
    target.tv_text3 = null;
    target.ll_layout1 = null;
    target.tv_pay_type = null;
    target.ll_other = null;

    // The anonymous listeners capture the final target, so they are removed from the views to stop
    // the views keeping the activity reachable after unbind.
    txtYichangView.setOnClickListener(null);
    txtYichangView = null;
    txtGengzongView.setOnClickListener(null);
    txtGengzongView = null;
    txtCheckGuijiView.setOnClickListener(null);
    txtCheckGuijiView = null;
  }
}
