/*
 * Renders review records as a numbered vertical timeline in item_reviewrecord_list. Each row shows
 * the apply status label, the initiator, the creation time and the remark. The row at adapter
 * position 0 is drawn in blue and every later row in gray, and each row is numbered from its
 * position. The context field supplies the color resources.
 */
package com.lanvalor.hc.driver.adapter;

import android.content.Context;
import android.widget.TextView;

import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.bean.ReviewRecordListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class UserReviewRecordListAdapter extends BaseQuickAdapter<ReviewRecordListBean, BaseViewHolder> {
    Context context;

    public UserReviewRecordListAdapter(Context context, List<ReviewRecordListBean> data) {
        super(R.layout.item_reviewrecord_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReviewRecordListBean item) {
        TextView txt_delivery = helper.getView(R.id.txt_delivery);
        TextView tv_state = helper.getView(R.id.tv_state);
        TextView tv_applyRoleName = helper.getView(R.id.tv_applyRoleName);
        TextView tv_delivery_time = helper.getView(R.id.tv_delivery_time);
        TextView tv_remark = helper.getView(R.id.tv_remark);
        TextView txt_line1 = helper.getView(R.id.txt_line1);
        TextView txt_line2 = helper.getView(R.id.txt_line2);

        // Apply status 0, 1 and 2 map to "待审核", "已通过" and "已驳回". Any other value sets no text on
        // tv_state.
        if (item.getApplyStatus() == 0) {
            tv_state.setText("待审核");
        } else if (item.getApplyStatus() == 1) {
            tv_state.setText("已通过");
        } else if (item.getApplyStatus() == 2) {
            tv_state.setText("已驳回");
        }
        tv_applyRoleName.setText("发起人：" + item.getApplyRoleName());
        tv_delivery_time.setText("发起时间：" + item.getGmtCreated());
        tv_remark.setText("备注：" + item.getRemark());
        // The first row gets the blue number badge and blue connector lines, and all others get
        // gray. The number shown is position plus one, so position 0 shows "1" and position 3
        // shows "4".
        if (helper.getAdapterPosition() == 0) {
            txt_delivery.setText((helper.getAdapterPosition() + 1) + "");
            txt_delivery.setBackgroundResource(R.drawable.bg_my_number_blue);
            txt_line1.setBackgroundColor(context.getResources().getColor(R.color.colorBlue));
            txt_line2.setBackgroundColor(context.getResources().getColor(R.color.colorBlue));
        } else {
            txt_delivery.setText((helper.getAdapterPosition() + 1) + "");
            txt_delivery.setBackgroundResource(R.drawable.bg_my_number_gray);
            txt_line1.setBackgroundColor(context.getResources().getColor(R.color.colorGray));
            txt_line2.setBackgroundColor(context.getResources().getColor(R.color.colorGray));
        }

    }
}
