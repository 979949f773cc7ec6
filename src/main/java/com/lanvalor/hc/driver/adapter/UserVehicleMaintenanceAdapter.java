/*
 * Shows vehicle maintenance requests in item_vehicle_maintenance. Each row carries the plate,
 * title, repair type label, review status label and details. The status, together with the
 * report-complete flag, decides whether the lay_go_up panel is visible.
 */
package com.lanvalor.hc.driver.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.bean.VehicleMaintenanceBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class UserVehicleMaintenanceAdapter extends BaseQuickAdapter<VehicleMaintenanceBean, BaseViewHolder> {
    Context context;

    public UserVehicleMaintenanceAdapter(Context context, List<VehicleMaintenanceBean> data) {
        super(R.layout.item_vehicle_maintenance, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VehicleMaintenanceBean item) {
        helper.setText(R.id.txt_title, item.getNumberPlate());
        helper.setText(R.id.txt_count, item.getTitle());
        LinearLayout lay_go_detail = helper.getView(R.id.lay_go_detail);
        LinearLayout lay_go_up = helper.getView(R.id.lay_go_up);
        TextView txt_type = helper.getView(R.id.txt_type);
        // Repair types 1, 2 and 0 map to "内部车辆", "外出维修" and "中途车坏". Other values leave txt_type as
        // bound before.
        if (item.getRepairType() == 1) {
            txt_type.setText("内部车辆");
        } else if (item.getRepairType() == 2) {
            txt_type.setText("外出维修");
        } else if (item.getRepairType() == 0) {
            txt_type.setText("中途车坏");
        }

        TextView txt_zhuangtai = helper.getView(R.id.txt_zhuangtai);
        // Only status 1 with isReportComplete 0 shows lay_go_up. Status 1 with the report
        // complete, status 2 and status 0 all hide it.
        if (item.getStatus() == 1) {
            txt_zhuangtai.setText("已通过");
            if (item.getIsReportComplete()==0) {
                lay_go_up.setVisibility(View.VISIBLE);
            } else {
                lay_go_up.setVisibility(View.GONE);
            }
        } else if (item.getStatus() == 2) {
            txt_zhuangtai.setText("已拒绝");
            lay_go_up.setVisibility(View.GONE);
        } else if (item.getStatus() == 0) {
            txt_zhuangtai.setText("审核中");
            lay_go_up.setVisibility(View.GONE);
        }

        helper.setText(R.id.txt_detail, item.getDetails());
    }
}
