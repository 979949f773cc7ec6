package com.lanvalor.hc.driver.adapter;

import android.content.Context;
import android.view.View;

import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.bean.BankCardBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Bank card list. Each row shows the bank, the card holder and the account with all but its last
 * four digits hidden; the default card shows "默认", the others a "设为默认" button (tv_set_default).
 */
public class UserCardListAdapter extends BaseQuickAdapter<BankCardBean.DataBean.RecordsBean, BaseViewHolder> {

    Context context;

    public UserCardListAdapter(Context context, List<BankCardBean.DataBean.RecordsBean> result) {
        super(R.layout.item_user_card_list, result);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardBean.DataBean.RecordsBean item) {
        helper.setText(R.id.tv_bank_name, item.getBankName());
        helper.setText(R.id.tv_card_name, item.getName());
        helper.setText(R.id.tv_card_account, maskAccount(item.getAccount()));
        boolean isDefault = "1".equals(item.getIsDefault());
        helper.getView(R.id.tv_default).setVisibility(isDefault ? View.VISIBLE : View.GONE);
        helper.getView(R.id.tv_set_default).setVisibility(isDefault ? View.GONE : View.VISIBLE);
    }

    /**
     * "6222020200112233" gives "**** **** **** 2233"; four characters or fewer are shown as they
     * are.
     */
    static String maskAccount(String account) {
        if (account == null) {
            return "";
        }
        if (account.length() <= 4) {
            return account;
        }
        return "**** **** **** " + account.substring(account.length() - 4);
    }
}
