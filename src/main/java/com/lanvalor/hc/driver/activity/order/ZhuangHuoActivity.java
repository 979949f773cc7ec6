/*
 * Runs one of three photo-submission screens for an order detail, chosen by the integer "flag"
 * extra. Mode 0 uploads a loading photo and, for a single order with several details, a
 * comma-joined set of chosen detail codes. Mode 1 uploads a signing photo with the device location
 * and optional fee figures and fee photos. Mode 2 uploads a receipt photo. Picked photos come back
 * through onActivityResult, are saved to local files, and submitting chains presenter requests
 * (fee photos one by one, then the main photo, then one PUT), each step resuming in onSuccess by
 * its integer tag.
 */
package com.lanvalor.hc.driver.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.lanvalor.hc.driver.MVP.BaseRequestModelImpl;
import com.lanvalor.hc.driver.MVP.BaseView;
import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.Utils.Constant;
import com.lanvalor.hc.driver.Utils.GlideImageLoader;
import com.lanvalor.hc.driver.Utils.ImageUtils;
import com.lanvalor.hc.driver.Utils.JsonUtils;
import com.lanvalor.hc.driver.Utils.MySpecificationTextWatcher;
import com.lanvalor.hc.driver.Utils.Utils;
import com.lanvalor.hc.driver.View.ImageNewGridActivity;
import com.lanvalor.hc.driver.View.SelectDialog;
import com.lanvalor.hc.driver.adapter.ImagePickerAdapter;
import com.lanvalor.hc.driver.adapter.ZhuangHuoAddressAdapter;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.OrderDetailBean;
import com.lanvalor.hc.driver.bean.PropertysBean;
import com.lanvalor.hc.driver.bean.QianShouPriceBean;
import com.lanvalor.hc.driver.bean.StatusValues;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hands itself to the presenter as its BaseView; the onSuccess and onError overrides below receive
 * each request's outcome, told apart by the integer tag passed when the request was sent.
 */
