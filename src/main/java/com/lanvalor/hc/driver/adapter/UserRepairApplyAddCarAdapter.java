/*
 * Lists vehicles from the user info as rows of item_user_repair_apply_adddriver, each showing only
 * the vehicle's name.
 */
package com.lanvalor.hc.driver.adapter;

import android.content.Context;

import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.bean.UserInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class UserRepairApplyAddCarAdapter extends BaseQuickAdapter<UserInfoBean.VehicleBean, BaseViewHolder> {
    Context context;

    public UserRepairApplyAddCarAdapter(Context context, List<UserInfoBean.VehicleBean> data) {
        super(R.layout.item_user_repair_apply_adddriver, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoBean.VehicleBean item) {
        // The vehicle's name is the only field bound to the row.
        helper.setText(R.id.txt_driver_name, item.getName());
    }
}
