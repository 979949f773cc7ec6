/*
 * Binds address choices for a picker dialog. A visible icon marks chosen entries, and each row
 * shows how many vehicles are still needed. The type given at construction picks which name is
 * shown: the delivery name for 1, the loading name otherwise.
 */
package com.lanvalor.hc.driver.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.bean.GetOrderNOAddressListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class NewDialogChooseAddressAdapter extends BaseQuickAdapter<GetOrderNOAddressListBean.OrderListBean, BaseViewHolder> {
   Context context;
   int type;
    public NewDialogChooseAddressAdapter(Context context, List<GetOrderNOAddressListBean.OrderListBean> data, int type) {
        super(R.layout.item_new_dialog_address_list, data);
        this.context = context;
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetOrderNOAddressListBean.OrderListBean item) {
        ImageView icon_address=helper.getView(R.id.icon_address);

        // The icon follows isIsappchoose at bind time, so a selection change appears only after
        // the item is rebound.
        if (item.isIsappchoose()){
            icon_address.setVisibility(View.VISIBLE);
        }else {
            icon_address.setVisibility(View.GONE);
        }

       if (type == 1){ helper.setText(R.id.txt_address, item.getDeliveryAddressName());
       }else {
           helper.setText(R.id.txt_address, item.getLoadingAddressName());
       }

        // A null count or exactly "0", "0.0" or "0.00" leaves the text empty; a count of "3" shows
        // as "还需3车".
        if (item.getSurplusVehicleCount()==null||item.getSurplusVehicleCount().equals("0")||item.getSurplusVehicleCount().equals("0.0")||item.getSurplusVehicleCount().equals("0.00")){

            helper.setText(R.id.txt_surplusVehicleCount,"");

        }else {
            helper.setText(R.id.txt_surplusVehicleCount,"还需"+item.getSurplusVehicleCount()+"车");
        }


    }

}