public class ZhuangHuoActivity extends BaseActivity implements BaseView {

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tv_nick)
    TextView tv_nick;
    private BaseRequestModelImpl mPresenter;
    @BindView(R.id.txt_shili)
    TextView txtShili;
    @BindView(R.id.lay_address)
    LinearLayout layAddress;
    @BindView(R.id.recyclerViewaddress)
    RecyclerView recyclerViewaddress;
    @BindView(R.id.lay_peice)
    LinearLayout layPeice;
    @BindView(R.id.edt_gaosu)
    EditText edtGaosu;
    @BindView(R.id.lay_gaosu)
    LinearLayout layGaosu;
    @BindView(R.id.edt_tingche)
    EditText edtTingche;
    @BindView(R.id.lay_tingche)
    LinearLayout layTingche;
    @BindView(R.id.edt_guolu)
    EditText edtGuolu;
    @BindView(R.id.lay_guolu)
    LinearLayout layGuolu;
    @BindView(R.id.edt_jincang)
    EditText edtJincang;
    @BindView(R.id.lay_jincang)
    LinearLayout layJincang;
    @BindView(R.id.tv_denghou)
    TextView tvDenghou;
    @BindView(R.id.lay_denghou)
    LinearLayout layDenghou;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ImagePickerAdapter adapter;
    private ArrayList<ImageItem> selImageList;
    private ArrayList<ImageItem> selImageListprice;
    /**
     * Only one main photo is kept: the picker limit is set to this value, and each new pick
     * replaces the previous one.
     */
    private int maxImgCount = 1;
    /**
     * Index into imagepathPrice of the fee photo being uploaded; reset to 0 on each submit and
     * advanced by onSuccess tag 0 until it reaches the last fee photo.
     */
    private int postion = 0;
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Position the image adapter reports for its add tile; any other position is an existing photo
     * and opens the preview instead.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    public static final int REQUEST_CODE_PREVIEW = 101;
    String code;
    private ImagePicker imagePicker;
    OrderDetailBean orderDetailBean;
    /**
     * Mode read from the intent, 0 when the extra is absent; it picks the title, whether location
     * starts, and which endpoint SetData calls.
     */
    int flag;
    /**
     * True only in mode 0 when the order holds exactly one order entry with more than one detail;
     * it turns on the address list and the chosen-code check on submit.
     */
    boolean ismore = false;
    /**
     * Tells onActivityResult which list a returned selection belongs to; the fee grid sets it true
     * and the main photo paths set it false, always before the picker or preview is launched.
     */
    boolean ispriceimage = false;
    ZhuangHuoAddressAdapter zhuangHuoAddressAdapter;
    /**
     * Detail rows offered for selection when ismore is true; each row's isappchoose flag is
     * toggled by taps and read when the order code string is built.
     */
    List<OrderDetailBean.CtmsOrderDetailVOListBean> list = new ArrayList<>();
    int orderStage;
    private int maxImgCountprice = 1;
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;
    /**
     * Last successful fix; 0 also means no fix yet, so SetData refuses a mode 1 submission while
     * either coordinate is still 0.
     */
    private double latitude = 0;// 定义纬度
    private double longitude = 0;
    int costChange;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_zhuanghuo);
        ButterKnife.bind(this);
        mPresenter = new BaseRequestModelImpl(mContext,this);
        // The picker is a shared singleton, so the loader and modes set here, and the select limit
        // set before each launch, apply to every picker started from this screen.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setMultiMode(true);
        imagePicker.setCrop(false);        //不进行裁剪
        imagePicker.setShowCamera(false);
        // Sent as detailCode in every mode's submission and in the fee lookup.
        code = getIntent().getStringExtra("code");
        flag = getIntent().getIntExtra("flag", 0);
        orderStage = getIntent().getIntExtra("orderStage", -1);
        // The -1 defaults for orderStage and costChange mean a missing extra passes both "!= 1"
        // checks below.
        costChange = getIntent().getIntExtra("costChange", -1);
        int paymentType = getIntent().getIntExtra("paymentType", 0);
        // Location is only needed for the mode 1 submission, which sends it as
        // "longitude,latitude".
        if (flag == 1) {
            initLocation();
        }
        // The three watched fields share one watcher setup; edtTingche gets no watcher and is sent
        // as free text in feeDescription.
        edtGaosu.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("float", true, "", 7), edtGaosu));
        edtGuolu.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("float", true, "", 7), edtGuolu));
        edtJincang.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("float", true, "", 7), edtJincang));
        if (flag == 0) {
            setTitle("装货");
            tv_nick.setText("装货");
            orderDetailBean = (OrderDetailBean) getIntent().getSerializableExtra("orderDetailBean");
            // The serialized orderDetailBean extra is required in mode 0, as it is dereferenced
            // without a null check. Example: one order entry with three details sets ismore and
            // shows three rows; one entry with one detail, or two entries, hides the list and
            // submits without orderCode.
            if (orderDetailBean.getData().getCtmsOrderVOList().size() == 1 && orderDetailBean.getData().getCtmsOrderVOList().get(0).getCtmsOrderDetailVOList().size() > 1) {
                ismore = true;
                list = orderDetailBean.getData().getCtmsOrderVOList().get(0).getCtmsOrderDetailVOList();
                layAddress.setVisibility(View.VISIBLE);
            } else {
                ismore = false;
                layAddress.setVisibility(View.GONE);
            }
        } else if (flag == 1) {
            ismore = false;
            setTitle("签收");
            tv_nick.setText("签收");
            txtShili.setVisibility(View.VISIBLE);
            // The fee lookup runs only when all four hold: orderStage not 1, driver type "0",
            // paymentType 1 and costChange not 1; otherwise the fee views keep the visibility set
            // in the layout.
            if (orderStage != 1) {
                if (Constant.getDriverType().equals("0")) {
                    if (paymentType == 1) {
                        if (costChange != 1) {
                            loading(true);
                            mParams.clear();
                            mParams.put("detailCode", code);
                            // Tag 2 routes the reply to the fee-section branch of onSuccess; on
                            // error, tag 2 closes the screen.
                            mPresenter.getRequest("UserPriceStructureShipmenOtherInfo", BaseUrl.UserPriceStructureShipmenOtherInfo, mParams, 2);
                        }
                    }
                }
            }
        } else if (flag == 2) {
            ismore = false;
            setTitle("回单");
            tv_nick.setText("上传回单");
        }

        // Must exist before any picker result reaches onActivityResult, which clears and refills
        // it, and before img is tapped.
        selImageList = new ArrayList<>();
        setAdapter();
    }

    private void setAdapter() {
        // The address adapter is only created when ismore is true, so recyclerViewaddress has no
        // adapter otherwise.
        if (ismore) {
            zhuangHuoAddressAdapter = new ZhuangHuoAddressAdapter(this, list);
            recyclerViewaddress.setLayoutManager(new LinearLayoutManager(this));
            recyclerViewaddress.setAdapter(zhuangHuoAddressAdapter);
            zhuangHuoAddressAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    // Tapping toggles the row's selection; several rows can be chosen at once, and
                    // the whole list is redrawn after each tap.
                    if (list.get(position).isIsappchoose()) {
                        list.get(position).setIsappchoose(false);
                    } else {
                        list.get(position).setIsappchoose(true);
                    }
                    zhuangHuoAddressAdapter.notifyDataSetChanged();
                }
            });
        }

        // The grid shows the fee photos, not the main photo; its list is handed to the adapter
        // here and again through setImages after each change in onActivityResult.
        selImageListprice = new ArrayList<>();
        adapter = new ImagePickerAdapter(this, selImageListprice, maxImgCountprice);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Set before either branch so the result of the preview or the picker is routed to
                // the fee lists.
                ispriceimage = true;
                if (position != IMAGE_ITEM_ADD) {
                    Intent intent = new Intent(ZhuangHuoActivity.this, ImagePreviewDelActivity.class);
                    intent.putExtra("extra_image_items", (ArrayList<ImageItem>) adapter.getImages());
                    intent.putExtra("selected_image_position", position);
                    intent.putExtra("extra_from_items", true);
                    startActivityForResult(intent, REQUEST_CODE_PREVIEW);
                } else {
                    List<String> list = new ArrayList<>();
                    list.add("拍照");
                    list.add("相册");
                    showDialog(new SelectDialog.SelectDialogListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The limit is the room left in the fee grid: with maxImgCountprice 1
                            // and no fee photo held it is 1. Case 0 passes TAKE=true, matching the
                            // camera comment, while case 1 opens the grid without it.
                            switch (position) {
                                case 0: // 直接调起相机
                                    //打开选择,本次允许选择的数量
                                    ImagePicker.getInstance().setSelectLimit(maxImgCountprice - selImageListprice.size());
                                    Intent intent1 = new Intent(ZhuangHuoActivity.this, ImageNewGridActivity.class);
                                    intent1.putExtra("TAKE", true);
                                    startActivityForResult(intent1, REQUEST_CODE_SELECT);
                                    break;
                                case 1:
                                    //打开选择,本次允许选择的数量
                                    ImagePicker.getInstance().setSelectLimit(maxImgCountprice - selImageListprice.size());
                                    Intent intent = new Intent(ZhuangHuoActivity.this, ImageNewGridActivity.class);
                                    startActivityForResult(intent, REQUEST_CODE_SELECT);
                                    break;
                            }
                        }
                    }, list);
                }
            }
        });
    }

    /**
     * Shows the dialog only while the activity is not finishing, but returns it either way; the
     * callers here ignore the return value.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Main-photo picker; unlike the fee grid it always allows maxImgCount picks, because a new
     * selection replaces the old one instead of adding to it.
     */
    public void Dialog() {
        List<String> list = new ArrayList<>();
        list.add("拍照");
        list.add("相册");
        showDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ispriceimage = false;
                switch (position) {
                    case 0: // 直接调起相机
                        //打开选择,本次允许选择的数量
                        ImagePicker.getInstance().setSelectLimit(maxImgCount);
                        Intent intent1 = new Intent(ZhuangHuoActivity.this, ImageNewGridActivity.class);
                        intent1.putExtra("TAKE", true);
                        startActivityForResult(intent1, REQUEST_CODE_SELECT);
                        break;
                    case 1:
                        //打开选择,本次允许选择的数量
                        ImagePicker.getInstance().setSelectLimit(maxImgCount);
                        Intent intent = new Intent(ZhuangHuoActivity.this, ImageNewGridActivity.class);
                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                        break;
                }
            }
        }, list);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1004 is checked for a picker selection and 1005 for a preview return; any other result
        // code, such as a cancel, leaves every list unchanged.
        if (resultCode == 1004) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    if (ispriceimage) {
                        // Fee picks are appended, and each is saved to a local file whose path
                        // goes into imagepathPrice at the same index, so updataImage can walk it
                        // by postion.
                        selImageListprice.addAll(images);
                        adapter.setImages(selImageListprice);
                        for (int i = 0; i < images.size(); i++) {
                            String s = ImageUtils.saveBitmap(this, images.get(i).path);
                            imagepathPrice.add(s);
                        }
                    } else {
                        // Main picks replace the previous photo; each saved file is loaded into
                        // img, so with several images the last one loaded is the one shown.
                        imagepath.clear();
                        selImageList.clear();
                        selImageList.addAll(images);
                        for (int i = 0; i < images.size(); i++) {
                            String s = ImageUtils.saveBitmap(this, images.get(i).path);
                            imagepath.add(s);
                            // Glide loads are skipped once the activity is destroyed, since Glide
                            // refuses to start a load for a destroyed activity.
                            if (!Utils.isDestroy(this)) {
                                Glide.with(this).
                                        load(s).
                                        into(img);
                            }
                        }
                    }
                }
            }
        } else if (resultCode == 1005) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (images != null) {
                    if (ispriceimage) {
                        // The preview returns the list left after deletions; when it is a
                        // different object from the held one, both the item list and the saved
                        // paths are rebuilt from it, saving each image file again.
                        if (selImageListprice == null || images != selImageListprice) {
                            selImageListprice.clear();
                            imagepathPrice.clear();
                            selImageListprice.addAll(images);
                            for (int i = 0; i < images.size(); i++) {
                                String s = ImageUtils.saveBitmap(this, images.get(i).path);
                                imagepathPrice.add(s);
                            }
                            adapter.setImages(selImageListprice);
                        }
                    } else {
                        if (selImageList == null || images != selImageList) {
                            selImageList.clear();
                            imagepath.clear();
                            // An empty return means the photo was deleted in preview, so img falls
                            // back to the placeholder and imagepath stays empty, which blocks
                            // submit.
                            if (images.size() > 0) {
                                selImageList.addAll(images);
                                for (int i = 0; i < images.size(); i++) {
                                    String s = ImageUtils.saveBitmap(this, images.get(i).path);
                                    imagepath.add(s);
                                    if (!Utils.isDestroy(this)) {
                                        Glide.with(this).
                                                load(s).
                                                into(img);
                                    }
                                }

                            } else {
                                img.setImageResource(R.mipmap.xiangji);
                            }
                        }
                    }
                } else {
                    // A null list also resets the main image, even when the preview was opened
                    // from the fee grid.
                    img.setImageResource(R.mipmap.xiangji);
                }
            }
        }
    }

    /**
     * The parameter shadows the mode field: 1 uploads the fee photo at postion under tag 0,
     * anything else uploads imagepath.get(0) under tag 3. Example: with two fee photos the order
     * is tag 0 index 0, tag 0 index 1, then tag 3.
     */
    private void updataImage(int flag) {
        loading(true);
        mParams.clear();
        if (flag == 1) {
            mParams.put("file", new File(imagepathPrice.get(postion)));
            mPresenter.postRequest("UpdateImage", BaseUrl.UpdateImage, mParams, 0);
        } else {
            mParams.put("file", new File(imagepath.get(0)));
            mPresenter.postRequest("UpdateImage", BaseUrl.UpdateImage, mParams, 3);
        }
    }

    @OnClick({R.id.img, R.id.tv_nick})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img:
                ispriceimage = false;
                if (selImageList.size() > 0) {
                    Intent intent = new Intent(ZhuangHuoActivity.this, ImagePreviewDelActivity.class);
                    intent.putExtra("extra_image_items", selImageList);
                    intent.putExtra("selected_image_position", 0);
                    intent.putExtra("extra_from_items", true);
                    startActivityForResult(intent, REQUEST_CODE_PREVIEW);
                } else {
                    Dialog();
                }
                break;
            case R.id.tv_nick:
                // A main photo is required in every mode; fee photos and fee fields are optional.
                if (imagepath.size() < 1) {
                    ToastShowShort("请上传图片");
                    return;
                }
                if (flag == 0 && ismore) {
                    StringBuffer buffer = new StringBuffer();
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isIsappchoose()) {
                            buffer.append(list.get(i).getCode() + ",");
                        }
                    }
                    // Example: rows A, B and C with A and C chosen build "A,C,", and dropping the
                    // trailing comma gives "A,C", later sent as orderCode.
                    if (TextUtils.isEmpty(buffer)) {
                        ToastShowShort("请选择卸货地");
                        return;
                    } else {
                        buffer.deleteCharAt(buffer.length() - 1);
                        chooseCode = buffer.toString();
                    }

                }
                // Clears chain state left by any earlier attempt, then disables the button so a
                // second tap cannot start a parallel chain; onError, failed JSON parsing and a
                // missing location re-enable it.
                postion = 0;
                netImagesArray.clear();
                netImagesArrayPrice.clear();
                tv_nick.setClickable(false);
                // Fee photos go first when present, so the main photo upload and the final PUT
                // only happen after all of them succeed.
                if (imagepathPrice.size() > 0) {
                    updataImage(1);
                } else {
                    updataImage(0);
                }
                break;
        }
    }

    /**
     * Holds the last list returned to onActivityResult by the picker or the preview.
     */
    ArrayList<ImageItem> images = null;
    /**
     * Values read from the "data" field of each upload reply, joined by SetData with commas into
     * fillImageUrl for the main photo and costImageUrl for fee photos.
     */
    ArrayList<String> netImagesArray = new ArrayList<>();
    /**
     * Paths of the locally saved copies of the picked images; imagepathPrice pairs with the fee
     * grid the same way.
     */
    ArrayList<String> imagepath = new ArrayList<>();
    ArrayList<String> netImagesArrayPrice = new ArrayList<>();
    ArrayList<String> imagepathPrice = new ArrayList<>();
    /**
     * Comma-joined codes of the chosen detail rows, built on submit in mode 0 when ismore is true.
     */
    String chooseCode;

    /**
     * Runs after the main photo upload succeeds, so netImagesArray holds an entry and deleteCharAt
     * strips only the trailing comma; it needs at least one entry, as deleteCharAt(-1) throws.
     */
    private void SetData() {
        mParams.clear();
        StringBuffer buffer = new StringBuffer();
        for (String s : netImagesArray) {
            buffer.append(s + ",");
        }
        buffer.deleteCharAt(buffer.length() - 1);
        if (flag == 0) {
            mParams.put("detailCode", code);
            mParams.put("fillImageUrl", buffer.toString());
            if (ismore) {
                mParams.put("orderCode", chooseCode);
            }
            mPresenter.PutRequest("CtmsDriverSideAPPLTLLoading", BaseUrl.CtmsDriverSideAPPLTLLoading, mParams, 1);
        } else if (flag == 1) {
            // Without a fix the request is not sent; the uploaded URLs stay in the lists, but the
            // next submit clears them and uploads everything again.
            if (longitude == 0 || latitude == 0) {
                ToastUtils.showShort("暂未获取到定位信息,请确认已打开定位。");
                loading(false);
                tv_nick.setClickable(true);
                return;
            }
            // Example: a fix at longitude 116.4 and latitude 39.9 is sent as "116.4,39.9".
            mParams.put("location", longitude + "," + latitude);
            mParams.put("detailCode", code);
            mParams.put("fillImageUrl", buffer.toString());

            if (netImagesArrayPrice.size() > 0) {
                StringBuffer buffer1 = new StringBuffer();
                for (String s : netImagesArrayPrice) {
                    buffer1.append(s + ",");
                }
                buffer1.deleteCharAt(buffer1.length() - 1);
                mParams.put("costImageUrl", buffer1.toString());
            }
            // Fee values are sent only when filled in; waitFee is always sent, using the shown
            // text, which already carries the "元" suffix set by onSuccess tag 2, or "0元" when
            // empty.
            if (!TextUtils.isEmpty(edtGaosu.getText().toString())) {
                mParams.put("highSpeedFee", edtGaosu.getText().toString());
            }
            if (!TextUtils.isEmpty(edtTingche.getText().toString())) {
                mParams.put("feeDescription", edtTingche.getText().toString());
            }
            if (!TextUtils.isEmpty(tvDenghou.getText().toString())) {
                mParams.put("waitFee", tvDenghou.getText().toString());
            } else {
                mParams.put("waitFee", "0元");
            }

            mPresenter.PutRequest("CtmsDriverSideAPPUploadSignImage", BaseUrl.CtmsDriverSideAPPUploadSignImage, mParams, 1);
        } else if (flag == 2) {
            mParams.put("detailCode", code);
            mParams.put("fillImageUrl", buffer.toString());
            mPresenter.PutRequest("CtmsDriverSideAPPUploadTicketImageg", BaseUrl.CtmsDriverSideAPPUploadTicketImageg, mParams, 1);
        }
    }

    @Override
    public void onStart(int flag) {

    }

    @Override
    public void onSuccess(String str, int flag) {
        switch (flag) {
            case 0:
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    String data = jsonObject.getString("data");
                    netImagesArrayPrice.add(data);
                    // Example: with two fee photos, success at postion 0 uploads index 1 next; at
                    // postion 1, equal to size minus 1, the chain moves on to the main photo.
                    if (postion == (selImageListprice.size() - 1)) {
                        updataImage(0);
                    } else {
                        postion++;
                        updataImage(1);
                    }
                } catch (JSONException e) {
                    // A reply without a "data" string drops the fee URLs gathered so far,
                    // re-enables submit and ends the chain.
                    netImagesArrayPrice.clear();
                    e.printStackTrace();
                    tv_nick.setClickable(true);
                    loading(false);
                }
                break;
            case 1:
                loading(false);
                netImagesArray.clear();
                // 7654 is the result code the calling screen receives after a successful
                // submission.
                setResult(7654);
                ToastShowShort("提交成功");
                finish();
                break;
            case 2:
                loading(false);
                QianShouPriceBean qianShouPriceBean = JsonUtils.GsonToBean(str, QianShouPriceBean.class);
                // ishight repeats the orderStage check that gated this request in onCreate.
                boolean ishight = false;
                if (orderStage != 1) {
                    ishight = true;
                }
                // The high-speed flag shows or hides the fee section, both fee fields and the fee
                // photo grid together. The wait-fee branch below can show layPeice again:
                // isHighSpeedFee 0, isWaitFee 1 and waitFee "50" hide the fee fields but show the
                // section with "50元".
                if (qianShouPriceBean.getData().getIsHighSpeedFee() == 1 && ishight) {
                    layPeice.setVisibility(View.VISIBLE);
                    layGaosu.setVisibility(View.VISIBLE);
                    layTingche.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    layPeice.setVisibility(View.GONE);
                    layGaosu.setVisibility(View.GONE);
                    layTingche.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                }
                if (ishight && qianShouPriceBean.getData().getIsWaitFee() == 1 && !TextUtils.isEmpty(qianShouPriceBean.getData().getWaitFee())) {
                    layPeice.setVisibility(View.VISIBLE);
                    layDenghou.setVisibility(View.VISIBLE);
                    tvDenghou.setText(qianShouPriceBean.getData().getWaitFee() + "元");
                } else {
                    layDenghou.setVisibility(View.GONE);
                    // Resetting to "0元" gives SetData a defined waitFee when the row is hidden.
                    tvDenghou.setText("0元");
                }
                break;
            case 3:
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    String data = jsonObject.getString("data");
                    netImagesArray.add(data);
                    SetData();
                } catch (JSONException e) {
                    netImagesArray.clear();
                    e.printStackTrace();
                    tv_nick.setClickable(true);
                    loading(false);
                }
                break;
        }
    }

    @Override
    public void onError(StatusValues msg, int flag) {
        loading(false);
        tv_nick.setClickable(true);
        if (flag == 0) {
            ToastShowShort("上传图片失败，请重新上传");
        } else if (flag == 2) {
            finish();
        }
    }

    /**
     * Sets the Transport purpose, high accuracy and address lookup, then stops any running request
     * before starting with these options.
     */
    private void initLocation() {
//初始化client
        mLocationClient = new AMapLocationClient(this);
        mLocationClient.setLocationListener(mLocationListener);
// 设置定位参数
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport);
// 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setNeedAddress(true);
        mLocationOption.setMockEnable(true);
        mLocationOption.setLocationCacheEnable(false); //禁用缓存
        if (null != mLocationClient) {
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
    }

    /**
     * Only fixes with error code 0 update the coordinates; failed fixes leave the last good
     * values, or 0 if none has arrived.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation loc) {
            if (null != loc) {
                //解析定位结果
                if (loc.getErrorCode() == 0) {//定位成功
                    latitude = loc.getLatitude();
                    longitude = loc.getLongitude();
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
            mLocationClient.stopAssistantLocation();
            mLocationClient.onDestroy();
        }
    }
}
