/*
 * Binds each driver record from a paged driver list into one row of the activity_driver_detail
 * layout through BaseQuickAdapter's convert callback. For each row, the driver type picks which
 * action panels show. For non-zero types, the bind status and freeze flag then choose between each
 * pair of panels. The avatar, rating, vehicle fields and name are filled the same way for every
 * row. The caller supplies the context and the backing list.
 */
package com.lanvalor.hc.driver.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.Utils.GlideUtils;
import com.lanvalor.hc.driver.View.RoundImageView;
import com.lanvalor.hc.driver.bean.DricerListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class UserDriverAdminAdapter extends BaseQuickAdapter<DricerListBean.DataBean.RecordsBean, BaseViewHolder> {
    /**
     * Context passed to GlideUtils to load the driver's avatar.
     */
    Context context;

    public UserDriverAdminAdapter(Context context, List<DricerListBean.DataBean.RecordsBean> data) {
        super(R.layout.activity_driver_detail, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DricerListBean.DataBean.RecordsBean item) {
        TextView nick = helper.getView(R.id.nick);
        helper.getView(R.id.view_xian);
        TextView star_num = helper.getView(R.id.star_num);
        TextView tv_chexing = helper.getView(R.id.tv_chexing);
        TextView chepai = helper.getView(R.id.chepai);
        RatingBar ratingBar_hots = helper.getView(R.id.ratingBar_hots);
        RoundImageView touxiang = helper.getView(R.id.touxiang);
        TextView status = helper.getView(R.id.status);
        TextView dun = helper.getView(R.id.dun);
        LinearLayout bangding = helper.getView(R.id.bangding);
        LinearLayout dongjie = helper.getView(R.id.dongjie);
        LinearLayout bianji = helper.getView(R.id.bianji);
        LinearLayout shanchu = helper.getView(R.id.shanchu);
        LinearLayout lay_bindstatus = helper.getView(R.id.lay_bindstatus);
        LinearLayout yibangding = helper.getView(R.id.yibangding);
        LinearLayout yidongjie = helper.getView(R.id.yidongjie);
        // Driver type 0 hides the bangding, yibangding, dongjie, yidongjie and bianji panels and
        // shows only lay_bindstatus. Every panel is set on each path, so a recycled row never
        // keeps visibility from an earlier item.
        if (item.getDriverType() == 0) {
            bangding.setVisibility(View.GONE);
            yibangding.setVisibility(View.GONE);
            dongjie.setVisibility(View.GONE);
            yidongjie.setVisibility(View.GONE);
            bianji.setVisibility(View.GONE);
            lay_bindstatus.setVisibility(View.VISIBLE);
        } else {
            bianji.setVisibility(View.VISIBLE);
            // A bind status of exactly "1" shows bangding and hides both yibangding and
            // lay_bindstatus; any other string shows yibangding and lay_bindstatus instead.
            if (item.getBindStatus().equals("1")) {
                bangding.setVisibility(View.VISIBLE);
                yibangding.setVisibility(View.GONE);
                lay_bindstatus.setVisibility(View.GONE);
            } else {
                bangding.setVisibility(View.GONE);
                yibangding.setVisibility(View.VISIBLE);
                lay_bindstatus.setVisibility(View.VISIBLE);
            }
            // An isFreeze of 0 shows dongjie; any other value shows yidongjie, so exactly one of
            // the pair is visible.
            if (item.getIsFreeze() == 0) {
                dongjie.setVisibility(View.VISIBLE);
                yidongjie.setVisibility(View.GONE);
            } else {
                dongjie.setVisibility(View.GONE);
                yidongjie.setVisibility(View.VISIBLE);
            }
        }

        GlideUtils.loadImageView(context, item.getHeadImg(), R.mipmap.denglu_login, touxiang);
        ratingBar_hots.setRating(item.getAvgBasicGrade());
        // String concatenation renders the grade as text, so a grade of 4.5 shows "4.5" next to
        // the stars.
        star_num.setText(item.getAvgBasicGrade() + "");
        // An empty or null class name still shows the "车型：" label with nothing after it, so the
        // row keeps its label.
        if (TextUtils.isEmpty(item.getVehicleClassificationName())) {
            tv_chexing.setText("车型：");
        } else {
            tv_chexing.setText("车型：" + item.getVehicleClassificationName());
        }
        chepai.setText(item.getVehicleLicenseNumber());
        status.setText(item.getVehicleLoadStatusName());
        dun.setText(item.getVehicleLoadWeightName());
        nick.setText(item.getName());
    }
}
