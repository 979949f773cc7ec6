/*
 * Renders one child address row under an order in the node tree, view type 1. It picks a start,
 * return-journey or end icon from the delivery flag and shows the address name with the raw
 * address as a detail line. Clicks are not handled.
 */
package com.lanvalor.hc.driver.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.bean.OrderAddressListBean;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class SecondNodeProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_my_address_order_list;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseNode item) {
        OrderAddressListBean orderAddressListBean = (OrderAddressListBean) item;


        ImageView iv_address = helper.getView(R.id.icon_address);
        // isDelivery 0 gets the start icon and 2 the return-journey icon. Any other value, such as
        // 1, gets the end icon.
        if (orderAddressListBean.getIsDelivery() == 0) {
            iv_address.setImageResource(R.mipmap.icon_go_start);
        } else if(orderAddressListBean.getIsDelivery() == 2){
            iv_address.setImageResource(R.mipmap.return_journey);
        }
        else {
            iv_address.setImageResource(R.mipmap.icon_go_end);
        }
        // An empty name puts the raw address on the main line and hides the detail line. Otherwise
        // the name leads and the address becomes the detail line.
        if (TextUtils.isEmpty(orderAddressListBean.getAddressName())) {
            helper.setText(R.id.txt_address, orderAddressListBean.getAddress());
            helper.setGone(R.id.txt_address_detail, true);
        } else {
            helper.setText(R.id.txt_address, orderAddressListBean.getAddressName());
            helper.setText(R.id.txt_address_detail, orderAddressListBean.getAddress());
            helper.setGone(R.id.txt_address_detail, false);
        }


    }


    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {

    }

}
