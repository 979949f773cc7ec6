/*
 * Shows one document-image slot, chosen by the "CODE" extra (0 to 11), and lets the user replace
 * it. The "img" extra gives the current image URL, and an empty value means no image yet. Tapping
 * the image opens either the slot's example drawable or the current picture. Tapping the confirm
 * area opens a camera/album chooser. The picked file comes back through onActivityResult, is
 * previewed and uploaded through the presenter, and onSuccess hands the server's returned value
 * back to the caller and finishes. The fields code, date and ischaek are set in onCreate and read
 * by every later handler.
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

public class UserDriverAutherUpdatePhontActivity extends BaseActivity implements BaseView {


    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.txt_shili)
    TextView txtShili;
    @BindView(R.id.tv_bian)
    TextView tvBian;
    @BindView(R.id.sure)
    LinearLayout sure;
    /**
     * Built with this activity as its BaseView, so the upload request started in updataToImage
     * reports back through onSuccess, onError and onStart here, carrying the flag 0 passed with
     * the request.
     */
    private BaseRequestModelImpl mPresenter;
    /**
     * Process-wide picker singleton; the settings applied in onCreate are what the picker screens
     * launched from Dialog will see.
     */
    private ImagePicker imagePicker;
    /**
     * Last picker result; only the first item is ever read, matching the selection limit of 1.
     */
    ArrayList<ImageItem> images = null;
    /**
     * Used for both the camera and the album launches, so onActivityResult accepts a result from
     * either one.
     */
    public static final int REQUEST_CODE_SELECT = 100;

    /**
     * code picks the example drawable for the slot. date holds the current image URL, and is
     * overwritten with the server's value only just before finishing.
     */
    String code, date;
    /**
     * Becomes true only when onCreate finds an existing image; together with Dialog(1) it adds the
     * third "example" option to the chooser.
     */
    boolean ischaek = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        // Runs the generated _ViewBinding after setContentView, so img, txtShili, tvBian and sure
        // are non-null from here on.
        ButterKnife.bind(this);
        mPresenter = new BaseRequestModelImpl(mContext, this);
        setTitle("图片上传");
        // Configures a single-image picker: at most one selection, no cropping, and no camera tile
        // inside the album grid.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setMultiMode(true);
        imagePicker.setCrop(false);
        imagePicker.setShowCamera(false);
        imagePicker.setSelectLimit(1);
        // The caller must supply "CODE"; a null here makes the first code.equals below throw.
        code = getIntent().getStringExtra("CODE");
        date = getIntent().getStringExtra("img");
        // Every branch follows one pattern. With no URL, the slot's example drawable is shown.
        // With a URL, the example hint is hidden, the label changes, ischaek is set and the URL is
        // loaded with xiangji as placeholder. Codes 4 and 8 share a drawable, and any code outside
        // 0 to 11 leaves the layout's default image and ischaek false.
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
                img.setImageResource(R.mipmap.jiashi_image);
            } else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("修改图片/查看示例");
                ischaek = true;
                GlideUtils.loadImageView(this, date, R.mipmap.xiangji, img);

            }
        } else if (code.equals("2")) {
            if (TextUtils.isEmpty(date)) {
                img.setImageResource(R.mipmap.zheng);
            } else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("修改图片/查看示例");
                ischaek = true;
                GlideUtils.loadImageView(this, date, R.mipmap.xiangji, img);
            }
        } else if (code.equals("3")) {
            if (TextUtils.isEmpty(date)) {
                img.setImageResource(R.mipmap.fan);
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
                img.setImageResource(R.mipmap.congye_image);
            } else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("修改图片/查看示例");
                ischaek = true;
                GlideUtils.loadImageView(this, date, R.mipmap.xiangji, img);
            }
        } else if (code.equals("6")) {
            if (TextUtils.isEmpty(date)) {
                img.setImageResource(R.mipmap.people_image);
            } else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("修改图片/查看示例");
                ischaek = true;
                GlideUtils.loadImageView(this, date, R.mipmap.xiangji, img);
            }
        } else if (code.equals("7")) {
            if (TextUtils.isEmpty(date)) {
                img.setImageResource(R.mipmap.guachexingshi_image);
            } else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("修改图片/查看示例");
                ischaek = true;
                GlideUtils.loadImageView(this, date, R.mipmap.xiangji, img);
            }
        } else if (code.equals("8")) {
            if (TextUtils.isEmpty(date)) {
                img.setImageResource(R.mipmap.daoluyunshu_image);
            } else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("修改图片/查看示例");
                ischaek = true;
                GlideUtils.loadImageView(this, date, R.mipmap.xiangji, img);
            }
        } else if (code.equals("9")) {
            if (TextUtils.isEmpty(date)) {
                img.setImageResource(R.mipmap.car_image);
            } else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("修改图片/查看示例");
                ischaek = true;
                GlideUtils.loadImageView(this, date, R.mipmap.xiangji, img);
            }
        } else if (code.equals("10")) {
            if (TextUtils.isEmpty(date)) {
                img.setImageResource(R.mipmap.guacar_image);
            } else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("修改图片/查看示例");
                ischaek = true;
                GlideUtils.loadImageView(this, date, R.mipmap.xiangji, img);
            }
        } else if (code.equals("11")) {
            if (TextUtils.isEmpty(date)) {
                img.setImageResource(R.mipmap.jingying_image);
            } else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("修改图片/查看示例");
                ischaek = true;
                GlideUtils.loadImageView(this, date, R.mipmap.xiangji, img);
            }
        }

    }


    /**
     * A tap on the image only previews, and a tap on the confirm area only starts the replacement
     * flow; both branch on whether date is empty.
     */
    @OnClick({R.id.img, R.id.sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img:
                // With no image yet, the tap shows the slot's example. Otherwise the current URL
                // is shown as a one-item list opened at position 0.
                if (TextUtils.isEmpty(date)) {
                    Intent intent = new Intent(this, ImgDetailShiliActivity.class);
                    // Same code-to-drawable mapping as onCreate, with xiangji as the fallback for
                    // unknown codes.
                    int imgage;
                    if (code.equals("0")) {
                        imgage = R.mipmap.xingshi_image;
                    } else if (code.equals("1")) {
                        imgage = R.mipmap.jiashi_image;
                    } else if (code.equals("2")) {
                        imgage = R.mipmap.zheng;
                    } else if (code.equals("3")) {
                        imgage = R.mipmap.fan;
                    } else if (code.equals("4")) {
                        imgage = R.mipmap.daoluyunshu_image;
                    } else if (code.equals("5")) {
                        imgage = R.mipmap.congye_image;
                    } else if (code.equals("6")) {
                        imgage = R.mipmap.people_image;
                    } else if (code.equals("7")) {
                        imgage = R.mipmap.guachexingshi_image;
                    } else if (code.equals("8")) {
                        imgage = R.mipmap.daoluyunshu_image;
                    } else if (code.equals("9")) {
                        imgage = R.mipmap.car_image;
                    } else if (code.equals("10")) {
                        imgage = R.mipmap.guacar_image;
                    } else if (code.equals("11")) {
                        imgage = R.mipmap.jingying_image;
                    } else {
                        imgage = R.mipmap.xiangji;
                    }
                    intent.putExtra("imageid", imgage);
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

                // Dialog(1) is used only when an image already exists; only then can the example
                // option be added, because the image itself no longer shows the example.
                if (TextUtils.isEmpty(date)) {
                    Dialog(0);
                } else {
                    Dialog(1);
                }
                break;
        }
    }

    /**
     * Builds the chooser and shows it only while the activity is not finishing, which avoids
     * showing a window on a dying activity. The dialog is returned either way, but Dialog does not
     * use it.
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
     * Option positions map directly to the switch cases below: 0 camera, 1 album, and 2 example.
     * Case 2 can only fire when the third name was added, that is when i is 1 and ischaek is true.
     */
    public void Dialog(int i) {
        List<String> name = new ArrayList<>();
        name.add("拍照");
        name.add("相册");
        if (i == 1 && ischaek) {
            name.add("查看示例");
        }
        showphoroDialog(
                new SelectDialog.SelectDialogListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        switch (position) {
                            case 0:
                                // Re-applied on every launch because the picker is a shared
                                // singleton whose limit other screens can change.
                                ImagePicker.getInstance().setSelectLimit(1);
                                // 拍照
                                Intent intent = new Intent(UserDriverAutherUpdatePhontActivity.this, ImageNewGridActivity.class);
                                // The "TAKE" flag is what separates the camera launch from the
                                // album launch in case 1, which starts the same grid screen
                                // without it.
                                intent.putExtra("TAKE", true);
                                startActivityForResult(intent, REQUEST_CODE_SELECT);

                                break;

                            case 1:
                                ImagePicker.getInstance().setSelectLimit(1);
                                // 本地相册
                                Intent intent1 = new Intent(UserDriverAutherUpdatePhontActivity.this, ImageNewGridActivity.class);
                                startActivityForResult(intent1, REQUEST_CODE_SELECT);

                                break;
                            case 2:
                                ArrayList<String> list = new ArrayList<>();
                                Intent intent2 = new Intent(UserDriverAutherUpdatePhontActivity.this, ImgDetailShiliActivity.class);
                                int imgage;
                                // Same code-to-drawable mapping as in onClick and onCreate.
                                if (code.equals("0")) {
                                    imgage = R.mipmap.xingshi_image;
                                } else if (code.equals("1")) {
                                    imgage = R.mipmap.jiashi_image;
                                } else if (code.equals("2")) {
                                    imgage = R.mipmap.zheng;
                                } else if (code.equals("3")) {
                                    imgage = R.mipmap.fan;
                                } else if (code.equals("4")) {
                                    imgage = R.mipmap.daoluyunshu_image;
                                } else if (code.equals("5")) {
                                    imgage = R.mipmap.congye_image;
                                } else if (code.equals("6")) {
                                    imgage = R.mipmap.people_image;
                                } else if (code.equals("7")) {
                                    imgage = R.mipmap.guachexingshi_image;
                                } else if (code.equals("8")) {
                                    imgage = R.mipmap.daoluyunshu_image;
                                } else if (code.equals("9")) {
                                    imgage = R.mipmap.car_image;
                                } else if (code.equals("10")) {
                                    imgage = R.mipmap.guacar_image;
                                } else if (code.equals("11")) {
                                    imgage = R.mipmap.jingying_image;
                                } else {
                                    imgage = R.mipmap.xiangji;
                                }
                                intent2.putExtra("imageid", imgage);
                                intent2.putExtra("xiazai", false);
                                startActivity(intent2);
                                break;
                        }
                    }
                },
                name);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's own result code, for this activity's request code, is handled; any
        // other result, such as a cancelled picker, leaves the screen unchanged.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);

                if (images != null) {
                    txtShili.setVisibility(View.GONE);
                    // The path returned by saveBitmap feeds both the preview and the upload. The
                    // preview is skipped if the activity is already destroyed, but the upload
                    // still starts.
                    String url = ImageUtils.saveBitmap(this, images.get(0).path);
                    if (!Utils.isDestroy(this))
                        Glide.with(this).load(url).into(img);
                    updataToImage(new File(url));
                }
            }
        }
    }

    /**
     * Shows the loading indicator, then reuses the activity's shared mParams map, cleared first so
     * no earlier keys go out with the file. The request is tagged with flag 0.
     */
    public void updataToImage(File file) {
        loading(true);
        mParams.clear();
        mParams.put("file", file);
        mPresenter.postRequest("UpdateImage", BaseUrl.UpdateImage, mParams, 0);
    }

    /**
     * Expects a JSON body with a string "data"; that value becomes the result "bean", alongside
     * the slot's "code", under RESULT_OK. If "data" is missing, getString throws before date is
     * assigned, so a failure toast is shown and the screen stays open for another try.
     */
    @Override
    public void onSuccess(String data, int flag) {
        loading(false);
        try {
            JSONObject jsonObject = new JSONObject(data);
            date = jsonObject.getString("data");
            ToastShowShort("上传成功");
            Intent intent = new Intent();
            intent.putExtra("bean", date);
            intent.putExtra("code", code);
            setResult(RESULT_OK, intent);
            finish();
        } catch (JSONException e) {
            e.printStackTrace();
            ToastShowShort("上传失败");
        }
    }

    /**
     * Only hides the loading indicator; the screen stays open, and the confirm area can start
     * another upload.
     */
    @Override
    public void onError(StatusValues error, int flag) {
        loading(false);
    }

    /**
     * Left empty because updataToImage already shows the loading indicator before posting.
     */
    @Override
    public void onStart(int flag) {

    }
}
