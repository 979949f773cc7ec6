/*
 * Shows one image slot chosen by the "CODE" extra and lets the user replace it with a single
 * picture that is uploaded at once. onCreate decides what img shows. When the "img" extra is empty
 * it shows a fixed sample drawable; otherwise it loads the existing image from that address, hides
 * txtShili and sets ischaek. Tapping sure opens a SelectDialog whose entries start
 * ImageNewGridActivity for a result. onActivityResult shrinks the returned picture, shows it and
 * passes it to updataToImage, which posts it through mPresenter. The presenter calls back
 * onSuccess or onError, and onSuccess returns the new address with the same code and closes the
 * screen.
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

public class UserTeamAuUpdatePhotoActivity extends BaseActivity implements BaseView{
    /**
     * Built in onCreate with this activity as its BaseView, so request results come back through
     * onStart, onSuccess and onError below.
     */
    private BaseRequestModelImpl mPresenter;
    /**
     * Request code for both picker launches; the album entry passes the literal 100, which equals
     * it, and onActivityResult only handles results carrying it.
     */
    public static final int REQUEST_CODE_SELECT = 100;

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.txt_shili)
    TextView txtShili;
    @BindView(R.id.tv_bian)
    TextView tvBian;
    @BindView(R.id.sure)
    LinearLayout sure;

    /**
     * Slot key from the "CODE" extra. Only "0" to "3" get their own sample image; any other value
     * leaves img as the layout set it and falls back to xiangji in the click handlers.
     */
    String code;
    /**
     * Current image address, taken from the "img" extra at start and replaced by the server's
     * answer in onSuccess. Empty means no image yet, which changes what a tap on img does and
     * which dialog entries appear.
     */
    String date;
    /**
     * Set only in onCreate when an image already exists; Dialog needs it to add the third entry.
     */
    boolean ischaek = false;

    private ImagePicker imagePicker;
    /**
     * Last picker result; only its first item is used.
     */
    ArrayList<ImageItem> images = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        ButterKnife.bind(this);
        mPresenter = new BaseRequestModelImpl(mContext, this);

        setTitle("图片上传");

        // ImagePicker.getInstance returns a shared instance, so these settings carry over to the
        // picker screen launched later. The limit of one means only images.get(0) is read
        // afterwards.
        imagePicker = ImagePicker.getInstance();
        //添加图片加载器
        imagePicker.setImageLoader(new GlideImageLoader());
        //设置允许多选
        imagePicker.setMultiMode(true);
        //设置不裁剪
        imagePicker.setCrop(false);
        //设置不显示相机
        imagePicker.setShowCamera(false);
        //设置选择个数
        imagePicker.setSelectLimit(1);


        code=getIntent().getStringExtra("CODE");
        date=getIntent().getStringExtra("img");
        // Every known code takes the same branch shape. An empty date shows that code's sample
        // drawable; otherwise the existing image loads with xiangji as placeholder and the labels
        // switch to edit mode.
        if (code.equals("0")){
            if (TextUtils.isEmpty(date)){
                img.setImageResource(R.mipmap.zheng);
            }else{
                txtShili.setVisibility(View.GONE);
                tvBian.setText("修改图片/查看示例");
                ischaek = true;

                GlideUtils.loadImageView(this, date, R.mipmap.xiangji, img);
            }
        }else if(code.equals("1")){
            if (TextUtils.isEmpty(date)){
                img.setImageResource(R.mipmap.zhizhao);
            }else{
                txtShili.setVisibility(View.GONE);
                tvBian.setText("修改图片/查看示例");
                ischaek = true;
                GlideUtils.loadImageView(this, date, R.mipmap.xiangji, img);
            }
        }else if (code.equals("2")){
            if (TextUtils.isEmpty(date)){
                img.setImageResource(R.mipmap.jingying_image);
            }else{
                txtShili.setVisibility(View.GONE);
                tvBian.setText("修改图片/查看示例");
                ischaek = true;
                GlideUtils.loadImageView(this, date, R.mipmap.xiangji, img);
            }

        }else if (code.equals("3")){
            if (TextUtils.isEmpty(date)) {
                img.setImageResource(R.mipmap.fan);
            } else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("修改图片/查看示例");
                ischaek = true;
                GlideUtils.loadImageView(this, date, R.mipmap.xiangji, img);

            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //添加结果回调（1004：图片选择器返回选中结果）
        if (resultCode == 1004) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    txtShili.setVisibility(View.GONE);

                    //图片缩略
                    String url = ImageUtils.saveBitmap(UserTeamAuUpdatePhotoActivity.this, images.get(0).path);

                    // Skips the preview when the activity is already destroyed, since Glide.with
                    // does not accept a destroyed activity; the upload still goes ahead.
                    if (!Utils.isDestroy(this)) {
                        Glide.with(this).load(url).into(img);
                    }

                    updataToImage(new File(url));
                }
            }
        }
    }

    @OnClick({R.id.img, R.id.sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img:
                // With no image yet, a tap shows this code's sample; for example, code "2" opens
                // ImgDetailShiliActivity with jingying_image. Otherwise the current image opens in
                // ImgDetailActivity as a one-item list at position 0.
                if (TextUtils.isEmpty(date)) {
                    Intent intent = new Intent(this, ImgDetailShiliActivity.class);
                    int shiliResId = R.mipmap.xiangji;
                    if (code.equals("0")) {
                        shiliResId = R.mipmap.zheng;
                    } else if (code.equals("1")) {
                        shiliResId = R.mipmap.zhizhao;
                    } else if (code.equals("2")) {
                        shiliResId = R.mipmap.jingying_image;
                    } else if (code.equals("3")) {
                        shiliResId = R.mipmap.fan;
                    }

                    intent.putExtra("imageid", shiliResId);
                    intent.putExtra("xiazai", false);
                    startActivity(intent);
                } else {
                    //查看图片
                    List<String> docList = new ArrayList<>();
                    docList.add(date);

                    Intent intent = new Intent(this, ImgDetailActivity.class);
                    intent.putStringArrayListExtra("PicList", (ArrayList<String>) docList);
                    intent.putExtra("currentPos", 0);
                    intent.putExtra("xiazai", false);
                    startActivity(intent);
                }
                break;
            case R.id.sure:
                // Dialog(1) is used only when an image exists, and it adds the sample entry only
                // if ischaek was also set.
                if (TextUtils.isEmpty(date))
                    Dialog(0);
                else
                    Dialog(1);
                break;
        }
    }

    private SelectDialog showphoroDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        // A finishing activity cannot host a new window, so in that case the dialog is built but
        // not shown.
        if (!isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    public void Dialog(int num) {
        // Entry order matters: onItemClick maps position 0 to camera, 1 to album and 2 to the
        // sample, so the optional sample entry must stay last.
        List<String> list = new ArrayList<>();
        list.add("拍照");
        list.add("相册");
        if (num == 1){
            if (ischaek){
                list.add("查看示例");
            }
        }
        showphoroDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                switch (position) {
                    case 0: // 拍照

                        // ImagePicker is shared, so the limit is set again before each launch. The
                        // TAKE extra is the only difference from the album entry below.
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent intent = new Intent(UserTeamAuUpdatePhotoActivity.this, ImageNewGridActivity.class);
                        intent.putExtra("TAKE", true);
                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                        break;
                    case 1:
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent i = new Intent(UserTeamAuUpdatePhotoActivity.this, ImageNewGridActivity.class);
                        startActivityForResult(i, 100);
                        break;
                    case 2:
                        List<String> docimg = new ArrayList<>();

                        // Same code-to-drawable mapping as in onClick, falling back to xiangji
                        // when code is not "0" to "3".
                        int shiliResId = R.mipmap.xiangji;
                        if (code.equals("0")) {
                            shiliResId = R.mipmap.zheng;
                        } else if (code.equals("1")) {
                            shiliResId = R.mipmap.zhizhao;
                        } else if (code.equals("2")) {
                            shiliResId = R.mipmap.jingying_image;
                        } else if (code.equals("3")) {
                            shiliResId = R.mipmap.fan;
                        }

                        Intent intent2 = new Intent(UserTeamAuUpdatePhotoActivity.this, ImgDetailShiliActivity.class);
                        intent2.putExtra("imageid", shiliResId);
                        intent2.putExtra("xiazai", false);
                        startActivity(intent2);

                        break;
                }

            }
        }, list);
    }

    public void updataToImage(File file) {
        // mParams is inherited and reused between requests, so it is cleared first so that only
        // the file is sent. The loading state set here is cleared in onSuccess or onError.
        loading(true);
        mParams.clear();
        mParams.put("file", file);
        mPresenter.postRequest("UpdateImage", BaseUrl.UpdateImage, mParams, 0);
    }
    @Override
    public void onStart(int flag) {

    }

    @Override
    public void onSuccess(String data, int flag) {
        loading(false);
        try {
            JSONObject json = new JSONObject(data);
            // The server returns the stored URL in "data". It goes back as "bean" together with
            // the same "code", so the caller knows which slot to update. If parsing fails, the
            // screen stays open and says the upload failed.
            date = json.getString("data");
            ToastShowShort("上传成功");
            Intent intent=new Intent();
            intent.putExtra("bean", date);
            intent.putExtra("code", code);
            setResult(RESULT_OK, intent);
            finish();

        } catch (JSONException e) {
            e.printStackTrace();
            ToastShowShort("上传失败");
        }
    }

    @Override
    public void onError(StatusValues mStatus, int flag) {
        // Only the loading state is cleared. date and the activity result stay unchanged, so the
        // user can pick again.
        loading(false);
    }
}
