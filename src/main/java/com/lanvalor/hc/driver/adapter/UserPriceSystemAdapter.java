/*
 * Shows one price entry per row of item_user_price_system: its name, its price and its limit
 * range.
 */
package com.lanvalor.hc.driver.adapter;

import android.content.Context;

import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.bean.PeiceSystemBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class UserPriceSystemAdapter extends BaseQuickAdapter<PeiceSystemBean.DataBean, BaseViewHolder> {
    Context context;

    public UserPriceSystemAdapter(Context context, List<PeiceSystemBean.DataBean> data) {
        super(R.layout.item_user_price_system, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PeiceSystemBean.DataBean item) {
        helper.setText(R.id.txt_pricename, item.getPriceName());
        helper.setText(R.id.txt_peice, item.getPrice());
        // Joins the two limits with a tilde, so limitFrom 10 and limitEnd 20 display as "10~20".
        helper.setText(R.id.txt_limit, item.getLimitFrom() + "~" + item.getLimitEnd());

    }
}
