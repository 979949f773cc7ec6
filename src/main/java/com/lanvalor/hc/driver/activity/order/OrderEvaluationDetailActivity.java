/*
 * Shows the saved review for an order and shipper in two tabs: "我评价的" sends commentType 1, and
 * "评价我的" sends 0. Each tab click restyles both tabs, sets abnormalFrom and fetches again through
 * getData. Each fetch gets a new request id, and replies carrying any other id are dropped.
 * onSuccess fills the driver layout or the shipment layout depending on abnormalFrom. A missing
 * review or a failed request shows the no-data panel, with a hint that points to the other tab.
 */
package com.lanvalor.hc.driver.activity.order;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.hc.driver.MVP.BaseRequestModelImpl;
import com.lanvalor.hc.driver.MVP.BaseView;
import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.Utils.Constant;
import com.lanvalor.hc.driver.Utils.JsonUtils;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.PingJiaBean;
import com.lanvalor.hc.driver.bean.StatusValues;

public class OrderEvaluationDetailActivity extends BaseActivity implements BaseView {

    @BindView(R.id.lay_no_data)
    LinearLayout layNoData;
    @BindView(R.id.txt_tousu_my)
    TextView txtTousuMy;
    @BindView(R.id.txt_tousu_other)
    TextView txtTousuOther;
    @BindView(R.id.ratingBar_hots)
    RatingBar ratingBarHots;
    @BindView(R.id.lay_yes)
    LinearLayout layYes;
    @BindView(R.id.tv_cont)
    TextView tvCont;
    @BindView(R.id.txt_tishi)
    TextView txtTishi;
    private BaseRequestModelImpl mPresenter;
    @BindView(R.id.lay_driver)
    LinearLayout layDriver;
    @BindView(R.id.ratingBar_xiaolv)
    RatingBar ratingBarXiaolv;
    @BindView(R.id.ratingBar_anquan)
    RatingBar ratingBarAnquan;
    @BindView(R.id.lay_shipment)
    LinearLayout layShipment;

    String ordercode, shipmentCode;
    /**
     * Sent as commentType and read again when the reply arrives to pick the layout. Only the reply
     * to the latest request is shown, so the layout matches the tab it was asked for.
     */
    private int abnormalFrom = 1;//   1 我评价的 ，0 评价我的
    /**
     * Goes up by one for every fetch: the first fetch is 1, and a quick tap on each tab then sends
     * 2 and 3. A late reply to 2 is then ignored.
     */
    private int requestId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_order);
        ButterKnife.bind(this);
        ordercode = getIntent().getStringExtra("ordercode");
        shipmentCode = getIntent().getStringExtra("shipmentCode");
        mPresenter = new BaseRequestModelImpl(mContext, this);
        // The first load uses the default abnormalFrom of 1. Tab styling is left as the layout
        // defines it until a tab is tapped.
        inintview();
    }

    private void inintview() {
        txtTousuMy.setText("我评价的");
        txtTousuOther.setText("评价我的");
        getData();
    }

    private void getData() {
        loading(true);
        mParams.clear();
        mParams.put("orderCode", ordercode);
        mParams.put("driverCode", Constant.getCode());
        mParams.put("shipmentCode", shipmentCode);
        mParams.put("commentType", abnormalFrom + "");
        // Incremented before the call so that the id sent matches the value onSuccess and onError
        // compare against.
        requestId++;
        mPresenter.getRequest("CtmsOrderCommentGetCommentDetail", BaseUrl.CtmsOrderCommentGetCommentDetail, mParams, requestId);
    }

    @OnClick({R.id.img_back, R.id.txt_tousu_my, R.id.txt_tousu_other})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.txt_tousu_my://我评价的
                abnormalFrom = 1;
                txtTousuMy.setBackgroundResource(R.drawable.bg_tousu_my);
                txtTousuOther.setBackgroundResource(R.drawable.bg_tousu_other_no);
                txtTousuMy.setTextColor(getResources().getColor(R.color.colorWrite));
                txtTousuOther.setTextColor(getResources().getColor(R.color.colorBlue));
                getData();
                break;
            case R.id.txt_tousu_other://评价我的
                abnormalFrom = 0;
                txtTousuMy.setBackgroundResource(R.drawable.bg_tousu_my_no);
                txtTousuOther.setBackgroundResource(R.drawable.bg_tousu_other);
                txtTousuMy.setTextColor(getResources().getColor(R.color.colorBlue));
                txtTousuOther.setTextColor(getResources().getColor(R.color.colorWrite));
                getData();
                break;
        }
    }

    @Override
    public void onSuccess(String tag, int id) {
        // Stale replies return before loading(false), so the spinner stays on until the latest
        // reply hides it.
        if (id != requestId) {
            return;
        }
        loading(false);
        PingJiaBean bean = JsonUtils.GsonToBean(tag, PingJiaBean.class);
        if (null != bean.getData()) {
            // Tab 1 shows layDriver with one bar set from serviceGrade. Tab 0 shows layShipment,
            // with speedGrade in ratingBarAnquan and serviceGrade in ratingBarXiaolv. tvCont gets
            // the comment text in both cases.
            if (abnormalFrom == 1) { //1 我评价的，0 其他
                layShipment.setVisibility(View.GONE);
                layDriver.setVisibility(View.VISIBLE);
                ratingBarHots.setRating(bean.getData().getServiceGrade());
                tvCont.setText(bean.getData().getCommentContent());
            } else {
                layShipment.setVisibility(View.VISIBLE);
                layDriver.setVisibility(View.GONE);
                ratingBarAnquan.setRating(bean.getData().getSpeedGrade());
                ratingBarXiaolv.setRating(bean.getData().getServiceGrade());
                tvCont.setText(bean.getData().getCommentContent());
            }
            layYes.setVisibility(View.VISIBLE);
            layNoData.setVisibility(View.GONE);
        } else {
            layYes.setVisibility(View.GONE);
            layNoData.setVisibility(View.VISIBLE);
            if (abnormalFrom == 1) {
                txtTishi.setText("暂无评价，点击导航切换看看货主对我的评价吧");
            } else {
                txtTishi.setText("暂无评价，点击导航切换看看我对货主的评价吧");
            }
        }
    }

    @Override
    public void onStart(int id) {

    }

    @Override
    public void onError(StatusValues str, int id) {
        // Only errors for the latest request count; an older failed fetch must not hide a newer
        // result.
        if (id != requestId) {
            return;
        }
        loading(false);
        layYes.setVisibility(View.GONE);
        layNoData.setVisibility(View.VISIBLE);

        if (abnormalFrom == 1) {
            txtTishi.setText("暂无评价，点击导航切换看看货主对我的评价吧");
        } else {
            txtTishi.setText("暂无评价，点击导航切换看看我对货主的评价吧");
        }
    }
}
