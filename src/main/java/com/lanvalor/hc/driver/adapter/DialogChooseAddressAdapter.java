/*
 * Lists loading addresses for a choose-address dialog, showing the selection icon only on records
 * whose isappchoose flag is set. The text is the loading address name followed directly by the
 * address, with no separator between them.
 */
package com.lanvalor.hc.driver.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.bean.CtmsOrderListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class DialogChooseAddressAdapter extends BaseQuickAdapter<CtmsOrderListBean, BaseViewHolder> {
    Context context;


    public DialogChooseAddressAdapter(Context context, List<CtmsOrderListBean> result) {
        super(R.layout.item_dialog_address_list, result);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CtmsOrderListBean item) {

        /*地址选图标*/
        ImageView icon_address = helper.getView(R.id.icon_address);

        // Both branches set visibility so a recycled row does not keep an earlier item's icon.
        if (item.isIsappchoose()) {
            icon_address.setVisibility(View.VISIBLE);
        } else {
            icon_address.setVisibility(View.GONE);
        }

        /*地址*/
        helper.setText(R.id.txt_address, item.getLoadingAddressName()+item.getLoadingAddress());

    }
}
