/*
 * Binds push messages to a list. The isSystem flag picks the title and whether lay_go_detail is
 * shown, and each row then shows the push time and content.
 */
package com.lanvalor.hc.driver.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.bean.PushMessageBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class NotificationMessageAdapter extends BaseQuickAdapter<PushMessageBean, BaseViewHolder> {
    Context context;

    public NotificationMessageAdapter(Context context, List<PushMessageBean> data) {
        super(R.layout.adapter_notification_message, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PushMessageBean item) {
        LinearLayout lay_go_detail=(LinearLayout)helper.getView(R.id.lay_go_detail);
        TextView txt_title=(TextView)helper.getView(R.id.txt_title);

        // Only isSystem exactly "0" takes this branch: the title is the message name, or "业务信息"
        // when the name is empty, and lay_go_detail is shown. Null, empty or other values get the
        // "系统信息" title and hide lay_go_detail.
        if (!TextUtils.isEmpty(item.getIsSystem()) &&  item.getIsSystem().equals("0")){

            if (!TextUtils.isEmpty(item.getName())){
                txt_title.setText(item.getName());
            }else {
                txt_title.setText("业务信息");
            }

            lay_go_detail.setVisibility(View.VISIBLE);
        }else {
            txt_title.setText("系统信息");
            lay_go_detail.setVisibility(View.GONE);
        }
        helper.setText(R.id.txt_time, item.getPushTime());

        helper.setText(R.id.txt_count, item.getContent() );

    }

}
