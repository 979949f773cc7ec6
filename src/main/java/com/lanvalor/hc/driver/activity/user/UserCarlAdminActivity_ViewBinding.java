/*
 * Connects UserCarlAdminActivity to its layout: it assigns the four annotated view fields and
 * sends clicks on the search icon and the apply button to the activity's onClick through
 * debouncing listeners. unbind undoes this.
 */
package com.lanvalor.hc.driver.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.hc.driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class UserCarlAdminActivity_ViewBinding implements Unbinder {
    private UserCarlAdminActivity target;

    private View view7f0801ac;
    private View view7f08051c;

    @UiThread
    public UserCarlAdminActivity_ViewBinding(UserCarlAdminActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserCarlAdminActivity_ViewBinding(final UserCarlAdminActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails at once if the layout lacks that id or the view has another
        // type.
        target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        // The click views are kept in fields only so unbind can detach their listeners.
        view = Utils.findRequiredView(source, R.id.img_search, "method 'onClick'");
        view7f0801ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_apply, "method 'onClick'");
        view7f08051c = view;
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
        UserCarlAdminActivity target = this.target;
        // A second unbind throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layNoData = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.et_search = null;

        view7f0801ac.setOnClickListener(null);
        view7f0801ac = null;
        view7f08051c.setOnClickListener(null);
        view7f08051c = null;
    }
}
