/*
 * Shows one vehicle repair application and its review history, with the application's code taken
 * from the launching Intent. onCreate binds the views, then starts two requests through the shared
 * presenter: type 0 loads the review records into the RecyclerView, and type 1 loads the
 * application itself. Both responses come back to onSuccess, which dispatches on the type number;
 * onError only hides the loading indicator. The image URLs parsed from the response are kept in
 * two lists, which the click handler passes to ImgDetailActivity so the viewer can page through
 * every image, not only the three thumbnails.
 */
package com.lanvalor.hc.driver.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.hc.driver.MVP.BaseRequestModelImpl;
import com.lanvalor.hc.driver.MVP.BaseView;
import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.Utils.GlideUtils;
import com.lanvalor.hc.driver.activity.ImgDetailActivity;
import com.lanvalor.hc.driver.adapter.UserReviewRecordListAdapter;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.ReviewRecordListBean;
import com.lanvalor.hc.driver.bean.StatusValues;
import com.lanvalor.hc.driver.bean.VehicleMaintenanceBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserDetailsVehicleMaintenanceActivity extends BaseActivity implements BaseView {

    @BindView(R.id.txt_count)
    TextView txtCount;
    @BindView(R.id.txt_detail)
    TextView txtDetail;
    @BindView(R.id.txt_number)
    TextView txtNumber;
    @BindView(R.id.txt_states)
    TextView txtStates;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.imageView3)
    ImageView imageView3;
    @BindView(R.id.lay_image)
    LinearLayout layImage;
    @BindView(R.id.txt_price)
    TextView txtPrice;
    @BindView(R.id.txt_wx_detail)
    TextView txtWxDetail;
    @BindView(R.id.wx_imageView1)
    ImageView wxImageView1;
    @BindView(R.id.wx_imageView2)
    ImageView wxImageView2;
    @BindView(R.id.wx_imageView3)
    ImageView wxImageView3;
    @BindView(R.id.lay_wx_image)
    LinearLayout layWxImage;
    @BindView(R.id.lay_wx_detail)
    LinearLayout layWxDetail;
    /**
     * Application code read from the "code" Intent extra; it is used both as a query parameter and
     * as the last path segment of the detail URL.
     */
    String code;
    @BindView(R.id.lay_shenpi_detail)
    LinearLayout layShenpiDetail;
    private BaseRequestModelImpl mPresenter;

    /**
     * Every URL from the application's comma-separated images field, in order; filled by the type
     * 1 response and passed whole to the image viewer.
     */
    ArrayList<String> ImgListinfo = new ArrayList<>();
    /**
     * Same as ImgListinfo, but for the images attached to the completed repair report.
     */
    ArrayList<String> wxImgListinfo = new ArrayList<>();
    /**
     * Backing list shared with reviewRecordListAdapter; responses append to it and then notify the
     * adapter, so it must stay the same instance.
     */
    private List<ReviewRecordListBean> dataList = new ArrayList<>();
    UserReviewRecordListAdapter reviewRecordListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_of_maintenance);
        // Binding must run before intview and getData, which touch the bound views.
        ButterKnife.bind(this);

        setTitle("维修审批详情");
        mPresenter = new BaseRequestModelImpl(mContext, this);
        code = getIntent().getStringExtra("code");
        // The review-list request (type 0) is started inside intview, so it is sent before the
        // detail request (type 1).
        intview();
        getData();
    }

    private void intview() {

        // The adapter keeps a reference to dataList, which is why later code mutates that list
        // instead of replacing it.
        reviewRecordListAdapter = new UserReviewRecordListAdapter(this,dataList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(reviewRecordListAdapter);
        getDataList();
    }

    private void getDataList() {
        loading(true);
        // mParams is shared with getData, so it is cleared before this request's parameters are
        // added.
        mParams.clear();
        mParams.put("pageNum", page+"");
        // A page size of 999 asks for effectively all records in one page, so no further pages are
        // requested.
        mParams.put("pageSize", "999");
        mParams.put("applyType", "1");
        // Concatenating with an empty string turns a missing code into the text "null" rather than
        // a null value.
        mParams.put("code", code+"");

        // The trailing 0 is the type that onSuccess receives for this response.
        mPresenter.getRequest("ReviewRecordlist", BaseUrl.ReviewRecordlist, mParams, 0);
    }

    @Override
    public void onStart(int type){ }

    /**
     * Dispatches on the request type: 0 is the review-record list and 1 is the application detail.
     * Any other type is ignored.
     */
    @Override
    public void onSuccess(String result, int type) {
        switch (type) {
            case 0:
                // Loading is hidden before parsing, so a JSONException still clears the indicator.
                loading(false);
                try {
                    List<ReviewRecordListBean> newDataList = new ArrayList<>();
                    JSONObject object = new JSONObject(result);
                    if (object.has("data")) {
                        JSONArray array = object.getJSONArray("data");
                        // Gson turns the "data" array into beans; without a "data" key the empty
                        // list from above is kept.
                        newDataList = new Gson().fromJson(array.toString(), new TypeToken<List<ReviewRecordListBean>>() {
                        }.getType());
                    }

                    if (newDataList != null && newDataList.size() > 0) {
                        // Records are appended, not replacing earlier ones, so the list only grows
                        // within this activity.
                        dataList.addAll(newDataList);
                    }

                    // The whole approval section and the list are hidden when no records exist at
                    // all, rather than showing an empty list.
                    if (dataList.size() > 0) {
                        layShenpiDetail.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        layShenpiDetail.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                    }
                    reviewRecordListAdapter.notifyDataSetChanged();


                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                loading(false);
                try {

                    JSONObject object = new JSONObject(result);
                    if (object.has("data")) {
                        JSONObject json= object.getJSONObject("data");
                        VehicleMaintenanceBean bean = new Gson().fromJson(json.toString(), VehicleMaintenanceBean.class);

                        txtCount.setText(bean.getTitle());
                        txtDetail.setText(bean.getDetails());
                        txtNumber.setText(bean.getNumberPlate());
                        // Status 1, 2 and 0 map to approved, rejected and under-review labels; any
                        // other value leaves txtStates as the layout set it.
                        if (bean.getStatus() == 1) {
                            txtStates.setText("已通过");

                        } else if (bean.getStatus() == 2) {
                            txtStates.setText("已拒绝");

                        } else if (bean.getStatus() == 0) {
                            txtStates.setText("审核中...");
                        }
                        if (!TextUtils.isEmpty(bean.getImages())) {
                            // String.split drops trailing empty strings, so "a.jpg,b.jpg," yields
                            // two entries and takes the two-image branch below.
                            String[] images = bean.getImages().split(",");
                            if (images != null && images.length > 0) {
                                layImage.setVisibility(View.VISIBLE);
                                for (int i = 0; i < images.length; i++) {
                                    // All URLs are kept even when more than three exist, so the
                                    // viewer can reach images that have no thumbnail.
                                    ImgListinfo.add(images[i]);
                                }
                                // Only the first three images get thumbnails. Unused slots are set
                                // INVISIBLE rather than GONE so the filled ones keep their
                                // positions; for example, one image shows imageView1 and hides 2
                                // and 3.
                                if (images.length >= 3) {
                                    imageView1.setVisibility(View.VISIBLE);
                                    GlideUtils.loadImageView(this, images[0], R.mipmap.img_default_image, imageView1);
                                    imageView2.setVisibility(View.VISIBLE);
                                    GlideUtils.loadImageView(this, images[1], R.mipmap.img_default_image, imageView2);
                                    imageView3.setVisibility(View.VISIBLE);
                                    GlideUtils.loadImageView(this, images[2], R.mipmap.img_default_image, imageView3);
                                } else if (images.length == 2) {
                                    imageView1.setVisibility(View.VISIBLE);
                                    GlideUtils.loadImageView(this, images[0], R.mipmap.img_default_image, imageView1);
                                    imageView2.setVisibility(View.VISIBLE);
                                    GlideUtils.loadImageView(this, images[1], R.mipmap.img_default_image, imageView2);
                                    imageView3.setVisibility(View.INVISIBLE);
                                } else if (images.length == 1) {
                                    imageView1.setVisibility(View.VISIBLE);
                                    GlideUtils.loadImageView(this, images[0], R.mipmap.img_default_image, imageView1);
                                    imageView2.setVisibility(View.INVISIBLE);
                                    imageView3.setVisibility(View.INVISIBLE);
                                }
                            } else {
                                layImage.setVisibility(View.GONE);
                            }

                        } else {
                            layImage.setVisibility(View.GONE);
                        }

                        // The repair-report section (fee, details, images) is shown only when
                        // getIsReportComplete is 1; otherwise both the section and its image row
                        // are hidden.
                        if (bean.getIsReportComplete() == 1) {
                            layWxDetail.setVisibility(View.VISIBLE);
                            txtPrice.setText(bean.getReportCompleteFee());
                            txtWxDetail.setText(bean.getReportCompleteDetails());
                            if (!TextUtils.isEmpty(bean.getReportCompleteImgs())) {
                                String[] images = bean.getReportCompleteImgs().split(",");
                                if (images != null && images.length > 0) {
                                    layWxImage.setVisibility(View.VISIBLE);
                                    for (int i = 0; i < images.length; i++) {
                                        wxImgListinfo.add(images[i]);
                                    }
                                    // Same thumbnail layout as the application images, but this
                                    // block only makes the filled slots visible and does not set
                                    // the unused ones.
                                    if (images.length >= 3) {
                                        wxImageView1.setVisibility(View.VISIBLE);
                                        GlideUtils.loadImageView(this, images[0], R.mipmap.img_default_image, wxImageView1);
                                        wxImageView2.setVisibility(View.VISIBLE);
                                        GlideUtils.loadImageView(this, images[1], R.mipmap.img_default_image, wxImageView2);
                                        wxImageView3.setVisibility(View.VISIBLE);
                                        GlideUtils.loadImageView(this, images[2], R.mipmap.img_default_image, wxImageView3);
                                    } else if (images.length == 2) {
                                        wxImageView1.setVisibility(View.VISIBLE);
                                        GlideUtils.loadImageView(this, images[0], R.mipmap.img_default_image, wxImageView1);
                                        wxImageView2.setVisibility(View.VISIBLE);
                                        GlideUtils.loadImageView(this, images[1], R.mipmap.img_default_image, wxImageView2);
                                    } else if (images.length == 1) {
                                        wxImageView1.setVisibility(View.VISIBLE);
                                        GlideUtils.loadImageView(this, images[0], R.mipmap.img_default_image, wxImageView1);
                                    }
                                } else {
                                    layWxImage.setVisibility(View.GONE);
                                }

                            } else {
                                layWxImage.setVisibility(View.GONE);
                            }
                        } else {
                            layWxDetail.setVisibility(View.GONE);
                            layWxImage.setVisibility(View.GONE);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onError(StatusValues error, int type) {
        // Errors for either request only hide the indicator; views keep whatever state they had.
        loading(false);
    }

    private void getData() {
        loading(true);
        mParams.clear();
        // The code is appended as a path segment, for example "/ABC" for code "ABC", and no query
        // parameters are sent. Type 1 routes the response to the detail branch of onSuccess.
        mPresenter.getRequest("VehicleRepairApply", BaseUrl.VehicleRepairApply + "/" + code, mParams, 1);
    }

    /**
     * Each thumbnail opens the viewer on its own list at the slot's index, 0 to 2, so a slot's
     * position always matches the index of the image it shows.
     */
    @OnClick({R.id.imageView1, R.id.imageView2, R.id.imageView3, R.id.wx_imageView1, R.id.wx_imageView2, R.id.wx_imageView3})
    public void onViewClicked(View view) {
        Intent ik = new Intent();
        switch (view.getId()) {
            case R.id.imageView1:
                ik = new Intent(this, ImgDetailActivity.class);
                ik.putStringArrayListExtra("PicList", ImgListinfo);
                ik.putExtra("currentPos", 0);
                // Passes false for the "xiazai" extra read by ImgDetailActivity.
                ik.putExtra("xiazai", false);
                startActivity(ik);
                break;
            case R.id.imageView2:
                ik = new Intent(this, ImgDetailActivity.class);
                ik.putStringArrayListExtra("PicList", ImgListinfo);
                ik.putExtra("currentPos", 1);
                ik.putExtra("xiazai", false);
                startActivity(ik);
                break;
            case R.id.imageView3:
                ik = new Intent(this, ImgDetailActivity.class);
                ik.putStringArrayListExtra("PicList", ImgListinfo);
                ik.putExtra("currentPos", 2);
                ik.putExtra("xiazai", false);
                startActivity(ik);
                break;
            case R.id.wx_imageView1:
                ik = new Intent(this, ImgDetailActivity.class);
                ik.putStringArrayListExtra("PicList", wxImgListinfo);
                ik.putExtra("currentPos", 0);
                ik.putExtra("xiazai", false);
                startActivity(ik);
                break;
            case R.id.wx_imageView2:
                ik = new Intent(this, ImgDetailActivity.class);
                ik.putStringArrayListExtra("PicList", wxImgListinfo);
                ik.putExtra("currentPos", 1);
                ik.putExtra("xiazai", false);
                startActivity(ik);
                break;
            case R.id.wx_imageView3:
                ik = new Intent(this, ImgDetailActivity.class);
                ik.putStringArrayListExtra("PicList", wxImgListinfo);
                ik.putExtra("currentPos", 2);
                ik.putExtra("xiazai", false);
                startActivity(ik);
                break;
        }
    }


}
