/*
 * Lets the user view and replace one image chosen by the CODE extra, upload it, and return the
 * uploaded value to the caller. onCreate sets up the shared ImagePicker for a single image with no
 * crop and no camera. It then shows either a placeholder mipmap picked by CODE or the existing
 * image from the image extra. Tapping sure opens a dialog whose choices start ImageNewGridActivity
 * for a result, and onActivityResult saves the picked image with ImageUtils.saveBitmap, previews
 * it and passes the new file to updataToImage. onSuccess reads data from the JSON reply into date
 * and returns it with code through setResult.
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

public class UserForgetPasswordUpdatePhotoActivity extends BaseActivity implements BaseView {
    private BaseRequestModelImpl mPresenter;
    /**
     * Request code for the picker launches; onActivityResult ignores results that carry any other
     * code.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    @BindView(R.id.sure)
    LinearLayout sure;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tv_bian)
    TextView tvBian;
    private ImagePicker imagePicker;
    @BindView(R.id.txt_shili)
    TextView txtShili;

    String code;
    /**
     * Existing image value from the image extra, passed to GlideUtils for display; when empty, the
     * placeholder and the example flow are used. onSuccess replaces it with the uploaded value.
     */
    String date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        ButterKnife.bind(UserForgetPasswordUpdatePhotoActivity.this);
        mPresenter = new BaseRequestModelImpl(mContext, this);
        setTitle("图片上传");
        // ImagePicker is a shared instance, so these settings stay in effect for every later use
        // until changed; the dialog sets the limit of 1 again before each launch.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setMultiMode(true);
        imagePicker.setCrop(false);
        imagePicker.setShowCamera(false);
        imagePicker.setSelectLimit(1);
        code = getIntent().getStringExtra("CODE");
        date = getIntent().getStringExtra("image");
        // code must be non-null here. The branches differ only in the placeholder mipmap, and any
        // value other than 1, 2 or 3 falls through to zhizhao. When date is set, the example label
        // is hidden and the existing image is loaded instead.
        if (code.equals("1")) {
            if (TextUtils.isEmpty(date)) {
                img.setImageResource(R.mipmap.zheng);
            } else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("查看/修改图片");
                GlideUtils.loadImageView(this, date, R.mipmap.xiangji, img);
            }
        } else if (code.equals("2")) {
            if (TextUtils.isEmpty(date)) {
                img.setImageResource(R.mipmap.fan);
            } else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("查看/修改图片");
                GlideUtils.loadImageView(this, date, R.mipmap.xiangji, img);
            }
        } else if (code.equals("3")) {
            if (TextUtils.isEmpty(date)) {
                img.setImageResource(R.mipmap.shou);
            } else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("查看/修改图片");
                GlideUtils.loadImageView(this, date, R.mipmap.xiangji, img);
            }
        } else {
            if (TextUtils.isEmpty(date)) {
                img.setImageResource(R.mipmap.zhizhao);
            } else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("查看/修改图片");
                GlideUtils.loadImageView(this, date, R.mipmap.xiangji, img);
            }
        }

    }

    ArrayList<ImageItem> images = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Accepts only a picker result for REQUEST_CODE_SELECT that carries data; cancelled picks
        // and other requests are ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == REQUEST_CODE_SELECT) {
            images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null) {
                txtShili.setVisibility(View.GONE);
                // Only the first selected item is used, which matches the select limit of 1; the
                // path of the saved copy is both previewed and uploaded.
                String newPath = ImageUtils.saveBitmap(this, images.get(0).path);
                // Skips the Glide load if the activity is already destroyed, but the upload still
                // goes ahead.
                if (!Utils.isDestroy(this)) {
                    Glide.with(this).load(newPath).into(img);
                }
                updataToImage(new File(newPath));
            }
        }
    }

    @OnClick({R.id.img, R.id.sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img:
                // With no existing image, the tap shows the example image for this code; otherwise
                // it opens the current image at position 0 in the viewer.
                if (TextUtils.isEmpty(date)) {
                    Intent intent = new Intent(UserForgetPasswordUpdatePhotoActivity.this, ImgDetailShiliActivity.class);
                    intent.putExtra("imageid", code.equals("1") ? R.mipmap.zheng : (code.equals("2") ? R.mipmap.fan : (code.equals("3") ? R.mipmap.shou : R.mipmap.zhizhao)));
                    intent.putExtra("xiazai", false);
                    startActivity(intent);
                } else {
                    List<String> list = new ArrayList<>();
                    list.add(date);

                    Intent intent = new Intent(UserForgetPasswordUpdatePhotoActivity.this, ImgDetailActivity.class);
                    intent.putStringArrayListExtra("PicList", (ArrayList<String>) list);
                    intent.putExtra("currentPos", 0);
                    intent.putExtra("xiazai", false);
                    startActivity(intent);
                }
                break;
            case R.id.sure:
                // Dialog(0) offers take-photo and album; Dialog(1), used once an image exists,
                // adds a third entry to view the example.
                if (TextUtils.isEmpty(date)) {
                    Dialog(0);
                } else {
                    Dialog(1);
                }


                break;
        }
    }

    private SelectDialog showphoroDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, names);
        // Shows the dialog only if the activity is not finishing, but returns it in either case.
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    public void Dialog(int a) {
        List<String> data = new ArrayList<>();
        data.add("拍照");
        data.add("相册");
        if (a == 1) {
            data.add("查看示例");
        }
        showphoroDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions follow the order of data: 0 passes TAKE=true to the grid activity, 1
                // opens it without that extra, and 2 exists only when a is 1.
                switch (position) {
                    case 0:
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent intent = new Intent(UserForgetPasswordUpdatePhotoActivity.this, ImageNewGridActivity.class);
                        intent.putExtra("TAKE", true);
                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                        break;
                    case 1:
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent intent2 = new Intent(UserForgetPasswordUpdatePhotoActivity.this, ImageNewGridActivity.class);
                        startActivityForResult(intent2, REQUEST_CODE_SELECT);
                        break;
                    case 2:

                        List<String> list = new ArrayList<>();

                        Intent intent3 = new Intent(UserForgetPasswordUpdatePhotoActivity.this, ImgDetailShiliActivity.class);
                        intent3.putExtra("imageid", code.equals("1") ? R.mipmap.zheng : (code.equals("2") ? R.mipmap.fan : (code.equals("3") ? R.mipmap.shou : R.mipmap.zhizhao)));
                        intent3.putExtra("xiazai", false);
                        startActivity(intent3);
                        break;
                }
            }
        }, data);
    }


    public void updataToImage(File file) {
        // The loader is shown here because onStart does nothing on this screen.
        loading(true);
        mParams.clear();
        // The File object goes into the shared map as is; how it is sent is up to
        // BaseRequestModelImpl.
        mParams.put("file", file);
        mPresenter.postRequest("UpdateImage", BaseUrl.UpdateImage, mParams, 0);
    }


    @Override
    public void onStart(int requestType) {
    }

    @Override
    public void onSuccess(String result, int requestType) {
        loading(false);
        try {
            // Expects a JSON object with a data field; if data is missing or the reply is not
            // JSON, the JSONException keeps the activity open and shows the failure toast.
            JSONObject js = new JSONObject(result);
            this.date = js.getString("data");
            ToastShowShort("上传成功");
            Intent intent = new Intent();
            intent.putExtra("bean", date);
            intent.putExtra("code", code);
            // The caller gets the new value under bean and its own CODE back under code, so it can
            // tell which image was replaced.
            setResult(RESULT_OK, intent);
            finish();
        } catch (JSONException e) {
            e.printStackTrace();
            ToastShowShort("上传失败");
        }
    }

    @Override
    public void onError(StatusValues status, int requestType) {
        loading(false);
    }
}
