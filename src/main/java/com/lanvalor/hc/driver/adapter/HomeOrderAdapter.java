/*
 * Binds home-screen order records: driver freight prefixed with ¥, total distance, and start and
 * end addresses. Both addresses follow one rule: if the address name is empty, the full address
 * goes on the first line and the second line is hidden; otherwise the name is first and the
 * address second.
 */
package com.lanvalor.hc.driver.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.bean.HomeOrderBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class HomeOrderAdapter extends BaseQuickAdapter<HomeOrderBean.DataBean.RecordsBean, BaseViewHolder> {

    Context context;

    public HomeOrderAdapter(Context context, List<HomeOrderBean.DataBean.RecordsBean> result) {
        super(R.layout.item_home_order_list, result);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeOrderBean.DataBean.RecordsBean item) {

        /*价格*/
        helper.setText(R.id.txt_peice, "¥" + item.getTotalDriverFreight());

        /*公里数*/
        helper.setText(R.id.txt_all_distance, item.getAllDistance());

        /*起始地点*/
        if (TextUtils.isEmpty(item.getLoadingAddressName())) {
            helper.setText(R.id.txt_start_address, item.getLoadingAddress());
            // Hidden when there is no name; the other branch passes false so a recycled row does
            // not stay hidden.
            helper.setGone(R.id.txt_start_address2, true);
        } else {
            helper.setText(R.id.txt_start_address, item.getLoadingAddressName());
            helper.setText(R.id.txt_start_address2, item.getLoadingAddress());
            helper.setGone(R.id.txt_start_address2, false);
        }

        /*终点地址*/
        if (TextUtils.isEmpty(item.getDeliveryAddressName())) {
            helper.setText(R.id.txt_end_address, item.getDeliveryAddress());
            // Same rule as the start address, applied to the delivery fields.
            helper.setGone(R.id.txt_end_address2, true);
        } else {
            helper.setText(R.id.txt_end_address, item.getDeliveryAddressName());
            helper.setText(R.id.txt_end_address2, item.getDeliveryAddress());
            helper.setGone(R.id.txt_end_address2, false);
        }
    }
}
