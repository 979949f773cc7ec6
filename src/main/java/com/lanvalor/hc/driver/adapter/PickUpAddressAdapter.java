/*
 * Draws the pickup stops of a route as a numbered vertical timeline. Each row has a number badge
 * and two connector lines, one above and one below. The upper line is hidden on the first row and
 * the lower one on the last, so the lines join the stops into a single chain. The rows are drawn
 * in blue with the pickup badge background. The list passed to the constructor is kept both as the
 * adapter's data and as the reference used to find the last row.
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

import java.util.ArrayList;
import java.util.List;

public class PickUpAddressAdapter extends BaseQuickAdapter<MapTaketoSendBean.DataBean.LoadingAddressBean, BaseViewHolder> {
    Context context;
    int type;
    /**
     * This is the same list object handed to the base adapter. Its size decides which row counts
     * as last, so it only matches the rows shown while this list backs the adapter.
     */
    List<MapTaketoSendBean.DataBean.LoadingAddressBean> list;
    private List<MapTaketoSendBean.DataBean.LoadingAddressBean> startdataList = new ArrayList<>();
    private List<MapTaketoSendBean.DataBean.DeliveryAddressBean> enddataList = new ArrayList<>();

    public PickUpAddressAdapter(Context context, @Nullable List<MapTaketoSendBean.DataBean.LoadingAddressBean> data, int type) {
        super(R.layout.item_maketosend_address, data);
        this.context = context;
        this.list = data;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MapTaketoSendBean.DataBean.LoadingAddressBean item) {
        TextView icon_logo = helper.getView(R.id.icon_logo);
        TextView line1 = helper.getView(R.id.line1);
        TextView line2 = helper.getView(R.id.line2);
        TextView txt_address_title_name = helper.getView(R.id.txt_address_title_name);
        TextView txt_address_name = helper.getView(R.id.txt_address_name);
        // Both connector visibilities are set in both branches. A recycled row from another
        // position would otherwise keep its old visibility.
        if (helper.getLayoutPosition() == 0) {
            line1.setVisibility(View.INVISIBLE);
        } else {
            line1.setVisibility(View.VISIBLE);
        }
        // Example with three stops: row 2 equals size 3 minus 1, so its lower line is hidden. A
        // single stop hides both of its lines.
        if (helper.getLayoutPosition() == list.size() - 1) {
            line2.setVisibility(View.INVISIBLE);
        } else {
            line2.setVisibility(View.VISIBLE);
        }
        line1.setBackgroundColor(context.getResources().getColor(R.color.colorBlue));
        line2.setBackgroundColor(context.getResources().getColor(R.color.colorBlue));
        icon_logo.setTextColor(context.getResources().getColor(R.color.colorBlue));
        icon_logo.setBackgroundResource(R.drawable.bg_address_list_song);
        // The addition runs before the string concatenation, so position 0 shows "1" and not "01".
        icon_logo.setText(helper.getLayoutPosition() + 1 + "");

        txt_address_title_name.setText(item.getLoadingAddressName());
        txt_address_name.setText(item.getLoadingAddress());
    }

}
