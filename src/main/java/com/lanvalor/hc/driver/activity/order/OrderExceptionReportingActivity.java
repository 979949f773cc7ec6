/*
 * Screen for reporting an exception on an order. The user picks a stage from a fixed two-item
 * list, picks a type from a dictionary fetched from the server, types a description and attaches
 * up to nine photos. onCreate configures the image picker, builds the stage picker and requests
 * the dictionary (TAG 0). Tapping the report button validates the form and then uploads the photos
 * one at a time (TAG 1); each upload success in onSuccess starts the next, and the last one
 * triggers the final report request (TAG 2). Every request reuses the inherited mParams map, so it
 * is cleared before each one is filled.
 */
package com.lanvalor.hc.driver.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.lanvalor.hc.driver.Utils.ImageUtils;
import com.lanvalor.hc.driver.Utils.JsonUtils;
import com.lanvalor.hc.driver.Utils.MySpecificationTextWatcher;
import com.lanvalor.hc.driver.Utils.Utils;
import com.lanvalor.hc.driver.View.ImageNewGridActivity;
import com.lanvalor.hc.driver.View.SelectDialog;
import com.lanvalor.hc.driver.adapter.ImagePickerAdapter;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.ListDictBean;
import com.lanvalor.hc.driver.bean.PropertysBean;
import com.lanvalor.hc.driver.bean.StatusValues;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderExceptionReportingActivity extends BaseActivity implements  BaseView{
    @BindView(R.id.tv_jieduan)
    TextView tvJieduan;//选择阶段
    @BindView(R.id.ll_jieduan)
    LinearLayout llJieduan;//阶段
    @BindView(R.id.tv_leixing)
    TextView tvLeixing;//选择异常类型
    @BindView(R.id.ll_leixing)
    LinearLayout llLeixing;//异常类型
    @BindView(R.id.et_num)
    EditText etNum;//输入异常说明
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;//图片
    @BindView(R.id.tv_nick)
    TextView tvNick;//上报
    /**
     * Request helper whose replies come back to onSuccess/onError; the int passed with each
     * request (0 dictionary, 1 image upload, 2 report) comes back as TAG and selects the branch
     * there.
     */
    private BaseRequestModelImpl mPresenter;


    private ImagePicker imagePicker;//图片选择器


    //允许上传的最大张数
    private int maxImgCount = 9;
    /**
     * Shows selImageList in the grid and reports clicks, giving IMAGE_ITEM_ADD when the add tile
     * is tapped instead of an image.
     */
    private ImagePickerAdapter adapter;
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    /**
     * Position value the adapter reports for the add tile, as checked in setAdapter's click
     * listener.
     */
    public static final int IMAGE_ITEM_ADD = -1;

    /**
     * Request codes that tell onActivityResult whether it is returning from the picker grid or
     * from the preview/delete screen.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;


    OptionsPickerView pvOptions;//异常阶段
    private List<String> options1Items = new ArrayList<>();

    OptionsPickerView pvOptionExceptionTypes;//异常类型
    /**
     * ExceptionTypesName and ExceptionTypesCode are parallel lists: the picker shows names and the
     * same index is used to read the code.
     */
    List<String> ExceptionTypesName = new ArrayList<>();
    List<String> ExceptionTypesCode = new ArrayList<>();
    /**
     * Type code of the current selection, sent as abnormalType in submit; reset to "" whenever the
     * dictionary is reloaded.
     */
    String SexceptionTypesCode;
    /**
     * Index chosen in the stage picker (0 or 1), sent as abnormalPeriod; stays 999 until a stage
     * is picked.
     */
    private int abnormalType = 999;//异常阶段

    /**
     * Index into imagepath of the upload in flight; reset to 0 before each report attempt.
     */
    private int postion = 0;
    ArrayList<ImageItem> images = null;
    /**
     * Server URLs returned by the uploads, appended in upload order and joined in submit.
     */
    ArrayList<String> netImagesArray = new ArrayList<>();

    /**
     * Local paths returned by ImageUtils.saveBitmap for each selected image, kept in the same
     * order as selImageList; these are the files uploaded.
     */
    ArrayList<String> imagepath = new ArrayList<>();

    String detailcode;
    private int orderType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acticity_order_tousu);
        ButterKnife.bind(this);

        // ImagePicker is a shared instance, so multi-select, no crop and no camera tile apply to
        // any later use of it as well.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setMultiMode(true);
        imagePicker.setCrop(false);
        imagePicker.setShowCamera(false);

        mPresenter = new BaseRequestModelImpl(mContext, this);
        etNum.addTextChangedListener(new MySpecificationTextWatcher(this,
                new PropertysBean("", false, "", 255), etNum));
        setTitle("异常上报");
        // The stage picker can be built now from fixed items, but the type picker is built only in
        // onSuccess once the dictionary arrives.
        initOptionsPicker();
        initExceptionTypes();
        tvNick.setText("上报");
        // Order identifiers come from the launching intent; orderType falls back to 0 when the
        // extra is absent.
        detailcode = getIntent().getStringExtra("detailcode");
        orderType = getIntent().getIntExtra("orderType", 0);

        etNum.setHint("请输入异常说明");

        setAdapter();
    }

    private void setAdapter() {
        selImageList = new ArrayList<>();
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        // Three-column grid of selected images plus the add tile.
        final GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager1);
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
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            switch (i) {
                                case 0: // 直接调起相机
                                    //打开选择,本次允许选择的数量
                                    ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                    Intent intent1 = new Intent(OrderExceptionReportingActivity.this, ImageNewGridActivity.class);
                                    // Only difference from the album branch is the TAKE extra
                                    // passed to ImageNewGridActivity.
                                    intent1.putExtra("TAKE", true);
                                    startActivityForResult(intent1, REQUEST_CODE_SELECT);
                                    break;
                                case 1:
                                    //打开选择,本次允许选择的数量
                                    ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                    Intent intent = new Intent(OrderExceptionReportingActivity.this, ImageNewGridActivity.class);
                                    startActivityForResult(intent, REQUEST_CODE_SELECT);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }, names);
                } else {
                    // Tapping an existing image opens the preview with the full list and tapped
                    // position; its returned list may have deletions and is handled in the 1005
                    // branch.
                    Intent intent = new Intent(OrderExceptionReportingActivity.this, ImagePreviewDelActivity.class);
                    intent.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapter.getImages());
                    intent.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
                    intent.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
                    startActivityForResult(intent, REQUEST_CODE_PREVIEW);
                }
            }
        });
    }

    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        // A dialog is not shown on a finishing activity, since it could not attach to the closing
        // window; the unshown dialog is still returned.
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1004 with REQUEST_CODE_SELECT appends the newly picked images; each one's
        // path is passed through ImageUtils.saveBitmap and the returned path appended, so
        // imagepath grows alongside selImageList.
        if (resultCode == 1004) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);

                    for (int i = 0; i < images.size(); i++) {
                        ImageItem imagem = images.get(i);
                        String path = imagem.path;
                        path = ImageUtils.saveBitmap(this, path);
                        imagepath.add(path);
                    }
                }


            }
        } else if (resultCode == 1005) {  //ImagePicker.RESULT_CODE_BACK
            // Returning from preview rebuilds both lists from the returned set, e.g. 3 images with
            // 1 deleted leaves 2 in selImageList and 2 recomputed paths in imagepath.
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images == null) return;
                if (selImageList == null || images != selImageList) {
                    selImageList.clear();
                    imagepath.clear();
                    selImageList.addAll(images);
                    for (int i = 0; i < images.size(); i++) {
                        ImageItem imagem = images.get(i);
                        String path = imagem.path;
                        path = ImageUtils.saveBitmap(this, path);
                        imagepath.add(path);
                    }
                    adapter.setImages(selImageList);
                }
            }
        }
    }


    @OnClick({R.id.ll_jieduan, R.id.ll_leixing, R.id.tv_nick})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_jieduan://阶段
                Utils.hideKeyBord(this);
                if (pvOptions != null)
                    pvOptions.show();
                break;
            case R.id.ll_leixing://异常类型
                Utils.hideKeyBord(this);
                // Without dictionary codes the type picker cannot be built, so the dictionary is
                // requested again and this tap ends; the picker opens on a later tap after TAG 0
                // succeeds.
                if (ExceptionTypesCode == null || ExceptionTypesCode.size() == 0) {
                    ToastShowShort("数据字典为空，请稍等重新获取数据字典");
                    mParams.clear();
                    mParams.put("types", "exceptionTypes");
                    mPresenter.getRequest("ListDict", BaseUrl.ListDict, mParams, 0);
                    return;
                }
                if (pvOptionExceptionTypes != null)
                    pvOptionExceptionTypes.show();
                break;
            case R.id.tv_nick://上报
                // Checks run in order (description, stage, type, at least one image) and the first
                // failure shows its toast and stops.
                if (TextUtils.isEmpty(etNum.getText().toString())) {
                    ToastShowShort("请填写异常说明");
                    return;
                } else if (TextUtils.isEmpty(tvJieduan.getText().toString())) {
                    ToastShowShort("请选择异常阶段");
                    return;
                } else if (TextUtils.isEmpty(tvLeixing.getText().toString())) {
                    ToastShowShort("请选择异常类型");
                    return;
                } else if (imagepath.size() < 1) {
                    ToastShowShort("请上传图片");
                    return;
                }
                // Button stays disabled for the whole upload-and-submit chain; onError, a parse
                // failure on upload, or the final success re-enables it.
                tvNick.setClickable(false);
                // Clearing URLs and rewinding postion makes a retry start again from the first
                // image.
                netImagesArray.clear();
                postion = 0;
                loading(true);
                updataImage();//上传图片
                break;
        }
    }

    private void initExceptionTypes() {
        mParams.clear();
        mParams.put("types", "exceptionTypes");
        mPresenter.getRequest("ListDict", BaseUrl.ListDict, mParams, 0);
    }

    /**
     * Uploads the file at imagepath[postion] with TAG 1; onSuccess case 1 either calls this again
     * for the next index or calls submit.
     */
    private void updataImage() {//上传图片
        mParams.clear();
        mParams.put("file", new File(imagepath.get(postion)));
        mPresenter.postRequest("UpdateImage", BaseUrl.UpdateImage,
                mParams, 1);
    }

    private void submit() {
        // Joins uploaded URLs with commas, skipping any entry equal to "add"; e.g. ["a", "b"]
        // builds "a,b," and the last character is then removed to give "a,b".
        StringBuffer sb = new StringBuffer();
        for (String url : netImagesArray) {
            if (!url.equals("add")) {
                sb.append(url + ",");
            }
        }
        sb.deleteCharAt(sb.length() - 1);
        loading(true);
        mParams.clear();
        // abnormalPeriod carries the stage picker index directly, 0 for the first stage and 1 for
        // the second.
        mParams.put("abnormalPeriod", abnormalType);
        mParams.put("abnormalType", SexceptionTypesCode);
        mParams.put("abnormalImg", sb.toString());
        mParams.put("intruduction", etNum.getText().toString());
        mParams.put("orderDetailCode", detailcode);
        mParams.put("orderType", orderType);
        mPresenter.postRequest("CtmsOrderAbnormal", BaseUrl.CtmsOrderAbnormal,
                mParams, 2);
    }


    @Override
    public void onStart(int TAG) {

    }

    @Override
    public void onSuccess(String result, int TAG) {
        // TAG matches the int given when the request was sent: 0 dictionary, 1 one image upload, 2
        // final report.
        switch (TAG) {
            case 0:
                loading(false);
                // Lists are emptied before refilling so repeated dictionary loads don't duplicate
                // entries; only the first element of data is read.
                ExceptionTypesName.clear();
                ExceptionTypesCode.clear();
                ListDictBean listDictBean = JsonUtils.GsonToBean(result, ListDictBean.class);
                if (listDictBean.getData().get(0).getDictList() != null) {
                    for (ListDictBean.DataBean.DictListBean dictListBean : listDictBean.getData().get(0).getDictList()) {
                        String name = dictListBean.getName();
                        String code = dictListBean.getCode();
                        ExceptionTypesName.add(name);
                        ExceptionTypesCode.add(code);
                    }
                    // A reload may change the codes, so any earlier type selection is cleared and
                    // the picker rebuilt from the new lists.
                    SexceptionTypesCode = "";
                    tvLeixing.setText("");
                    initExceptionTypesOptionsPicker();
                }

                break;
            case 1:
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String url = jsonObject.getString("data");
                    netImagesArray.add(url);
                    // Chain step: with 3 images, successes at postion 0 and 1 upload the next
                    // image, and the success at 2 calls submit.
                    if (postion == selImageList.size() - 1) {
                        submit();
                    } else {
                        postion++;
                        updataImage();
                    }
                } catch (JSONException e) {
                    // A reply that can't be parsed ends the chain, dropping collected URLs and
                    // unlocking the button for another attempt.
                    netImagesArray.clear();
                    e.printStackTrace();
                    loading(false);
                    tvNick.setClickable(true);
                }
                break;
            case 2:
                ToastShowShort("上报成功");
                loading(false);
                tvNick.setClickable(true);
                // Hands result code 7654 back to the launching screen before closing.
                setResult(7654);
                finish();
                break;

        }

    }


    @Override
    public void onError(StatusValues errorValues, int TAG) {
        loading(false);
        tvNick.setClickable(true);
    }


    /**
     * Rebuilt on each dictionary load; the selected index reads both the display name and the code
     * from the parallel lists.
     */
    private void initExceptionTypesOptionsPicker() {//条件选择器初始化
        pvOptionExceptionTypes = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = ExceptionTypesName.get(options1);
                SexceptionTypesCode = ExceptionTypesCode.get(options1);
                tvLeixing.setText(tx);
            }
        }).setTitleText("选择异常类型").build();
        pvOptionExceptionTypes.setPicker(ExceptionTypesName);
    }

    /**
     * Two fixed stage labels; the chosen index becomes abnormalType and the label fills tvJieduan.
     */
    private void initOptionsPicker() {//条件选择器初始化
        options1Items.add("装货异常");
        options1Items.add("签收异常");


        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                abnormalType = options1;
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1);
                tvJieduan.setText(tx);
            }
        }).setTitleText("选择异常阶段").build();
        pvOptions.setPicker(options1Items);
    }





}
