/*
 * Draws the delivery stops of a route as a numbered vertical timeline, with the same layout and
 * rules as the pickup list. Rows are pink and use the delivery badge background. The constructor
 * list is kept to find the last row, so the first row has no upper connector and the last has no
 * lower one.
 */
package com.lanvalor.hc.driver.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.bean.MapTaketoSendBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class PickUpAddressEndAdapter extends BaseQuickAdapter<MapTaketoSendBean.DataBean.DeliveryAddressBean, BaseViewHolder> {
    Context context;
    int type;
    List<MapTaketoSendBean.DataBean.DeliveryAddressBean> list;

    public PickUpAddressEndAdapter(Context context, @Nullable List<MapTaketoSendBean.DataBean.DeliveryAddressBean> data, int type) {
        super(R.layout.item_maketosend_address, data);
        this.context = context;
        // This reference must be the list that backs the adapter. Its size marks the last row
        // whose lower line is hidden.
        this.list = data;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MapTaketoSendBean.DataBean.DeliveryAddressBean item) {
        TextView icon_logo = helper.getView(R.id.icon_logo);
        TextView line1 = helper.getView(R.id.line1);
        TextView line2 = helper.getView(R.id.line2);
        TextView txt_address_title_name = helper.getView(R.id.txt_address_title_name);
        TextView txt_address_name = helper.getView(R.id.txt_address_name);
        // Each visibility is set both ways because rows are recycled across positions. Example
        // with two stops: row 0 hides line1 and row 1 hides line2.
        if (helper.getLayoutPosition() == 0) {
            line1.setVisibility(View.INVISIBLE);
        } else {
            line1.setVisibility(View.VISIBLE);
        }
        if (helper.getLayoutPosition() == list.size() - 1) {
            line2.setVisibility(View.INVISIBLE);
        } else {
            line2.setVisibility(View.VISIBLE);
        }
        line1.setBackgroundColor(context.getResources().getColor(R.color.colorPink));
        line2.setBackgroundColor(context.getResources().getColor(R.color.colorPink));
        icon_logo.setBackgroundResource(R.drawable.bg_address_list_qu);
        // The badge number is 1-based; position 2 displays "3".
        icon_logo.setText(helper.getLayoutPosition() + 1 + "");
        icon_logo.setTextColor(context.getResources().getColor(R.color.colorPink));
        txt_address_title_name.setText(item.getDeliveryAddressName());
        txt_address_name.setText(item.getDeliveryAddress());
    }

}
