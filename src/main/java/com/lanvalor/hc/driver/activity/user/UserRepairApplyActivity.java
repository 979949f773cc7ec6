/*
 * Collects a vehicle repair request with a repair type, number plate, title, details and up to
 * three photos, then uploads the photos and submits the form. On submit, onViewClicked checks the
 * inputs and calls updataImage for index 0. Each upload success (request code 0) stores the
 * returned path in netImagesArray and uploads the next photo. After the last photo, SetData posts
 * the form (request code 1) with the paths joined by commas. The upload and submit steps reuse the
 * inherited mParams and rely on postion1 to know which photo just finished, and any error clears
 * the collected paths.
 */
package com.lanvalor.hc.driver.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.hc.driver.MVP.BaseRequestModelImpl;
import com.lanvalor.hc.driver.MVP.BaseView;
import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.Utils.Constant;
import com.lanvalor.hc.driver.Utils.GlideImageLoader;
import com.lanvalor.hc.driver.View.ImageNewGridActivity;
import com.lanvalor.hc.driver.View.SelectDialog;
import com.lanvalor.hc.driver.adapter.ImagePickerAdapter;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.StatusValues;
import com.lanvalor.hc.driver.bean.UserInfoBean;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UserRepairApplyActivity extends BaseActivity implements BaseView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    /**
     * Request code for the photo picker; its result appends to the selection.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Request code for the preview screen; its result replaces the selection with the photos that
     * remain.
     */
    public static final int REQUEST_CODE_PREVIEW = 101;
    private ImagePicker imagePicker;
    private ArrayList<ImageItem> selImageList;
    private ImagePickerAdapter adapter;
    /**
     * Largest number of photos; each picker launch is limited to what is left, e.g. 3 minus 1
     * already selected leaves 2.
     */
    private int maxImgCount = 3;
    /**
     * Position value that the grid click handler treats as the add tile rather than as a photo.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    @BindView(R.id.txt_repairType)
    TextView txtRepairType;
    @BindView(R.id.edt_numberPlate)
    TextView edtNumberPlate;
    @BindView(R.id.edt_title)
    EditText edtTitle;
    @BindView(R.id.edt_detail)
    EditText edtDetail;
    /**
     * 3 means no type has been chosen: the picker only gives 0 to 2 for its three options, and
     * submit refuses while the value is still 3.
     */
    private int repairType = 3;

    private BaseRequestModelImpl mPresenter;
    String driverCode, numberPlate, title, details;
    private List<String> options1Items = new ArrayList<>();
    /**
     * Index into selImageList of the photo currently being uploaded.
     */
    private int postion1 = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_reoair_apply);
        ButterKnife.bind(this);
        setTitle("维修申请");
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setMultiMode(true);
        imagePicker.setCrop(false);
        imagePicker.setShowCamera(false);
        mPresenter = new BaseRequestModelImpl(mContext, this);
        // The stored vehicle list decides how the plate is filled. One vehicle fills the plate and
        // driverCode directly; several leave a hint, and a tap opens the chooser; none leaves a
        // no-vehicle hint.
        if (Constant.getVehicleList() != null) {
            listvehicleBean = new Gson().fromJson(Constant.getVehicleList(), new TypeToken<List<UserInfoBean.VehicleBean>>() {
            }.getType());
            if (listvehicleBean != null && !listvehicleBean.isEmpty()) {
                if (listvehicleBean.size() == 1) {
                    edtNumberPlate.setText(listvehicleBean.get(0).getName());
                    driverCode = listvehicleBean.get(0).getCode();
                } else
                    edtNumberPlate.setHint("请选择车牌号码");


            } else {
                edtNumberPlate.setHint("暂无绑定车辆");
            }
        } else {
            edtNumberPlate.setHint("暂无绑定车辆");
        }
        initOptionsPicker();
        initWidget();
    }

    private void initWidget() {
        selImageList = new ArrayList<>();
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        // Three-column grid of the selected photos plus the add tile.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {

                switch (position) {
                    // Offers camera or album; both open the same grid screen, and the camera
                    // choice adds the TAKE extra.
                    case IMAGE_ITEM_ADD:
                        List<String> names = new ArrayList<>();
                        names.add("拍照");
                        names.add("相册");
                        showDialog(new SelectDialog.SelectDialogListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                switch (position) {
                                    case 0: // 直接调系统相机
                                        // The limit is set before the picker opens so that new
                                        // picks plus the photos already chosen stay within
                                        // maxImgCount.
                                        ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                        Intent intent1 = new Intent(UserRepairApplyActivity.this, ImageNewGridActivity.class);
                                        intent1.putExtra("TAKE", true); // 是否是直接打开相机
                                        startActivityForResult(intent1, REQUEST_CODE_SELECT);
                                        break;
                                    case 1:
                                        //打开选择,本次允许选择的数量
                                        ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                        Intent intent = new Intent(UserRepairApplyActivity.this, ImageNewGridActivity.class);
                                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }, names);
                        break;
                    default:
                        //打开预览
                        Intent intentPreview = new Intent(UserRepairApplyActivity.this, ImagePreviewDelActivity.class);
                        intentPreview.putExtra("extra_image_items", (ArrayList<ImageItem>) adapter.getImages());
                        intentPreview.putExtra("selected_image_position", position);
                        intentPreview.putExtra("extra_from_items", true);
                        startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                        break;
                }
            }
        });
    }

    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, names);
        // Skips showing the dialog while the activity is finishing, since it cannot be shown over
        // a closing window; the dialog is still returned.
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    ArrayList<ImageItem> images = null;
    /**
     * Server paths of the uploaded photos, in upload order; SetData joins them.
     */
    ArrayList<String> netImagesArray = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1004 brings newly picked photos, which are appended to the selection.
        if (resultCode == 1004) {
            //添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        } else if (resultCode == 1005) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        } else if (requestCode == 3654 && resultCode == 4563) {
            if (data != null) {

                edtNumberPlate.setText(data.getStringExtra("driverName"));
                driverCode = data.getStringExtra("driverCode");
            }
        }

    }

    /**
     * Builds the repair form from the values read at submit and the uploaded paths, and posts it
     * as request 1.
     */
    private void SetData() {
        mParams.clear();
        mParams.put("repairType", repairType + "", new boolean[0]);
        mParams.put("numberPlate", numberPlate, new boolean[0]);
        mParams.put("title", title, new boolean[0]);
        mParams.put("details", details, new boolean[0]);
        StringBuffer buffer = new StringBuffer();
        // Joins the paths with a trailing comma and then removes it, e.g. [a, b] becomes "a,b,"
        // and then "a,b". This is only reached after at least one path has been added, so the
        // buffer is never empty here.
        for (String n : netImagesArray)
            buffer.append(n + ",");
        buffer.deleteCharAt(buffer.length() - 1);
        mParams.put("images", buffer.toString(), new boolean[0]);
        mPresenter.postRequest("VehicleRepairApply", BaseUrl.VehicleRepairApply, mParams, 1);
    }

    /**
     * Nothing to do here; updataImage already shows the loading indicator.
     */
    @Override
    public void onStart(int requestCode) {

    }

    @Override
    public void onSuccess(String msg, int requestCode) {

        switch (requestCode) {
            // An image upload finished, and the response's data field holds the stored path.
            case 0:

                try {
                    JSONObject json = new JSONObject(msg);
                    String path = json.getString("data");
                    netImagesArray.add(path);
                    // After the last photo the form is sent. With three photos, uploads run for
                    // indexes 0, 1 and 2, and SetData follows the third.
                    if (postion1 == selImageList.size() - 1) {

                        SetData();

                    } else {
                        int p = postion1 + 1;
                        updataImage(p);
                    }
                } catch (JSONException e) {
                    // A response without a data field stops the chain and drops the paths gathered
                    // so far.
                    netImagesArray.clear();
                    e.printStackTrace();
                    loading(false);
                    ToastShowShort("上传图片失败");
                }


                break;
            case 1:
                loading(false);
                netImagesArray.clear();
                // Result 7654 tells the calling screen that the request was submitted.
                setResult(7654);
                ToastShowShort("提交成功");
                finish();

                break;


        }
    }

    @Override
    public void onError(StatusValues msg, int requestCode) {
        // Clearing here means a retried submit starts again from photo 0 without duplicate paths.
        netImagesArray.clear();
        loading(false);
        switch (requestCode) {
            case 0:
                ToastShowShort("上传图片失败");
                break;
            case 1:
                ToastShowShort("提交维修申请失败");
                break;

        }

    }

    /**
     * Uploads one photo under the "file" key; the loading indicator stays up across the whole
     * chain until the form succeeds or a step fails.
     */
    private void updataImage(int p) {
        postion1 = p;
        loading(true);
        mParams.clear();
        File file = new File(selImageList.get(p).path);
        mParams.put("file", file);
        mPresenter.postRequest("UpdateImage", BaseUrl.UpdateImage, mParams, 0);
    }

    /**
     * Vehicles parsed in onCreate; the list's size decides whether tapping the plate opens the
     * chooser.
     */
    List<UserInfoBean.VehicleBean> listvehicleBean = new ArrayList<>();


    @OnClick({R.id.txt_repairType, R.id.tv_apply, R.id.edt_numberPlate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_repairType:
                if (pvOptions != null)
                    pvOptions.show();

                break;
            case R.id.edt_numberPlate:

                // Only opens with several vehicles, because a single vehicle was already filled in
                // during onCreate.
                if (listvehicleBean != null && listvehicleBean.size() > 1) {
                    startActivityForResult(new Intent(this, UserRepairApplyAddCarActivity.class), 3654);
                }
                break;

            case R.id.tv_apply:
                numberPlate = edtNumberPlate.getText().toString();
                details = edtDetail.getText().toString();
                title = edtTitle.getText().toString();
                // Checked in the order type, plate, title, photos; details may stay empty.
                if (repairType == 3) {
                    ToastShowShort("请选择维修类型");
                    return;
                }
                if (TextUtils.isEmpty(numberPlate)) {
                    ToastShowShort("请输入车牌号码");
                    return;
                }
                if (TextUtils.isEmpty(title)) {
                    ToastShowShort("请输入申请内容");
                    return;
                }
                if (selImageList.size() < 1) {
                    ToastShowShort("请上传图片");
                    return;
                }
                // Starts the upload chain; SetData runs only after every photo has returned a
                // path.
                updataImage(0);

                break;
        }

    }

    OptionsPickerView pvOptions;

    private void initOptionsPicker() {
        options1Items.add("中途车坏");
        options1Items.add("内部车辆（包含小车公务车，机械车辆）");
        options1Items.add("外出维修");
        //条件选择器
        pvOptions = new OptionsPickerBuilder(UserRepairApplyActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                repairType = options1;
                String text1 = options1Items.get(options1);
                txtRepairType.setText(text1);

            }
        }).setTitleText("维修类型").build();
        pvOptions.setPicker(options1Items);

    }
}
