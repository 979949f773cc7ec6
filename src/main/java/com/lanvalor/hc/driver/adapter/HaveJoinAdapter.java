/*
 * Binds joined-member records to rows with name, phone, contact person and an avatar loaded
 * through Glide with a login mipmap as placeholder. The exit control's visibility is decided from
 * the global driver type on every bind, not from the record, so all rows show or hide it alike.
 */
package com.lanvalor.hc.driver.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.Utils.Constant;
import com.lanvalor.hc.driver.Utils.GlideUtils;
import com.lanvalor.hc.driver.View.RoundImageView;
import com.lanvalor.hc.driver.bean.ApplyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class HaveJoinAdapter extends BaseQuickAdapter<ApplyBean.DataBean.RecordsBean, BaseViewHolder> {
    Context context;

    public HaveJoinAdapter(Context context, List<ApplyBean.DataBean.RecordsBean> result) {
        super(R.layout.item_yijoin_detail, result);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ApplyBean.DataBean.RecordsBean items) {
        TextView nick = holder.getView(R.id.nick);
        TextView tel = holder.getView(R.id.tel);
        LinearLayout ll_tuichu = holder.getView(R.id.ll_tuichu);//退出
        TextView tv_name = holder.getView(R.id.tv_name);//姓名
        RoundImageView header = holder.getView(R.id.touxiang);//头像
        nick.setText(items.getName());
        tel.setText(items.getPhone());
        tv_name.setText(items.getLinkMan());

        GlideUtils.loadImageView(context, items.getDriverImg(), R.mipmap.denglu_login, header);//头像

        // Read on each bind; the exit control is shown only when the stored type is exactly "0",
        // and hidden when it is empty or anything else.
        String driverType = Constant.getDriverType();

        if (!TextUtils.isEmpty(driverType) && driverType.equals("0")) {
            ll_tuichu.setVisibility(View.VISIBLE);
        } else {
            ll_tuichu.setVisibility(View.GONE);
        }

    }
}
