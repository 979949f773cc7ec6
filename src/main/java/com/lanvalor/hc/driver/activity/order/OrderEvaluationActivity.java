/*
 * Lets the driver rate a shipper on an order and write a comment about them. onCreate asks for the
 * order's shippers with request id 3, and the reply builds an option picker. Choosing an entry in
 * the picker fills tvShipment and shipmentCode. The submit view checks the inputs, disables itself
 * and posts the review with request id 0. Success sets a result code and closes the screen, and an
 * error re-enables submit. The picker can only open once the id-3 reply has carried data; until
 * then, tapping tvShipment shows a toast.
 */
package com.lanvalor.hc.driver.activity.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.lanvalor.hc.driver.Utils.MySpecificationTextWatcher;
import com.lanvalor.hc.driver.Utils.Utils;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.PropertysBean;
import com.lanvalor.hc.driver.bean.ShipperBean;
import com.lanvalor.hc.driver.bean.StatusValues;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.List;

//订单评价
public class OrderEvaluationActivity extends BaseActivity implements BaseView {
    @BindView(R.id.ratingBar_hots)
    RatingBar ratingBar_hots;
    @BindView(R.id.et_num)
    EditText et_num;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.tv_shipment)
    TextView tvShipment;

    /**
     * Kept as a string because it is sent as serviceGrade unchanged; onCreate sets it to "5"
     * again, so an untouched bar submits "5".
     */
    String star = "5";
    private BaseRequestModelImpl mPresenter;

    String ordercode;
    OptionsPickerView shipperPic;//货主选择器
    private String shipmentCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_eavaluation);
        ButterKnife.bind(this);
        mPresenter = new BaseRequestModelImpl(mContext, this);
        setTitle("评价货主");
        ordercode = getIntent().getStringExtra("ordercode");
        star = "5";
        // Caps or checks what is typed into the comment box through the project's watcher,
        // configured by the PropertysBean passed here.
        et_num.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 100), et_num));
        ratingBar_hots.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (fromUser) {
                    ratingBar.setRating(rating);
                }
                // Taken from the bar as a float, so a rating of 4 is stored as "4.0" and 3.5 as
                // "3.5", and that text is what the server receives.
                star = String.valueOf(ratingBar.getRating());
            }
        });
        loading(true);
        // mParams is one shared map for every request, so it is cleared first; otherwise keys from
        // an earlier request would be sent again.
        mParams.clear();
        mParams.put("relationCode", ordercode);
        mPresenter.getRequest("GetShipmentList", BaseUrl.GetShipmentList, mParams, 3);
    }

    /**
     * Only the first picker column is used: options1 indexes dataBeanList, which the listener
     * captures, so index 2 picks the third shipper in the reply.
     */
    private void initShipperPicKer(List<ShipperBean.DataBean> dataBeanList) {
        shipperPic = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                ShipperBean.DataBean info = dataBeanList.get(options1);
                tvShipment.setText(info.getShipmentName());
                shipmentCode = info.getCode();
            }
        }).setTitleText("请选择货主").build();
        shipperPic.setPicker(dataBeanList);
    }

    @OnClick({R.id.tv_nick, R.id.tv_shipment})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_nick:
                Utils.hideKeyBord(this);
                String commt = et_num.getText().toString();
                if (TextUtils.isEmpty(star)) {
                    ToastShowShort("请打分");
                    return;
                }
                if (TextUtils.isEmpty(shipmentCode)) {
                    ToastShowShort("请选择评价的货主");
                    return;
                }
                if (TextUtils.isEmpty(commt)) {
                    ToastShowShort(" 请填写评价内容");
                    return;
                }
                // Blocks repeat submits while the post is in flight; onSuccess and onError make it
                // clickable again.
                tvNick.setClickable(false);
                submit(et_num.getText().toString());

                break;
            case R.id.tv_shipment:
                Utils.hideKeyBord(this);
                if (shipperPic != null) {
                    shipperPic.show();
                } else {
                    ToastShowShort("获取不到货主信息");
                }
                break;
        }
    }


    /**
     * commentType is always "1" on this screen, and driverCode comes from the logged-in driver in
     * Constant.
     */
    private void submit(String content) {
        loading(true);
        mParams.clear();
        mParams.put("orderCode", ordercode);
        mParams.put("driverCode", Constant.getCode());
        mParams.put("commentType", "1");
        mParams.put("serviceGrade", star);
        mParams.put("commentContent", content);
        mParams.put("shipmentCode", shipmentCode);
        // The final 0 is the id that onSuccess and onError receive back, which is how they tell
        // this post apart from the shipper list request (3).
        mPresenter.postRequest("CtmsOrderComment", BaseUrl.CtmsOrderComment, mParams, 0);
    }

    @Override
    public void onSuccess(String tag, int id) {
        switch (id) {
            case 0:
                loading(false);
                tvNick.setClickable(true);
                // The caller that started this screen for a result receives 7654 once the review
                // is saved.
                setResult(7654);
                finish();
                break;
            case 3:
                loading(false);
                // A reply that fails to parse or has no data leaves shipperPic null, so the
                // shipper picker then answers with the "获取不到货主信息" toast.
                try {
                    ShipperBean bean = JsonUtils.GsonToBean(tag, ShipperBean.class);
                    if (null != bean) {
                        if (null != bean.getData()) {
                            initShipperPicKer(bean.getData());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

        }

    }

    @Override
    public void onStart(int id) {

    }

    /**
     * Handles both requests, so a failed shipper list also hides loading and re-enables submit.
     */
    @Override
    public void onError(StatusValues str, int id) {
        loading(false);
        tvNick.setClickable(true);
    }

}
