/*
 * Binds each order-detail entry to one row of the shared address-list item layout and shows only
 * that entry's delivery address. The list goes to the base adapter, which calls convert once for
 * each row it binds.
 */
package com.lanvalor.hc.driver.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.bean.OrderDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class OtherPriceBohuiAdapter extends BaseQuickAdapter<OrderDetailBean.CtmsOrderDetailVOListBean, BaseViewHolder> {
    Context context;

    /**
     * The context is stored but not read here; the list may be null, and the base adapter then
     * starts with no rows.
     */
    public OtherPriceBohuiAdapter(Context context, @Nullable List<OrderDetailBean.CtmsOrderDetailVOListBean> data) {
        super(R.layout.item_dialog_address_list, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean.CtmsOrderDetailVOListBean item) {
       helper.setText(R.id.txt_address,item.getDeliveryAddress());
    }
}
