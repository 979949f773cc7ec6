/*
 * Wires ConfirmationOrderActivity's twelve view fields to their layout ids, sends clicks on the
 * phone icon to onViewClicked, and reverses all of this in unbind. Binding must happen after
 * setContentView, because each lookup is required and throws when the id is absent or the view has
 * the wrong type. unbind clears the target reference first, so a second call throws instead of
 * touching released views.
 */
package com.lanvalor.hc.driver.activity.order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.View.RoundImageView;

public class ConfirmationOrderActivity_ViewBinding implements Unbinder {
    private ConfirmationOrderActivity target;

    /**
     * Held only so unbind can remove the listener from the phone icon.
     */
    private View imgPhoneView;

    /**
     * Uses the window's decor view as the root, so ids are searched across the whole window
     * content.
     */
    @UiThread
    public ConfirmationOrderActivity_ViewBinding(ConfirmationOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConfirmationOrderActivity_ViewBinding(final ConfirmationOrderActivity target, View source) {
        this.target = target;

        // The description strings name the field or method in the exception message when a lookup
        // fails.
        target.imgHeard = Utils.findRequiredViewAsType(source, R.id.img_heard, "field 'imgHeard'", RoundImageView.class);
        target.txtOrderDetailTime = Utils.findRequiredViewAsType(source, R.id.txt_order_detail_time, "field 'txtOrderDetailTime'", TextView.class);
        target.txtOrderDetailLeixing = Utils.findRequiredViewAsType(source, R.id.txt_order_detail_leixing, "field 'txtOrderDetailLeixing'", TextView.class);
        target.txtOrderDetailCarltype = Utils.findRequiredViewAsType(source, R.id.txt_order_detail_carltype, "field 'txtOrderDetailCarltype'", TextView.class);
        target.txtOrderDetailFangshi = Utils.findRequiredViewAsType(source, R.id.txt_order_detail_fangshi, "field 'txtOrderDetailFangshi'", TextView.class);
        target.txtOrderDetailRemark = Utils.findRequiredViewAsType(source, R.id.txt_order_detail_remark, "field 'txtOrderDetailRemark'", TextView.class);
        target.txtOrderAllDistance = Utils.findRequiredViewAsType(source, R.id.txt_order_all_distance, "field 'txtOrderAllDistance'", TextView.class);
        target.txtOrderAllPayType = Utils.findRequiredViewAsType(source, R.id.txt_order_all_pay_type, "field 'txtOrderAllPayType'", TextView.class);
        target.txtOrderAllPrice = Utils.findRequiredViewAsType(source, R.id.txt_order_all_price, "field 'txtOrderAllPrice'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.txtShipName = Utils.findRequiredViewAsType(source, R.id.txt_ship_name, "field 'txtShipName'", TextView.class);
        target.txtShipPhone = Utils.findRequiredViewAsType(source, R.id.txt_ship_phone, "field 'txtShipPhone'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.img_phone, "method 'onViewClicked'");
        imgPhoneView = view;
        // Debounced so that clicks in quick succession, such as a double tap, trigger one
        // onViewClicked and so one permission check or number request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ConfirmationOrderActivity target = this.target;
        // target is nulled before the fields, so this guard makes repeated unbind calls fail fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgHeard = null;
        target.txtOrderDetailTime = null;
        target.txtOrderDetailLeixing = null;
        target.txtOrderDetailCarltype = null;
        target.txtOrderDetailFangshi = null;
        target.txtOrderDetailRemark = null;
        target.txtOrderAllDistance = null;
        target.txtOrderAllPayType = null;
        target.txtOrderAllPrice = null;
        target.recyclerView = null;
        target.txtShipName = null;
        target.txtShipPhone = null;

        // Removing the listener drops its reference to the activity, held through the final target
        // parameter.
        imgPhoneView.setOnClickListener(null);
        imgPhoneView = null;
    }
}
