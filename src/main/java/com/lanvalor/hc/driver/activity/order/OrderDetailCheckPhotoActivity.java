/*
 * Shows up to four order photos whose visibility and URLs arrive as Intent extras, and opens a
 * tapped photo in a separate viewer. onCreate binds the views and reads four int flags and four
 * URL strings. For each flag equal to 1 it shows the matching section and loads that URL into its
 * ImageView; any other value hides the section. onViewClicked reuses the stored URLs, so it relies
 * on onCreate having read them first. The BaseView callbacks are left empty, and the presenter is
 * only constructed here.
 */
package com.lanvalor.hc.driver.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.hc.driver.MVP.BaseRequestModelImpl;
import com.lanvalor.hc.driver.MVP.BaseView;
import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.Utils.GlideUtils;
import com.lanvalor.hc.driver.activity.ImgDetailActivity;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.bean.StatusValues;

import java.util.ArrayList;

public class OrderDetailCheckPhotoActivity extends BaseActivity implements BaseView{

    @BindView(R.id.img_zhuanghuo)
    ImageView imgZhuanghuo;
    @BindView(R.id.lay_zhuanghuo)
    LinearLayout layZhuanghuo;
    @BindView(R.id.img_qiasnhou)
    ImageView imgQiasnhou;
    @BindView(R.id.lay_qianshou)
    LinearLayout layQianshou;
    @BindView(R.id.img_huidan)
    ImageView imgHuidan;
    @BindView(R.id.lay_huidan)
    LinearLayout layHuidan;
    @BindView(R.id.img_xiehuo)
    ImageView imgXiehuo;
    @BindView(R.id.lay_xiehuo)
    LinearLayout layXiehuo;
    private BaseRequestModelImpl mPresenter;
    /**
     * Per-section switches read from the Intent. Only the value 1 shows a section; a missing extra
     * defaults to 0, which hides it.
     */
    private int isLoading;
    private int isSign;
    private int returnStatus;
    private int isUnload;
    /**
     * URLs paired with the flags: fillImageUrl with isLoading, unloadImageUrl with isUnload,
     * signImageUrl with isSign, and ticketImageUrl with returnStatus. Each is null when the caller
     * did not supply the extra.
     */
    private String fillImageUrl;
    private String signImageUrl;
    private String ticketImageUrl;
    private String unloadImageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail_cheak_photo);
        // Must follow setContentView, because binding looks the views up in the window's content;
        // after it the @BindView fields are non-null.
        ButterKnife.bind(this);
        setTitle("查看图片");
        mPresenter = new BaseRequestModelImpl(mContext, this);
        Intent intent = getIntent();
        isLoading = intent.getIntExtra("isLoading", 0);
        isSign = intent.getIntExtra("isSign", 0);
        returnStatus = intent.getIntExtra("returnStatus", 0);
        isUnload = intent.getIntExtra("isUnload", 0);
        fillImageUrl=intent.getStringExtra("fillImageUrl");
        signImageUrl=intent.getStringExtra("signImageUrl");
        ticketImageUrl=intent.getStringExtra("ticketImageUrl");
        unloadImageUrl=intent.getStringExtra("unloadImageUrl");
        // Example: with isLoading=1 and isUnload=0, the zhuanghuo section becomes visible and
        // fillImageUrl is loaded, with R.mipmap.image_normal passed to GlideUtils alongside it,
        // while the xiehuo section is set GONE and takes no space.
        if (isLoading==1){
            layZhuanghuo.setVisibility(View.VISIBLE);
            GlideUtils.loadImageView(mContext,fillImageUrl, R.mipmap.image_normal, imgZhuanghuo);
        }else {
            layZhuanghuo.setVisibility(View.GONE);
        }
        if (isUnload==1){
            layXiehuo.setVisibility(View.VISIBLE);
            GlideUtils.loadImageView(mContext,unloadImageUrl, R.mipmap.image_normal, imgXiehuo);
        }else {
            layXiehuo.setVisibility(View.GONE);
        }
        if (isSign==1){
            layQianshou.setVisibility(View.VISIBLE);
            GlideUtils.loadImageView(mContext,signImageUrl, R.mipmap.image_normal, imgQiasnhou);
        }else {
            layQianshou.setVisibility(View.GONE);
        }
        // The huidan section is keyed to returnStatus and ticketImageUrl; the same rule applies,
        // where only 1 shows it.
        if (returnStatus==1){
            layHuidan.setVisibility(View.VISIBLE);
            GlideUtils.loadImageView(mContext,ticketImageUrl, R.mipmap.image_normal, imgHuidan);
        }else {
           layHuidan.setVisibility(View.GONE);
        }
    }

    /**
     * None of the BaseView callbacks does anything; everything this screen shows comes from the
     * Intent extras.
     */
    @Override
    public void onStart(int requestCode) {

    }

    @Override
    public void onSuccess(String body, int requestCode) {

    }

    @Override
    public void onError(StatusValues errorBody, int requestCode) {

    }

    @OnClick({R.id.img_zhuanghuo, R.id.img_qiasnhou, R.id.img_huidan, R.id.img_xiehuo})
    public void onViewClicked(View view) {
        Intent intent;
        // A new list on each click holds exactly one URL, so currentPos 0 always points at the
        // tapped photo; xiazai is passed to the viewer as false.
        ArrayList<String> strings = new ArrayList<>();
        // The cases differ only in which stored URL they add. A new image needs its id in
        // @OnClick, a case here, and matching extras read in onCreate.
        switch (view.getId()) {
            case R.id.img_zhuanghuo:
                strings.clear();
                strings.add(fillImageUrl);
                intent = new Intent(this, ImgDetailActivity.class);
                intent.putStringArrayListExtra("PicList", strings);
                intent.putExtra("currentPos", 0);
                intent.putExtra("xiazai", false);
                startActivity(intent);
                break;
            case R.id.img_qiasnhou:
                strings.clear();
                strings.add(signImageUrl);
                intent = new Intent(this, ImgDetailActivity.class);
                intent.putStringArrayListExtra("PicList", strings);
                intent.putExtra("currentPos", 0);
                intent.putExtra("xiazai", false);
                startActivity(intent);
                break;
            case R.id.img_huidan:
                strings.clear();
                strings.add(ticketImageUrl);
                intent = new Intent(this, ImgDetailActivity.class);
                intent.putStringArrayListExtra("PicList", strings);
                intent.putExtra("currentPos", 0);
                intent.putExtra("xiazai", false);
                startActivity(intent);
                break;
            case R.id.img_xiehuo:
                strings.clear();
                strings.add(unloadImageUrl);
                intent = new Intent(this, ImgDetailActivity.class);
                intent.putStringArrayListExtra("PicList", strings);
                intent.putExtra("currentPos", 0);
                intent.putExtra("xiazai", false);
                startActivity(intent);
                break;
        }
    }
}
