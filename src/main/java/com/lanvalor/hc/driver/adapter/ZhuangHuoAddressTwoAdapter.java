package com.lanvalor.hc.driver.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.bean.MapTaketoSendBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Delivery stops of the route in ZhuangHuoDialogtwo, each with a check mark while isIsappchoose()
 * is true. The dialog toggles the flag on item click, calls notifyDataSetChanged, and sends the
 * codes of the marked stops.
 */
public class ZhuangHuoAddressTwoAdapter extends BaseQuickAdapter<MapTaketoSendBean.DataBean.DeliveryAddressBean, BaseViewHolder> {
    Context context;

    public ZhuangHuoAddressTwoAdapter(Context context, List<MapTaketoSendBean.DataBean.DeliveryAddressBean> data) {
        super(R.layout.item_zhuanghuo_address, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MapTaketoSendBean.DataBean.DeliveryAddressBean item) {
        ImageView icon_choose = helper.getView(R.id.icon_choose);
        // Both branches set the mark, so a recycled row never keeps the previous item's state.
        if (item.isIsappchoose()) {
            icon_choose.setVisibility(View.VISIBLE);
        } else {
            icon_choose.setVisibility(View.GONE);
        }
        // An empty name puts the address on the main line and hides the detail line. Otherwise the
        // name goes on top and the address below.
        if (TextUtils.isEmpty(item.getDeliveryAddressName())) {
            helper.setText(R.id.txt_address, item.getDeliveryAddress());
            helper.setGone(R.id.txt_address_detail, true);
        } else {
            helper.setText(R.id.txt_address, item.getDeliveryAddressName());
            helper.setText(R.id.txt_address_detail, item.getDeliveryAddress());
            helper.setGone(R.id.txt_address_detail, false);
        }
    }
}
