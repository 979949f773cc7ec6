/*
 * Binds order address records to rows with a stop icon and one or two lines of text. isDelivery
 * picks the icon: 1 start, 2 return journey, any other value end. When the address name is empty,
 * the raw address fills the main line and the detail line is hidden; otherwise the name is the
 * main line and the address goes below.
 */
package com.lanvalor.hc.driver.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.bean.OrderAddressListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class DontOrderAddressListAdapter extends BaseQuickAdapter<OrderAddressListBean, BaseViewHolder> {
    Context context;


    public DontOrderAddressListAdapter(Context context, List<OrderAddressListBean> result) {
        super(R.layout.item_dont_address_order_list, result);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderAddressListBean item) {

        /*地址图标*/
        ImageView icon_address = helper.getView(R.id.icon_address);
        // e.g. an isDelivery of 0 or 3 both fall through to the end icon.
        if (item.getIsDelivery() == 1) {
            icon_address.setImageResource(R.mipmap.icon_go_start);
        } else if (item.getIsDelivery() == 2) {
            icon_address.setImageResource(R.mipmap.return_journey);
        } else {
            icon_address.setImageResource(R.mipmap.icon_go_end);
        }

        /*地址名称*/
        if (TextUtils.isEmpty(item.getAddressName())) {
            helper.setText(R.id.txt_address, item.getAddress());
            // setGone true hides the detail line; the other branch passes false so a recycled row
            // shows it again.
            helper.setGone(R.id.txt_address_detail, true);
        } else {
            helper.setText(R.id.txt_address, item.getAddressName());
            helper.setText(R.id.txt_address_detail, item.getAddress());
            helper.setGone(R.id.txt_address_detail, false);
        }

    }
}
