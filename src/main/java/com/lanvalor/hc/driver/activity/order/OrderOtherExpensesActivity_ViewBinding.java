/*
 * Connects OrderOtherExpensesActivity's annotated fields to the views in its layout and sends
 * clicks on the update text, the photo and the delete icon to onViewClicked. Each view is looked
 * up by id under a root view and cast to its field type; the three clickable views are also kept
 * here so unbind can detach their listeners. unbind nulls every field and listener and may run
 * only once.
 */
package com.lanvalor.hc.driver.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.hc.driver.R;

/**
 * Holds the bound activity and the clickable views between binding and unbind.
 */
public class OrderOtherExpensesActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to reject a second call.
   */
  private OrderOtherExpensesActivity target;

  /**
   * Kept only so unbind can remove the listener from this view.
   */
  private View txtUpadteView;

  private View imgView;

  private View ivDeleteView;

  /**
   * Uses the window's decor view as the root, so the layout must already be set, as onCreate does
   * with setContentView before binding.
   */
  @UiThread
  public OrderOtherExpensesActivity_ViewBinding(OrderOtherExpensesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderOtherExpensesActivity_ViewBinding(final OrderOtherExpensesActivity target,
      View source) {
    this.target = target;

    View view;
    // The "required" lookups fail with an exception naming the field when the id is missing or the
    // view has another type, rather than leaving a null field.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", TextView.class);
    target.imgRight2 = Utils.findRequiredViewAsType(source, R.id.img_right2, "field 'imgRight2'", ImageView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.txtOtherPrice = Utils.findRequiredViewAsType(source, R.id.txt_other_price, "field 'txtOtherPrice'", EditText.class);
    target.txtOther = Utils.findRequiredViewAsType(source, R.id.txt_other, "field 'txtOther'", EditText.class);
    target.rvOffice = Utils.findRequiredViewAsType(source, R.id.rvOffice, "field 'rvOffice'", RecyclerView.class);
    target.rvbohui = Utils.findRequiredViewAsType(source, R.id.rvbohui, "field 'rvbohui'", RecyclerView.class);
    target.layBohui = Utils.findRequiredViewAsType(source, R.id.lay_bohui, "field 'layBohui'", LinearLayout.class);
    target.nstedscrollview = Utils.findRequiredViewAsType(source, R.id.nstedscrollview, "field 'nstedscrollview'", NestedScrollView.class);
    target.txtBohui = Utils.findRequiredViewAsType(source, R.id.txt_bohui, "field 'txtBohui'", TextView.class);
    target.txtPhotoName = Utils.findRequiredViewAsType(source, R.id.txt_photo_name, "field 'txtPhotoName'", TextView.class);
    target.txtTongyi = Utils.findRequiredViewAsType(source, R.id.txt_tongyi, "field 'txtTongyi'", TextView.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
    // The view is fetched once and reused for the field, for the stored reference and for the
    // listener.
    view = Utils.findRequiredView(source, R.id.txt_upadte, "field 'txtUpadte' and method 'onViewClicked'");
    target.txtUpadte = Utils.castView(view, R.id.txt_upadte, "field 'txtUpadte'", TextView.class);
    txtUpadteView = view;
    // The debouncing listener filters rapid repeat clicks, so a double tap on the update view does
    // not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout id "img" is bound to the field upImg.
    view = Utils.findRequiredView(source, R.id.img, "field 'upImg' and method 'onViewClicked'");
    target.upImg = Utils.castView(view, R.id.img, "field 'upImg'", ImageView.class);
    imgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clImg = Utils.findRequiredViewAsType(source, R.id.cl_img, "field 'clImg'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderOtherExpensesActivity target = this.target;
    // A second unbind call fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the activity object still exists.
    target.imgBack = null;
    target.tvTitle = null;
    target.btnNext = null;
    target.imgRight2 = null;
    target.imgRight = null;
    target.txtOtherPrice = null;
    target.txtOther = null;
    target.rvOffice = null;
    target.rvbohui = null;
    target.layBohui = null;
    target.nstedscrollview = null;
    target.txtBohui = null;
    target.txtPhotoName = null;
    target.txtTongyi = null;
    target.layNoData = null;
    target.txtUpadte = null;
    target.upImg = null;
    target.ivDelete = null;
    target.clImg = null;

    // Removing the listeners drops the anonymous classes that keep a reference to the activity.
    txtUpadteView.setOnClickListener(null);
    txtUpadteView = null;
    imgView.setOnClickListener(null);
    imgView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
