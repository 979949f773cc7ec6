/*
 * Renders waybill trace entries into item_waybill_trajectory as a timeline of content and time.
 * The entry at adapter position 0 gets the blue marker and blue text, and all later entries are
 * gray.
 */
package com.lanvalor.hc.driver.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.bean.WaybillTrajectortyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class WaybillTrajectoryAdapter extends BaseQuickAdapter<WaybillTrajectortyBean.DataBean.OrderTraceListBean, BaseViewHolder> {
    Context context;

    public WaybillTrajectoryAdapter(Context context, List<WaybillTrajectortyBean.DataBean.OrderTraceListBean> data) {
        super(R.layout.item_waybill_trajectory, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WaybillTrajectortyBean.DataBean.OrderTraceListBean item) {
        ImageView img_delivery = helper.getView(R.id.img_delivery);
        TextView tv_delivery_content = helper.getView(R.id.tv_delivery_content);
        TextView tv_delivery_time = helper.getView(R.id.tv_delivery_time);
        tv_delivery_content.setText(item.getContent());
        tv_delivery_time.setText(item.getTraceTime());
        // Both branches set the marker and both text colors, so a recycled view never keeps the
        // highlight of another position.
        if (helper.getAdapterPosition() == 0) {
            img_delivery.setImageResource(R.drawable.bg_my_number_blue);
            tv_delivery_content.setTextColor(context.getResources().getColor(R.color.colorBlue));
            tv_delivery_time.setTextColor(context.getResources().getColor(R.color.colorBlue));
        } else {
            img_delivery.setImageResource(R.drawable.bg_my_number_gray);
            tv_delivery_content.setTextColor(context.getResources().getColor(R.color.colorGray));
            tv_delivery_time.setTextColor(context.getResources().getColor(R.color.colorGray));
        }

    }
}
