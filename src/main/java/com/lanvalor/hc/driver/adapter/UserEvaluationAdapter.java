/*
 * Fills one item_evaluation row per evaluation record. Each row shows a star rating and its
 * number, the shipper's name and avatar, the time, the order number, the comment, and the
 * loading-to-delivery route. BaseQuickAdapter calls convert once for each bound position.
 */
package com.lanvalor.hc.driver.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.Utils.GlideUtils;
import com.lanvalor.hc.driver.View.RoundImageView;
import com.lanvalor.hc.driver.bean.UserEvaluationBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class UserEvaluationAdapter extends BaseQuickAdapter<UserEvaluationBean.DataBean.RecordsBean, BaseViewHolder> {
    Context context;

    public UserEvaluationAdapter(Context context, List<UserEvaluationBean.DataBean.RecordsBean> data) {
        super(R.layout.item_evaluation, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserEvaluationBean.DataBean.RecordsBean item) {
        RoundImageView touxiang = helper.getView(R.id.touxiang);
        RatingBar ratingBar_hots = helper.getView(R.id.ratingBar_hots);
        TextView star_num = helper.getView(R.id.star_num);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_dingdan = helper.getView(R.id.tv_dingdan);
        TextView tv_ping = helper.getView(R.id.tv_ping);
        TextView tv_nick = helper.getView(R.id.tv_nick);
        TextView tv_address = helper.getView(R.id.tv_address);
        // The service grade drives both the numeric label and the RatingBar. The cast makes it the
        // float that setRating needs.
        star_num.setText(item.getServiceGrade() + "");
        ratingBar_hots.setRating((float) (item.getServiceGrade()));
        // The name view is collapsed when there is no shipment name, and shown again when there is
        // one, so recycled rows are reset.
        if (TextUtils.isEmpty(item.getShipmentName())) {
            tv_nick.setVisibility(View.GONE);
        } else {
            tv_nick.setVisibility(View.VISIBLE);
            tv_nick.setText(item.getShipmentName());
        }
        tv_time.setText(item.getGmtCreated());
        tv_dingdan.setText("订单号:" + item.getMainOrderNumber());
        tv_ping.setText(item.getCommentContent());
        // Each address is HTML-escaped before it is wrapped in markup, so characters like "<" in
        // an address show as text. A null address becomes "". For loading "A" and delivery "B",
        // the view shows "A→B" with a blue arrow.
        tv_address.setText(Html.fromHtml(TextUtils.htmlEncode(item.getLoadingAddress() == null ? "" : item.getLoadingAddress()) + "<font color=\'#2D7DF6\'>→</font>" + TextUtils.htmlEncode(item.getDeliveryAddress() == null ? "" : item.getDeliveryAddress())));
        GlideUtils.loadImageView(context, item.getShipmentHeadImg(), R.mipmap.denglu_login, touxiang);
    }
}
