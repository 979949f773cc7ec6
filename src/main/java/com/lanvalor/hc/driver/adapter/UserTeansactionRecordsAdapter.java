/*
 * Binds transaction records into item_user_teansaction_records: remark as title, creation time,
 * charge count, and order code. The charge count is always shown in blue.
 */
package com.lanvalor.hc.driver.adapter;

import android.content.Context;
import android.widget.TextView;

import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.bean.UserTeansactionRecordsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class UserTeansactionRecordsAdapter extends BaseQuickAdapter<UserTeansactionRecordsBean, BaseViewHolder> {
    Context context;

    public UserTeansactionRecordsAdapter(Context context, List<UserTeansactionRecordsBean> data) {
        super(R.layout.item_user_teansaction_records, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserTeansactionRecordsBean item) {
        // A null remark is shown as an empty title.
        helper.setText(R.id.txt_title, item.getRemark() == null ? "" : item.getRemark());
        helper.setText(R.id.txt_time, item.getCreated());
        TextView txt_deduction = helper.getView(R.id.txt_deduction);
        txt_deduction.setText(item.getChargeCount());
        // The charge count is colored blue on every row, whatever its value.
        txt_deduction.setTextColor(context.getResources().getColor(R.color.colorBlue));
        helper.setText(R.id.txt_dingdan, item.getOrderCode());

    }
}
