/*
 * Shows a picture slot for one of six codes passed in the intent, lets the user view the current
 * picture or an example, and lets them take or choose a new photo, which is uploaded and handed
 * back to the caller. onCreate reads the "CODE" and "img" extras and sets up the picker. Taps go
 * through onClick to either a viewer or Dialog, and Dialog starts ImageNewGridActivity for a
 * result. onActivityResult previews the picked file and passes it to updataToImage, and the
 * presenter then calls back onSuccess or onError. The field date holds the current image location
 * throughout and is replaced by the server's "data" value on success.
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

public class UserCralAddAutherActivity extends BaseActivity implements BaseView {

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.txt_shili)
    TextView txtShili;
    @BindView(R.id.tv_bian)
    TextView tvBian;
    @BindView(R.id.sure)
    LinearLayout sure;

    /**
     * Taken from the "CODE" extra; compared against "0" to "5" to pick the example image, and sent
     * back under "code" on success.
     */
    String code;
    /**
     * Image location from the "img" extra; empty means no image yet, which changes what taps and
     * the dialog do.
     */
    String date;
    /**
     * Set true only when onCreate received a non-empty image; Dialog needs it to offer the third
     * option.
     */
    boolean ischaek = false;

    private BaseRequestModelImpl mPresenter;
    private ImagePicker imagePicker;
    public static final int REQUEST_CODE_SELECT = 100;

    /**
     * Items from the last picker result; only the first is used.
     */
    ArrayList<ImageItem> images = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_photo);
        ButterKnife.bind(this);
        // Passing this as the BaseView routes request callbacks to onStart, onSuccess and onError
        // below.
        mPresenter = new BaseRequestModelImpl(mContext, this);

        code = getIntent().getStringExtra("CODE");
        date = getIntent().getStringExtra("img");

        setTitle("照片上传");

        // The picker comes from getInstance, so these settings go on a shared instance; multi mode
        // is on, but Dialog caps each selection at one.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setMultiMode(true);
        imagePicker.setCrop(false);
        imagePicker.setShowCamera(false);

        // Every branch differs only in the resource used. With no image, that code's example is
        // shown. With an image, the example label is hidden, the prompt text changes, ischaek is
        // set and the image is loaded with xiangji passed to GlideUtils. Codes "1" and "4" share
        // the same example, and any other code leaves the views as laid out.
        if (code.equals("0")) {
            if (TextUtils.isEmpty(date)) {
                img.setImageResource(R.mipmap.xingshi_image);
            } else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("修改图片/查看示例");
                ischaek = true;
                GlideUtils.loadImageView(this, date, R.mipmap.xiangji, img);
            }

        } else if (code.equals("1")) {
            if (TextUtils.isEmpty(date)) {
                img.setImageResource(R.mipmap.daoluyunshu_image);
            } else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("修改图片/查看示例");
                ischaek = true;
                GlideUtils.loadImageView(this, date, R.mipmap.xiangji, img);
            }

        } else if (code.equals("2")) {
            if (TextUtils.isEmpty(date)) {
                img.setImageResource(R.mipmap.car_image);
            } else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("修改图片/查看示例");
                ischaek = true;
                GlideUtils.loadImageView(this, date, R.mipmap.xiangji, img);
            }


        } else if (code.equals("3")) {
            if (TextUtils.isEmpty(date)) {
                img.setImageResource(R.mipmap.guachexingshi_image);
            } else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("修改图片/查看示例");
                ischaek = true;
                GlideUtils.loadImageView(this, date, R.mipmap.xiangji, img);
            }

        } else if (code.equals("4")) {
            if (TextUtils.isEmpty(date)) {
                img.setImageResource(R.mipmap.daoluyunshu_image);
            } else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("修改图片/查看示例");
                ischaek = true;
                GlideUtils.loadImageView(this, date, R.mipmap.xiangji, img);
            }

        } else if (code.equals("5")) {
            if (TextUtils.isEmpty(date)) {
                img.setImageResource(R.mipmap.guacar_image);
            } else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("修改图片/查看示例");
                ischaek = true;
                GlideUtils.loadImageView(this, date, R.mipmap.xiangji, img);
            }

        }
    }

    @OnClick({R.id.img, R.id.sure})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img:
                // With no image, a tap opens the example viewer with the code's resource id, or
                // xiangji for an unknown code. Otherwise it opens ImgDetailActivity on a one-item
                // list at position 0.
                if (TextUtils.isEmpty(date)) {
                    Intent intent = new Intent(this, ImgDetailShiliActivity.class);
                    int r = 0;
                    if (code.equals("0")) {
                        r = R.mipmap.xingshi_image;
                    } else if (code.equals("1")) {
                        r = R.mipmap.daoluyunshu_image;
                    } else if (code.equals("2")) {
                        r = R.mipmap.car_image;
                    } else if (code.equals("3")) {
                        r = R.mipmap.guachexingshi_image;
                    } else if (code.equals("4")) {
                        r = R.mipmap.daoluyunshu_image;
                    } else if (code.equals("5")) {
                        r = R.mipmap.guacar_image;
                    } else {
                        r = R.mipmap.xiangji;
                    }
                    intent.putExtra("imageid", r);
                    intent.putExtra("xiazai", false);
                    startActivity(intent);
                } else {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(date);
                    Intent intent = new Intent(this, ImgDetailActivity.class);
                    intent.putStringArrayListExtra("PicList", list);
                    intent.putExtra("currentPos", 0);
                    intent.putExtra("xiazai", false);
                    startActivity(intent);

                }

                break;
            case R.id.sure:
                // Dialog(0) offers only the two photo sources; Dialog(1) may add the example
                // option.
                if (TextUtils.isEmpty(date)) {
                    Dialog(0);
                } else {
                    Dialog(1);
                }
                break;
        }
    }

    // 得到对话框
    private SelectDialog showphoroDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, names);
        // The dialog is shown only while the activity is not finishing, but it is returned either
        // way.
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    public void Dialog(int type) {
        // The order of this list fixes the positions used by the switch in onItemClick: 0 is
        // camera, 1 is album and 2 is example. The example entry is added only for type 1 with
        // ischaek, so for example Dialog(1) after onCreate got an image yields three items.
        List<String> actions = new ArrayList<String>();
        actions.add("拍照");
        actions.add("相册");
        if (type == 1 && ischaek) {
            actions.add("查看示例");
        }
        showphoroDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0: // 直接调起相机
                        //打开选择,本次允许选择的数量
                        imagePicker.setSelectLimit(1);
                        Intent intent1 = new Intent(UserCralAddAutherActivity.this, ImageNewGridActivity.class);
                        // The camera path differs from the album path only by the "TAKE" flag.
                        // Both use REQUEST_CODE_SELECT, so onActivityResult treats them alike.
                        intent1.putExtra("TAKE", true);
                        startActivityForResult(intent1, REQUEST_CODE_SELECT);
                        break;
                    case 1:
                        //打开选择,本次允许选择的数量
                        imagePicker.setSelectLimit(1);
                        Intent intent = new Intent(UserCralAddAutherActivity.this, ImageNewGridActivity.class);
                        startActivityForResult(intent, REQUEST_CODE_SELECT);

                        break;
                    // Reachable only when the third item was added; it opens the same example
                    // resource that onCreate would show for this code.
                    case 2:
                        ArrayList<String> list = new ArrayList<>();

                        Intent intent2 = new Intent(UserCralAddAutherActivity.this, ImgDetailShiliActivity.class);
                        int r = 0;
                        if (code.equals("0")) {
                            r = R.mipmap.xingshi_image;
                        } else if (code.equals("1")) {
                            r = R.mipmap.daoluyunshu_image;
                        } else if (code.equals("2")) {
                            r = R.mipmap.car_image;
                        } else if (code.equals("3")) {
                            r = R.mipmap.guachexingshi_image;
                        } else if (code.equals("4")) {
                            r = R.mipmap.daoluyunshu_image;
                        } else if (code.equals("5")) {
                            r = R.mipmap.guacar_image;
                        }
                        intent2.putExtra("imageid", r);
                        intent2.putExtra("xiazai", false);
                        startActivity(intent2);
                        break;

                    default:
                        break;
                }

            }
        }, actions);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1004 with non-null data and this request code is handled; any other
        // result leaves the screen unchanged.
        if (resultCode == 1004 && data != null) {
            if (requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    txtShili.setVisibility(View.GONE);
                    // The picked file is first passed through ImageUtils.saveBitmap. The returned
                    // path is both previewed (skipped if the activity is destroyed) and uploaded,
                    // so the preview matches what is sent.
                    String fileSrc = ImageUtils.saveBitmap(this, images.get(0).path);
                    if (!Utils.isDestroy(this))
                        Glide.with(this).load(fileSrc).into(img);
                    updataToImage(new File(fileSrc));
                }

            }
        }
    }

    public void updataToImage(File file) {
        loading(true);
        // mParams is shared with the base class, so it is cleared to keep earlier entries out of
        // this upload.
        mParams.clear();
        mParams.put("file", file);
        // Tag 0 is the only request code used here, so the callbacks do not check it.
        mPresenter.postRequest("UpdateImage", BaseUrl.UpdateImage, mParams, 0);
    }

    @Override
    public void onStart(int TAG_REQUEST_CODE) {
    }

    @Override
    public void onSuccess(String response, int TAG_REQUEST_CODE) {
        loading(false);
        try {
            JSONObject object = new JSONObject(response);
            // If "data" is missing or the body is not JSON, the exception skips the result below,
            // date keeps its old value, and the screen stays open with a failure toast.
            date = object.getString("data");

            ToastShowShort("上传成功");
            // The caller receives the new image value under "bean" and the original code under
            // "code" with RESULT_OK.
            Intent intent = new Intent();
            intent.putExtra("bean", date);
            intent.putExtra("code", this.code);
            setResult(RESULT_OK, intent);
            finish();

        } catch (JSONException e) {
            e.printStackTrace();
            ToastShowShort("上传失败");
        }
    }

    @Override
    public void onError(StatusValues statusValues, int TAG_REQUEST_CODE) {
        // Errors only hide the loading indicator; the screen stays open so the user can pick
        // again.
        loading(false);
    }
}
