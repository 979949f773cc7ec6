/*
 * Connects UserDriverJoinActivity's annotated fields and click handler to views in its layout, and
 * later releases them. The constructor looks up each view under the given root, assigns the fields
 * and routes clicks on tv_join, tv_yaoqing, sure, img_search and back to the activity's onClick;
 * unbind clears the same fields and listeners and may run once.
 */
package com.lanvalor.hc.driver.activity.user;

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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class UserDriverJoinActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which marks the binding as released.
     */
    private UserDriverJoinActivity target;

    /**
     * Kept only so unbind can remove the click listeners from the five clickable views.
     */
    private View view7f08055e;
    private View view7f08059d;
    private View view7f0804c1;
    private View view7f0801ac;
    private View view7f08009b;

    @UiThread
    public UserDriverJoinActivity_ViewBinding(UserDriverJoinActivity target) {
        // Binding from an activity uses its window's decor view as the root, so any view in the
        // content layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserDriverJoinActivity_ViewBinding(final UserDriverJoinActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, using this description to name the field
        // and method that need the view.
        view = Utils.findRequiredView(source, R.id.tv_join, "field 'tv_join' and method 'onClick'");
        target.tv_join = Utils.castView(view, R.id.tv_join, "field 'tv_join'", TextView.class);
        view7f08055e = view;
        // DebouncingOnClickListener drops a repeated click that arrives before the main thread has
        // handled the first, then forwards the clicked view, whose id selects the action in
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yaoqing, "field 'tv_yaoqing' and method 'onClick'");
        target.tv_yaoqing = Utils.castView(view, R.id.tv_yaoqing, "field 'tv_yaoqing'", TextView.class);
        view7f08059d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onClick'");
        target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
        view7f0804c1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.yaoqing = Utils.findRequiredViewAsType(source, R.id.yaoqing, "field 'yaoqing'", LinearLayout.class);
        target.jiaru = Utils.findRequiredViewAsType(source, R.id.jiaru, "field 'jiaru'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // img_search and back have no field, so they are looked up only to attach click handling.
        view = Utils.findRequiredView(source, R.id.img_search, "method 'onClick'");
        view7f0801ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        view7f08009b = view;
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
        UserDriverJoinActivity target = this.target;
        // A second unbind throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_join = null;
        target.tv_yaoqing = null;
        target.sure = null;
        target.yaoqing = null;
        target.jiaru = null;
        target.recyclerView = null;
        target.layNoData = null;
        target.et_search = null;
        target.refreshLayout = null;

        // Removing the listeners drops their references to the activity along with the views.
        view7f08055e.setOnClickListener(null);
        view7f08055e = null;
        view7f08059d.setOnClickListener(null);
        view7f08059d = null;
        view7f0804c1.setOnClickListener(null);
        view7f0804c1 = null;
        view7f0801ac.setOnClickListener(null);
        view7f0801ac = null;
        view7f08009b.setOnClickListener(null);
        view7f08009b = null;
    }
}
