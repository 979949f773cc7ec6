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
import com.lanvalor.hc.driver.Utils.GlideImageLoader;
import com.lanvalor.hc.driver.View.ImageNewGridActivity;
import com.lanvalor.hc.driver.View.SelectDialog;
import com.lanvalor.hc.driver.adapter.ImagePickerAdapter;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.StatusValues;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects a repair fee, repair details and up to three photos, then submits them as one report.
 * Photos come from picker screens started for a result; onActivityResult merges what they return
 * into selImageList, which the grid adapter shows. On submit, images are uploaded one at a time.
 * updataImage posts the image at postion; onSuccess with type 0 stores the returned path and
 * either uploads the next image or calls SetData. SetData sends a PUT with all stored paths, and
 * its type 1 success sets result 7654 and finishes. postion, netImagesArray and the inherited
 * mParams are shared across this chain, and any error clears the stored paths.
 */
public class UserRepairMaintenanceApplyActivity extends BaseActivity implements BaseView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.edt_price)
    EditText edtPrice;
    @BindView(R.id.edt_detail)
    EditText edtDetail;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    private BaseRequestModelImpl mPresenter;
    private ImagePicker imagePicker;
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    /**
     * Caps the total number of selected images; the picker limit is computed from it.
     */
    private int maxImgCount = 3;
    /**
     * The position value the adapter reports when the add tile is tapped, as opposed to an image.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    private ImagePickerAdapter adapter;
    String code;
    String price;
    String details;
    /**
     * Index into selImageList of the image currently being uploaded.
     */
    private int postion = 0;
    ArrayList<ImageItem> images = null;
    /**
     * Server paths of the images uploaded so far, in upload order.
     */
    ArrayList<String> netImagesArray = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintenance_apply);
        ButterKnife.bind(this);
        // ImagePicker is a shared instance, so these settings apply to the picker screens started
        // later from this activity.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setMultiMode(true);//是否多选 true 多选 false单选
        imagePicker.setCrop(false); //是否剪切 true 剪切 false不剪切
        imagePicker.setShowCamera(false); //不显示拍照按钮
        // The code of the repair record being reported, sent as the "code" field on submit.
        code = getIntent().getStringExtra("code");
        mPresenter = new BaseRequestModelImpl(mContext, this);
        setTitle("维修详情上报");
        initWidget();
    }


    private void initWidget() {
        //RecyclerView
        selImageList = new ArrayList<>();
        // The adapter receives the same list instance that onActivityResult later changes in
        // place, and setImages is called after each change.
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position == IMAGE_ITEM_ADD) {
                    List<String> names = new ArrayList<>();
                    names.add("拍照");
                    names.add("相册");
                    showDialog(new SelectDialog.SelectDialogListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            switch (position) {
                                case 0: // 直接调起相机
                                    // The limit is the number of free slots. For example, with one
                                    // image already chosen, 3 - 1 = 2 more may be picked.
                                    ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                    Intent intent = new Intent(UserRepairMaintenanceApplyActivity.this, ImageNewGridActivity.class);
                                    // The "TAKE" extra is set on the camera path only; the album
                                    // path starts the same screen without it.
                                    intent.putExtra("TAKE", true);
                                    startActivityForResult(intent, REQUEST_CODE_SELECT);
                                    break;
                                case 1:
                                    //打开选择,本次允许选择的数量
                                    ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());

                                    Intent Intent1 = new Intent(UserRepairMaintenanceApplyActivity.this, ImageNewGridActivity.class);
                                    startActivityForResult(Intent1, REQUEST_CODE_SELECT);
                                    break;
                            }
                        }
                    }, names);
                } else {
                    //打开预览
                    Intent intentPreview = new Intent(UserRepairMaintenanceApplyActivity.this, ImagePreviewDelActivity.class);
                    // The preview gets the adapter's current images and the tapped position; the
                    // list it returns replaces the selection in onActivityResult.
                    intentPreview.putExtra("extra_image_items", (ArrayList<ImageItem>) adapter.getImages());
                    intentPreview.putExtra("selected_image_position", position);
                    intentPreview.putExtra("extra_from_items", true);
                    startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                }
            }
        });
    }

    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(UserRepairMaintenanceApplyActivity.this, R.style.transparentFrameWindowStyle,
                listener, names);
        // The dialog is only shown while the activity is not finishing, but it is returned either
        // way.
        if (!UserRepairMaintenanceApplyActivity.this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1004 with the select request code appends the picked images. Result 1005 with the
        // preview request code replaces the selection. Any other combination is ignored.
        if (resultCode == 1004) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    // New picks are appended, e.g. 1 existing plus 2 picked gives 3, which matches
                    // the cap because the limit was set to the free slots.
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        } else if (resultCode == 1005) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (images != null) {
                    // Clearing and refilling keeps the same list instance that the adapter and the
                    // free-slot calculation read.
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        }
    }

    //提交数据
    private void SetData() {
        // mParams is shared with the upload request, so it is cleared before the report fields are
        // added.
        mParams.clear();
        mParams.put("isReportComplete", "0");
        mParams.put("code", code);
        mParams.put("reportCompleteFee", price);
        mParams.put("reportCompleteDetails", details);
        // Joins the paths with commas and then drops the trailing comma, e.g. ["a","b"] gives
        // "a,b," and then "a,b". SetData is only reached after an upload result was added, so the
        // buffer is not empty here.
        StringBuffer sb = new StringBuffer();
        for (String str : netImagesArray) {
            sb.append(str + ",");
        }
        sb.deleteCharAt(sb.length() - 1);
        mParams.put("reportCompleteImgs", sb.toString());
        // Request type 1 sends the response to the type 1 branch of onSuccess.
        mPresenter.PutRequest("VehicleRepairApply_Report", BaseUrl.VehicleRepairApply_Report, mParams, 1);

    }

    //上传图片
    private void updataImage() {
        loading(true);
        mParams.clear();
        // Sends the single image at postion as "file"; request type 0 leads back to the upload
        // branch of onSuccess.
        mParams.put("file", new File(selImageList.get(postion).path));
        mPresenter.postRequest("UpdateImage", BaseUrl.UpdateImage, mParams, 0);
    }


    @OnClick(R.id.tv_apply)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_apply:
                // Checks run in order (fee, details, at least one image), and the first failure
                // shows a toast and stops.
                price = edtPrice.getText().toString();
                details = edtDetail.getText().toString();
                if (TextUtils.isEmpty(price)) {
                    ToastShowShort("请输入维修费用");
                    return;
                }
                if (TextUtils.isEmpty(details)) {
                    ToastShowShort("请输入维修详情");
                    return;
                }
                if (selImageList.size() < 1) {
                    ToastShowShort("请上传图片");
                    return;
                }
                // Each submit restarts uploading from the first image.
                postion = 0;
                updataImage();
                break;
        }
    }


    @Override
    public void onStart(int type) {

    }

    @Override
    public void onSuccess(String result, int type) {
        switch (type) {
            case 0:
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // The response's "data" field holds the uploaded image's path; if the field is
                    // missing, a JSONException is thrown and handled by the catch block.
                    String data = jsonObject.getString("data");
                    netImagesArray.add(data);
                    // The report is sent only after the last image. With 3 images, postion values
                    // 0 and 1 trigger the next upload, and at 2 SetData runs.
                    if (postion == selImageList.size() - 1) {
                        SetData();
                    } else {
                        postion++;
                        updataImage();
                    }
                } catch (JSONException e) {
                    // Dropping the partial paths means a later submit uploads every image again
                    // without duplicates.
                    netImagesArray.clear();
                    e.printStackTrace();
                    loading(false);
                    ToastShowShort("上传图片失败");
                }
                break;
            case 1:
                loading(false);
                netImagesArray.clear();
                // The caller sees result code 7654 with no data.
                setResult(7654);
                ToastShowShort("提交成功");
                finish();
                break;
        }
    }

    @Override
    public void onError(StatusValues status, int type) {
        // A failed upload or submit stops the chain; the collected paths are dropped, so the next
        // tap on apply uploads everything again.
        loading(false);
        netImagesArray.clear();
    }
}
