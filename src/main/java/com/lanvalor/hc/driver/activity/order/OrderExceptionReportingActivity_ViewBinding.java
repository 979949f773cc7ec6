/*
 * Connects OrderExceptionReportingActivity to its layout: each annotated field is looked up by id
 * in the source view and assigned, and the stage row, type row and report button get click
 * listeners that forward to the activity's onClick. unbind reverses this by nulling the fields,
 * detaching the listeners and dropping the target.
 */
package com.lanvalor.hc.driver.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.hc.driver.R;

public class OrderExceptionReportingActivity_ViewBinding implements Unbinder {
    private OrderExceptionReportingActivity target;

    /**
     * The three clickable views are kept so unbind can remove their listeners.
     */
    private View view7f080256;
    private View view7f08025e;
    private View view7f080568;

    @UiThread
    public OrderExceptionReportingActivity_ViewBinding(OrderExceptionReportingActivity target) {
        // Convenience constructor that uses the activity's decor view as the lookup root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderExceptionReportingActivity_ViewBinding(final OrderExceptionReportingActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if the id is missing or has the wrong type; the description
        // string names the field in that error.
        target.tvJieduan = Utils.findRequiredViewAsType(source, R.id.tv_jieduan, "field 'tvJieduan'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_jieduan, "field 'llJieduan' and method 'onClick'");
        target.llJieduan = Utils.castView(view, R.id.ll_jieduan, "field 'llJieduan'", LinearLayout.class);
        view7f080256 = view;
        // DebouncingOnClickListener filters out rapid repeated clicks before calling doClick, so a
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvLeixing = Utils.findRequiredViewAsType(source, R.id.tv_leixing, "field 'tvLeixing'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_leixing, "field 'llLeixing' and method 'onClick'");
        target.llLeixing = Utils.castView(view, R.id.ll_leixing, "field 'llLeixing'", LinearLayout.class);
        view7f08025e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_nick, "field 'tvNick' and method 'onClick'");
        target.tvNick = Utils.castView(view, R.id.tv_nick, "field 'tvNick'", TextView.class);
        view7f080568 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderExceptionReportingActivity target = this.target;
        // Calling unbind a second time throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvJieduan = null;
        target.llJieduan = null;
        target.tvLeixing = null;
        target.llLeixing = null;
        target.etNum = null;
        target.recyclerView = null;
        target.tvNick = null;

        // Removing listeners stops the views from keeping references that lead back to the
        // activity once unbound.
        view7f080256.setOnClickListener(null);
        view7f080256 = null;
        view7f08025e.setOnClickListener(null);
        view7f08025e = null;
        view7f080568.setOnClickListener(null);
        view7f080568 = null;
    }
}
