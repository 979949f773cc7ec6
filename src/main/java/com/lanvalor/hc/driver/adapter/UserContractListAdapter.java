/*
 * Binds each insurance-policy entry to a contract-list row showing contract number, loading
 * person, amount and creation time. The base adapter calls convert once for each row it binds.
 */
package com.lanvalor.hc.driver.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.bean.InsurancePolicyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class UserContractListAdapter extends BaseQuickAdapter<InsurancePolicyBean, BaseViewHolder> {
    Context context;

    public UserContractListAdapter(Context context, @Nullable List<InsurancePolicyBean> data) {
        super(R.layout.item_contract_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, InsurancePolicyBean item) {
        // All four values are written as returned, with no formatting and no handling for null.
        helper.setText(R.id.txt_number, item.getContractNo());
        helper.setText(R.id.txt_people, item.getLoadingPeople());
        helper.setText(R.id.txt_price, item.getAmount());
        helper.setText(R.id.txt_time, item.getGmtCreated());
    }
}
