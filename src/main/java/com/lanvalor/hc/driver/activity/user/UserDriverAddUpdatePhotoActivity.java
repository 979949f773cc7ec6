/*
 * Shows one document photo for a user-driver form and lets the user view it or pick a replacement.
 * It then uploads the replacement and hands the new image path back to the caller as the activity
 * result. onCreate reads the CODE and img extras: code picks which sample image applies, and a
 * non-empty img puts the screen into edit mode. Tapping the image opens a sample or the current
 * photo. Tapping the confirm row opens a chooser whose camera or album entries start
 * ImageNewGridActivity. The pick returns in onActivityResult, is saved through ImageUtils and
 * posted to BaseUrl.UpdateImage, and onSuccess finishes with the path from the response.
 */
package com.lanvalor.hc.driver.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.hc.driver.MVP.BaseRequestModelImpl;
import com.lanvalor.hc.driver.MVP.BaseView;
import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.Utils.GlideImageLoader;
import com.lanvalor.hc.driver.Utils.GlideUtils;
import com.lanvalor.hc.driver.Utils.ImageUtils;
import com.lanvalor.hc.driver.Utils.Utils;
import com.lanvalor.hc.driver.View.ImageNewGridActivity;
import com.lanvalor.hc.driver.View.SelectDialog;
import com.lanvalor.hc.driver.activity.ImgDetailActivity;
import com.lanvalor.hc.driver.activity.ImgDetailShiliActivity;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.StatusValues;
import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Passed to mPresenter as its BaseView; the upload posted in updataToImage is tagged with request
 * id 0.
 */
