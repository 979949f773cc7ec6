/*
 * Binds withdrawal records into item_user_withdrawal_list. Each row shows the apply date, remark,
 * amount and a status badge. The status picks the badge's text, color and background, and decides
 * whether the rejection reason row appears.
 */
package com.lanvalor.hc.driver.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.bean.UserWithdrawalRecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class UserWithdrawalRecordAdapter extends BaseQuickAdapter<UserWithdrawalRecordBean.DataBean.RecordsBean, BaseViewHolder> {
    Context context;

    public UserWithdrawalRecordAdapter(Context context, List<UserWithdrawalRecordBean.DataBean.RecordsBean> data) {
        super(R.layout.item_user_withdrawal_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserWithdrawalRecordBean.DataBean.RecordsBean item) {
        helper.setText(R.id.txt_time, item.getApplyDate());
        TextView txt_deduction = helper.getView(R.id.txt_deduction);
        LinearLayout lay_backReason = helper.getView(R.id.lay_backReason);
        // A null remark shows as "备注：" with no text after it.
        helper.setText(R.id.txt_remark, "备注：" + (item.getRemark() == null ? "" : item.getRemark()));
        // Status 2 gives a blue "已打款" badge, and status 5 gives a red "已驳回" badge with the reason
        // row shown. Every other status falls to a blue "处理中" badge. Each branch sets visibility,
        // so recycled rows are reset.
        if (item.getStatus() == 2) {
            txt_deduction.setText("已打款");
            lay_backReason.setVisibility(View.GONE);
            txt_deduction.setTextColor(context.getResources().getColor(R.color.colorBlue));
            txt_deduction.setBackgroundResource(R.drawable.bg_null_ordet_list_blue);
        } else if (item.getStatus() == 5) {
            txt_deduction.setText("已驳回");
            txt_deduction.setTextColor(context.getResources().getColor(R.color.OedrtLisRed));
            txt_deduction.setBackgroundResource(R.drawable.bg_null_ordet_list_red);
            lay_backReason.setVisibility(View.VISIBLE);
            // The reason text is set only in the rejected branch, because the other branches hide
            // its row. A null reason shows the prefix alone.
            helper.setText(R.id.txt_backReason, "驳回理由：" + (item.getBackReason() == null ? "" : item.getBackReason()));
        } else {
            txt_deduction.setText("处理中");
            txt_deduction.setTextColor(context.getResources().getColor(R.color.colorBlue));
            txt_deduction.setBackgroundResource(R.drawable.bg_null_ordet_list_blue);
            lay_backReason.setVisibility(View.GONE);
        }
        helper.setText(R.id.txt_blance, "金额：" + item.getMoney());

    }
}
