/*
 * Fills each complaint row with shipper name, shipper phone, complaint content and occurrence
 * time, then styles a state label. The label's text, color and background come from isHandle: 0
 * shows 处理中 in red, and any other value shows 已处理 in blue.
 */
package com.lanvalor.hc.driver.adapter;

import android.content.Context;
import android.widget.TextView;

import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.bean.ComplaintsListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ComplainListAdapter extends BaseQuickAdapter<ComplaintsListBean, BaseViewHolder> {
    Context context;
    int type;

    public ComplainListAdapter(Context context, List<ComplaintsListBean> result,int type) {
        super(R.layout.adapter_complain_list, result);
        this.context = context;
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ComplaintsListBean item) {

        /*发货人名称*/
        helper.setText(R.id.txt_shipment_name, item.getShipmentName());

        /*发货人电话*/
        helper.setText(R.id.txt_shipment_phone, item.getShipmentPhone());

        /*投诉内容*/
        helper.setText(R.id.txt_address, item.getContent());

        /*发生时间*/
        helper.setText(R.id.txt_time, item.getOccurrenceTime());

        /*状态*/
        TextView txt_state = helper.getView(R.id.txt_state);
        if (item.getIsHandle() == 0) {
            txt_state.setText("处理中");
            // Text, color and background are set in both branches so a recycled row never keeps
            // the previous item's style.
            txt_state.setTextColor(context.getResources().getColor(R.color.OedrtLisRed));
            txt_state.setBackgroundResource(R.drawable.bg_null_ordet_list_red);
        } else {
            txt_state.setText("已处理");
            txt_state.setTextColor(context.getResources().getColor(R.color.colorBlue));
            txt_state.setBackgroundResource(R.drawable.bg_null_ordet_list_blue);
        }
    }
}