public class UserDriverAddUpdatePhotoActivity extends BaseActivity  implements BaseView {
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.txt_shili)
    TextView txtShili;
    @BindView(R.id.tv_bian)
    TextView tvBian;
    @BindView(R.id.sure)
    LinearLayout sure;

    /**
     * Shared ImagePicker singleton; the settings made in onCreate apply to the picker screens
     * started from the chooser dialog.
     */
    private ImagePicker imagePicker;
    /**
     * Used for both camera and album launches; onActivityResult handles only results carrying this
     * request code.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * code selects one of five sample images, "0" to "4". date is the current image path, empty
     * when none exists yet, and it is replaced by the path the server returns.
     */
    String code, date;
    private BaseRequestModelImpl mPresenter;
    /**
     * Set in onCreate only when an image already exists; together with key 1 it adds the third
     * chooser entry.
     */
    boolean ischaek=false;
    /**
     * Items returned by the last pick; only the first one is used.
     */
    ArrayList<ImageItem> images = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        ButterKnife.bind(this);
        mPresenter = new BaseRequestModelImpl(mContext, this);
        // code is compared with equals in several places, so the launching Intent must supply it.
        code = getIntent().getStringExtra("CODE");
        date = getIntent().getStringExtra("img");
        setTitle("照片上传");
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        // Multi mode stays on, but Dialog sets the select limit to 1 before each launch, so one
        // image comes back.
        imagePicker.setMultiMode(true);
        imagePicker.setCrop(false);        //不裁剪
        imagePicker.setShowCamera(false);  //不显示拍照按钮
        // All five branches differ only in the sample image. With no current image, the sample for
        // that code is shown. Otherwise the sample hint is hidden, the label changes, ischaek is
        // set and date is loaded into img through GlideUtils. Any other code leaves the image as
        // the layout set it.
        if (code.equals("0")) {
            if(TextUtils.isEmpty(date)){
                img.setImageResource(R.mipmap.jiashi_image);
            }else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("修改图片/查看示例");
                ischaek=true;
                GlideUtils.loadImageView(this,date, R.mipmap.xiangji,img);
            }
        } else if (code.equals("1")) {
            if(TextUtils.isEmpty(date)){
                img.setImageResource(R.mipmap.zheng);
            }else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("修改图片/查看示例");
                ischaek=true;
                GlideUtils.loadImageView(this,date, R.mipmap.xiangji,img);
            }
        } else if (code.equals("2")) {
            if(TextUtils.isEmpty(date)){
                img.setImageResource(R.mipmap.fan);
            }else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("修改图片/查看示例");
                ischaek=true;
                GlideUtils.loadImageView(this,date, R.mipmap.xiangji,img);
            }
        } else if (code.equals("3")) {
            if(TextUtils.isEmpty(date)){
                img.setImageResource(R.mipmap.people_image);
            }else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("修改图片/查看示例");
                ischaek=true;
                GlideUtils.loadImageView(this,date, R.mipmap.xiangji,img);
            }
        } else if (code.equals("4")) {
            if(TextUtils.isEmpty(date)){
                img.setImageResource(R.mipmap.congye_image);
            }else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("修改图片/查看示例");
                ischaek=true;
                GlideUtils.loadImageView(this,date, R.mipmap.xiangji,img);
            }
        }
    }

    @OnClick({R.id.sure, R.id.img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img:
                // No current image: show the sample for code instead, with xiangji for an unknown
                // code; for example code "2" sends R.mipmap.fan as imageid.
                if(TextUtils.isEmpty(date)){
                    Intent bundle = new Intent(this, ImgDetailShiliActivity.class);
                    int imgid = 0;
                    if (code.equals("0")) {
                        imgid=R.mipmap.jiashi_image;
                    } else if (code.equals("1")) {
                        imgid=R.mipmap.zheng;
                    } else if (code.equals("2")) {
                        imgid=R.mipmap.fan;
                    } else if (code.equals("3")) {
                        imgid=R.mipmap.people_image;
                    } else if (code.equals("4")) {
                        imgid=R.mipmap.congye_image;
                    }else {
                        imgid=R.mipmap.xiangji;
                    }
                    bundle.putExtra("imageid",imgid);
                    bundle.putExtra("xiazai", false);
                    startActivity(bundle);
                }else {
                    // An image exists: open it as a one-item list at position 0.
                    ArrayList<String> imgList = new ArrayList<>();
                    imgList.add(date);
                    Intent bundle = new Intent(this, ImgDetailActivity.class);
                    bundle.putStringArrayListExtra("PicList", imgList);
                    bundle.putExtra("currentPos", 0);
                    bundle.putExtra("xiazai", false);
                    startActivity(bundle);
                }
                break;
            case R.id.sure:
                // Dialog(1) is requested only when an image exists, the same case in which
                // onCreate sets ischaek, so the sample entry appears then.
                if (TextUtils.isEmpty(date)){
                    Dialog(0);
                }else {
                    Dialog(1);
                }
                break;
        }
    }

    /**
     * The dialog is shown only while the activity is not finishing, so a late call puts nothing on
     * a closing window; it is returned either way.
     */
    private SelectDialog showphoroDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }
    /**
     * List positions match the switch below: 0 camera, 1 album, 2 sample. Dialog(0) lists only the
     * first two entries, so position 2 cannot be chosen.
     */
    public void Dialog(int key) {
        List<String> name = new ArrayList<String>();
        name.add("拍照");
        name.add("相册");
        if (key==1&&ischaek){
            name.add("查看示例");
        }
        showphoroDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        // Resets the limit on the shared picker before each launch, because other
                        // screens may have changed the singleton.
                        ImagePicker.getInstance().setSelectLimit(1 );
                        Intent intents = new Intent(UserDriverAddUpdatePhotoActivity.this, ImageNewGridActivity.class);
                        intents.putExtra("TAKE", true);  // 是否是直接打开相机
                        startActivityForResult(intents, REQUEST_CODE_SELECT);
                        break;
                    case 1:
                        ImagePicker.getInstance().setSelectLimit(1 );
                        Intent intent = new Intent(UserDriverAddUpdatePhotoActivity.this, ImageNewGridActivity.class);
                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                        break;
                    case 2:
                        ArrayList<String> imgList = new ArrayList<>();
                        Intent bundle = new Intent(UserDriverAddUpdatePhotoActivity.this, ImgDetailShiliActivity.class);
                        int imgid = 0;
                        if (code.equals("0")) {
                            imgid=R.mipmap.jiashi_image;
                        } else if (code.equals("1")) {
                            imgid=R.mipmap.zheng;
                        } else if (code.equals("2")) {
                            imgid=R.mipmap.fan;
                        } else if (code.equals("3")) {
                            imgid=R.mipmap.people_image;
                        } else if (code.equals("4")) {
                            imgid=R.mipmap.congye_image;
                        }else {
                            imgid=R.mipmap.xiangji;
                        }
                        bundle.putExtra("imageid",imgid);
                        bundle.putExtra("xiazai", false);
                        startActivity(bundle);
                        break;
                }
            }
        }, name);
    }

    @Override
    public void onStart(int requestId) {

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 1004 with data and REQUEST_CODE_SELECT is handled; any other
        // result leaves the screen and date unchanged.
        if (resultCode == 1004 && data != null && requestCode == REQUEST_CODE_SELECT) {
            images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (images != null) {
                txtShili.setVisibility(View.GONE);
                // Only the first picked item is used. Its path goes through ImageUtils.saveBitmap,
                // and the returned path is both displayed and uploaded.
                String newPath = ImageUtils.saveBitmap(this, images.get(0).path);
                // Display is skipped when the activity is already destroyed, but the upload below
                // still starts.
                if (!Utils.isDestroy(this))
                    Glide.with(this).load(newPath).into(img);
                updataToImage(new File(newPath));
            }
        }
    }
    public void updataToImage(File file) {
        // Loading stays on until onSuccess or onError turns it off.
        loading(true);
        // mParams is shared, so it is cleared first to keep earlier request entries out of this
        // upload.
        mParams.clear();
        mParams.put("file", file);
        mPresenter.postRequest("UpdateImage", BaseUrl.UpdateImage, mParams, 0);
    }
    @Override
    public void onSuccess(String result, int requestId) {
        // The response's "data" field becomes the new image path. It is returned with the code
        // under "bean" and "code". If the response has no such field, the activity stays open, says
        // the upload failed, sets no result, and date keeps its old value.
        loading(false);
        // A result that is not valid JSON also lands in the catch below, with the same outcome as
        // a missing field.
        try {
            JSONObject json = new JSONObject(result);
            date=json.getString("data");
            ToastShowShort("上传成功");
            Intent intent = new Intent();
            intent.putExtra("bean",date);
            intent.putExtra("code", code);
            setResult(RESULT_OK, intent);
            finish();
        } catch (JSONException e) {
            e.printStackTrace();
            ToastShowShort("上传失败");
        }
    }

    @Override
    public void onError(StatusValues error, int requestId) {
        // Only ends the loading state: the picked image stays on screen, date keeps its old value
        // and the activity stays open.
        loading(false);
    }
}
