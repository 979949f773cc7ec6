/*
 * Shows one complaint, identified by the "bar" intent extra, and lets the user rate how it was
 * handled. onCreate binds the views, reads the code and creates a presenter that reports back
 * through the BaseView callbacks. initData issues a GET tagged 0; its result fills the texts,
 * visibility rows and image grid. A rating tap disables both rating buttons and sends a PUT tagged
 * 1. On success, the buttons are re-enabled and the detail is reloaded, and the screen then
 * reflects the stored rating; any error re-enables the buttons and hides the loading indicator.
 */
package com.lanvalor.hc.driver.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.hc.driver.MVP.BaseRequestModelImpl;
import com.lanvalor.hc.driver.MVP.BaseView;
import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.Utils.JsonUtils;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.ComplaintDetailBean;
import com.lanvalor.hc.driver.bean.StatusValues;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import java.util.ArrayList;

public class UserComplaintDetailActivity extends BaseActivity implements BaseView {
    private BaseRequestModelImpl mPresenter;
    /**
     * Complaint code: it is appended to the detail URL path and sent as the "code" parameter of
     * the rating request.
     */
    String bar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_danhao)
    TextView tv_danhao;
    @BindView(R.id.tv_yuanyin)
    TextView tv_yuanyin;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_end)
    TextView tv_end;
    @BindView(R.id.lay_end)
    LinearLayout layEnd;
    @BindView(R.id.view_end)
    View viewEnd;
    @BindView(R.id.tv_manyi)
    TextView tvManyi;
    @BindView(R.id.lay_manyi)
    LinearLayout layManyi;
    @BindView(R.id.view_manyi)
    View viewManyi;
    @BindView(R.id.nineGrid)
    NineGridView nineGrid;
    @BindView(R.id.lay_go_manyi)
    LinearLayout lay_go_manyi;
    @BindView(R.id.txt_go_manyi)
    TextView txt_go_manyi;
    @BindView(R.id.txt_go__no_manyi)
    TextView txt_go__no_manyi;
    @BindView(R.id.ttxt_name)
    TextView ttxt_name;
    @Override
    protected void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conplaint_detail);
        // Must follow setContentView, because the bindings look views up in the window's decor
        // view.
        ButterKnife.bind(this);
        bar=getIntent().getStringExtra("bar");
        // Passing this as the view makes the presenter report both requests back to onSuccess and
        // onError, with the trailing number as the where code.
        mPresenter = new BaseRequestModelImpl(mContext, this);
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initData() {
        loading(true);
        // mParams is a shared field, so clearing it keeps any code or satisfy values from an
        // earlier rating out of the GET; the code travels in the path instead.
        mParams.clear();
        mPresenter.getRequest("ctmsOrderRelationComplaintGetComplaint", BaseUrl.ctmsOrderRelationComplaintGetComplaint + "/" + bar, mParams, 0);
    }

    /**
     * i is 1 for satisfied and 2 for dissatisfied, matching the satisfy values that onSuccess
     * reads back.
     */
    private void PostManYi(int i) {
        loading(true);
        mParams.clear();
        mParams.put("code", bar, new boolean[0]);
        mParams.put("satisfy", "" + i, new boolean[0]);
        mPresenter.PutRequest("SatisfyConfirm", BaseUrl.SatisfyConfirm, mParams, 1);
    }

    @OnClick({R.id.back, R.id.txt_go_manyi, R.id.txt_go__no_manyi})
    public void onClick(View view) {
        // Both rating buttons are disabled before sending so a second rating cannot be submitted
        // while one is pending; onSuccess case 1 or onError enables them again.
        switch (view.getId()) {
            case R.id.txt_go_manyi:
                txt_go_manyi.setClickable(false);
                txt_go__no_manyi.setClickable(false);
                PostManYi(1);
                break;
            case R.id.txt_go__no_manyi:
                txt_go_manyi.setClickable(false);
                txt_go__no_manyi.setClickable(false);
                PostManYi(2);
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void onStart(int where) {

    }

    @Override
    public void onSuccess(String result, int where) {
        switch (where) {
            // Detail response from initData.
            case 0:
                loading(false);
                ComplaintDetailBean complaintdetailBean = JsonUtils.GsonToBean(result, ComplaintDetailBean.class);
                if (complaintdetailBean.getData() != null) {
                    // Type 1 gives the name row the complained-against label and is also the only
                    // type that can be offered the rating buttons below; any other type gets the
                    // complainant label.
                    if(complaintdetailBean.getData().getType() == 1){
                        ttxt_name.setText("被投诉人");
                    }else{
                        ttxt_name.setText("投诉人");
                    }
                    tv_name.setText(complaintdetailBean.getData().getShipmentName());
                    tv_time.setText(complaintdetailBean.getData().getOccurrenceTime());
                    tv_danhao.setText(complaintdetailBean.getData().getRelationNumber());
                    tv_yuanyin.setText(complaintdetailBean.getData().getContent());
                    tv_end.setText(complaintdetailBean.getData().getHandleIdea());
                    // A handled complaint shows the handling row. A satisfy of 1 or 2 shows the
                    // stored rating and hides the buttons. Any other satisfy value hides the
                    // rating row and shows the buttons only when the type is 1, e.g. isHandle 1,
                    // satisfy 0, type 1 shows them.
                    if (complaintdetailBean.getData().getIsHandle() == 1) {
                        tv_status.setText("已处理");
                        layEnd.setVisibility(View.VISIBLE);
                        viewEnd.setVisibility(View.VISIBLE);
                        if (complaintdetailBean.getData().getSatisfy() == 1) {
                            layManyi.setVisibility(View.VISIBLE);
                            viewManyi.setVisibility(View.VISIBLE);
                            lay_go_manyi.setVisibility(View.GONE);
                            tvManyi.setText("满意");
                        } else if (complaintdetailBean.getData().getSatisfy() == 2) {
                            layManyi.setVisibility(View.VISIBLE);
                            viewManyi.setVisibility(View.VISIBLE);
                            lay_go_manyi.setVisibility(View.GONE);
                            tvManyi.setText("不满意");
                        } else {
                            layManyi.setVisibility(View.GONE);
                            viewManyi.setVisibility(View.GONE);
                            if(complaintdetailBean.getData().getType() == 1) {
                                lay_go_manyi.setVisibility(View.VISIBLE);
                            }else{
                                lay_go_manyi.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // Any isHandle other than 1 hides the handling, rating and button rows
                        // whatever satisfy holds.
                        tv_status.setText("处理中");
                        layEnd.setVisibility(View.GONE);
                        viewEnd.setVisibility(View.GONE);
                        layManyi.setVisibility(View.GONE);
                        viewManyi.setVisibility(View.GONE);
                        lay_go_manyi.setVisibility(View.GONE);
                    }
                    //展示图片
                    if (complaintdetailBean.getData().getImageList()==null||complaintdetailBean.getData().getImageList().size()==0){
                        nineGrid.setVisibility(View.GONE);
                    }else{
                        ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                        nineGrid.setVisibility(View.VISIBLE);
                        for (String uRl : complaintdetailBean.getData().getImageList()) {
                            ImageInfo info = new ImageInfo();
                            info.setThumbnailUrl(uRl);
                            info.setBigImageUrl(uRl);
                            imageInfo.add(info);
                        }
                        NineGridViewClickAdapter nineGridViewClickAdapter = new NineGridViewClickAdapter(this, imageInfo);
                        nineGrid.setAdapter(nineGridViewClickAdapter);
                        // Display size used when the grid holds a single image.
                        nineGrid.setSingleImageSize(300);
                    }
                }
                break;
            // Rating accepted: loading is not switched off here, because initData switches it on
            // again and case 0 switches it off once the reloaded detail arrives.
            case 1:
                txt_go_manyi.setClickable(true);
                txt_go__no_manyi.setClickable(true);
                ToastShowShort("提交成功");
                initData();
                break;
        }
    }

    @Override
    public void onError(StatusValues statusValues, int where) {
        // Runs for a failed detail load too, so re-enabling the rating buttons here is harmless
        // when they were never disabled.
        txt_go_manyi.setClickable(true);
        txt_go__no_manyi.setClickable(true);
        loading(false);
    }
}
