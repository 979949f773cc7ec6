/*
 * Drives one order-step screen for a driver in one of three modes chosen by the intent's flag
 * extra. Mode 0 confirms loading and, when a single order has several detail lines, requires
 * picking drop-off entries. Mode 1 fetches the fee structure and collects an expressway fee, a
 * description and one fee photo. Mode 2 uploads one receipt photo. The submit view starts a chain
 * of requests whose results return through the BaseView callbacks keyed by request id: fee photos
 * upload one at a time (0), the receipt photo uploads next (3), then SetData sends the form (1),
 * and success opens PayQrCodeActivity with a summed amount and closes this screen.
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
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own BaseView, so BaseRequestModelImpl reports every request back through onStart,
 * onSuccess and onError with the request id given when the call was made; the switch statements in
 * those callbacks are what continue each chain.
 */
public class DaoFuShouKuanActivity extends BaseActivity implements BaseView {


    @BindView(R.id.tv_nick)
    TextView tv_nick;
    /**
     * Shared ImagePicker singleton, configured once in onCreate; the select limit on it is reset
     * before each picker launch because both photo flows use the same instance.
     */
    private ImagePicker imagePicker;
    /**
     * Position value the fee-photo grid click handler treats as the add tile; any other position
     * opens the preview of an existing photo.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Receipt photo list; each select result replaces its contents, so it holds only what the last
     * pick returned.
     */
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    /**
     * Fee photo list, kept index-aligned with imagepathPrice so a position in one names the same
     * photo in the other.
     */
    private ArrayList<ImageItem> selImageListprice; //当前选择的所有图片
    private ImagePickerAdapter adapter;
    private int maxImgCount = 1;               //允许选择图片最大数
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lay_peice)
    LinearLayout layPeice;
    @BindView(R.id.edt_gaosu)
    EditText edtGaosu;
    @BindView(R.id.edt_guolu)
    EditText edtGuolu;
    @BindView(R.id.edt_jincang)
    EditText edtJincang;
    @BindView(R.id.edt_tingche)
    EditText edtTingche;
    @BindView(R.id.lay_guolu)
    LinearLayout layGuolu;
    @BindView(R.id.lay_jincang)
    LinearLayout layJincang;
    @BindView(R.id.lay_gaosu)
    LinearLayout layGaosu;
    @BindView(R.id.lay_tingche)
    LinearLayout layTingche;
    @BindView(R.id.lay_denghou)
    LinearLayout layDenghou;
    @BindView(R.id.tv_denghou)
    TextView tvDenghou;
    @BindView(R.id.lay_address)
    LinearLayout layAddress;
    @BindView(R.id.recyclerViewaddress)
    RecyclerView recyclerViewaddress;
    @BindView(R.id.txt_shili)
    TextView txtShili;
    /**
     * Index into imagepathPrice of the fee photo currently uploading; reset to 0 on each submit
     * and advanced by the request-id 0 success handler.
     */
    private int postion = 0;
    /**
     * True only in loading mode when drop-off entries must be chosen; it decides whether the
     * address adapter is built and whether orderCode is sent.
     */
    boolean ismore = false;
    private BaseRequestModelImpl mPresenter;
    String code;
    /**
     * Mode selector from the intent: 0 loading, 1 fees, 2 receipt; intent default is 0.
     */
    int flag;
    /**
     * Routes onActivityResult: true sends picked or previewed photos to the fee lists, false to
     * the receipt image.
     */
    boolean ispriceimage = false;
    /**
     * Order detail lines whose isIsappchoose flag marks the drop-off entries chosen by the driver.
     */
    List<OrderDetailBean.CtmsOrderDetailVOListBean> list = new ArrayList<>();
    ZhuangHuoAddressAdapter zhuangHuoAddressAdapter;
    OrderDetailBean orderDetailBean;
    /**
     * Base amount from the intent, added to fees when building the payment total.
     */
    private String money;
    /**
     * Wait fee text from the fee-structure response; stays null when no wait fee applies, which
     * the total calculation skips.
     */
    private String waitFee;
    /**
     * Comma-joined codes of the chosen detail lines, sent as orderCode in loading mode.
     */
    String chooseCode;
    /**
     * Compressed local path of the receipt photo to upload.
     */
    private String receiptImagePath;
    /**
     * URL returned by the receipt upload; cleared on each submit so a stale URL is never resent.
     */
    private String receiptImageUrl;
    private int maxImgCountprice = 1;
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;
    /**
     * Remain 0.0 until the location listener receives a fix with error code 0.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;

    ArrayList<ImageItem> images = null;
    /**
     * URLs returned by fee-photo uploads, in upload order; joined into costImageUrl.
     */
    ArrayList<String> netImagesArrayPrice = new ArrayList<>();
    /**
     * Compressed file paths of the fee photos, filled in step with selImageListprice.
     */
    ArrayList<String> imagepathPrice = new ArrayList<>();
    /**
     * Not read here beyond being forwarded unchanged to PayQrCodeActivity.
     */
    int orderStage;
    int paymentType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_daofu_shoukuan);
        ButterKnife.bind(this);

        mPresenter = new BaseRequestModelImpl(mContext, this);
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setMultiMode(true);
        imagePicker.setCrop(false);        //不裁剪
        imagePicker.setShowCamera(false);

        // Missing extras fall back to defaults: flag 0 (loading mode), orderStage -1, paymentType
        // 0; code and money may be null.
        code = getIntent().getStringExtra("code");
        flag = getIntent().getIntExtra("flag", 0);
        orderStage = getIntent().getIntExtra("orderStage", -1);
        paymentType = getIntent().getIntExtra("paymentType", 0);
        money = getIntent().getStringExtra("money");
        // Location is requested only in fee mode, so mLocationClient stays null otherwise and
        // onDestroy checks for that.
        if (flag == 1) {
            initLocation();
        }
        // The three numeric fee fields share the same watcher configuration; edtTingche gets none
        // because it carries free-text feeDescription.
        edtGaosu.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("float", true, "", 7), edtGaosu));
        edtGuolu.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("float", true, "", 7), edtGuolu));
        edtJincang.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("float", true, "", 7), edtJincang));

        if (flag == 0) {
            setTitle("装货");
            tv_nick.setText("装货");
            orderDetailBean = (OrderDetailBean) getIntent().getSerializableExtra("orderDetailBean");
            // Address picking applies only to one order with several detail lines; for example one
            // order with three details sets ismore, while two orders with any number of details do
            // not.
            if (orderDetailBean.getData().getCtmsOrderVOList().size() == 1) {
                if (orderDetailBean.getData().getCtmsOrderVOList().get(0).getCtmsOrderDetailVOList().size() > 1) {
                    ismore = true;
                    list = orderDetailBean.getData().getCtmsOrderVOList().get(0).getCtmsOrderDetailVOList();
                    layAddress.setVisibility(View.VISIBLE);
                } else {
                    ismore = false;
                    layAddress.setVisibility(View.GONE);

                }
            } else {
                ismore = false;
                layAddress.setVisibility(View.GONE);
            }

        } else if (flag == 1) {
            ismore = false;
            setTitle("其他费用");
            tv_nick.setText("收款");
            loading(true);
            // Fee mode asks for the price structure first (request id 2); its response decides
            // which fee sections show, or skips straight to payment.
            mParams.clear();
            mParams.put("detailCode", code);
            mPresenter.getRequest("UserPriceStructureShipmenOtherInfo", BaseUrl.UserPriceStructureShipmenOtherInfo, mParams, 2);
        } else if (flag == 2) {
            ismore = false;

            setTitle("回单");
            tv_nick.setText("上传回单");
        }
        // Created before any click or picker result can reach onClick or onActivityResult, both of
        // which read it.
        selImageList = new ArrayList<>();
        setAdapter();
    }


    /**
     * Adds the passed price, the expressway field and waitFee; an empty part is skipped and one
     * that fails to parse is caught and adds nothing, so a bad value lowers the total instead of
     * stopping the flow. Example: price "100", expressway "12.5", waitFee "20" gives 132.5,
     * formatted as "132.50".
     */
    private void startPayQrCodeActivity(String price) {
        String peice;
        double price1 = 0;
        if (!TextUtils.isEmpty(edtGaosu.getText().toString())) {
            try {
                price1 = price1 + Double.parseDouble(edtGaosu.getText().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(waitFee)) {
            try {
                price1 = price1 + Double.parseDouble(waitFee);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            price1 = price1 + Double.parseDouble(price);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // "#0.00" always gives two decimals and at least one integer digit, so 0.5 becomes "0.50".
        DecimalFormat df = new DecimalFormat("#0.00");
        peice = df.format(price1);
        Intent intent = new Intent(this, PayQrCodeActivity.class);
        intent.putExtra("code", code);
        intent.putExtra("money", peice);
        intent.putExtra("flag", 0);
        intent.putExtra("paymentType", paymentType);
        intent.putExtra("orderStage", orderStage);
        startActivity(intent);
        // Result is set before finish so the calling screen receives 7654 when this one closes.
        setResult(7654);

        finish();

    }

    private void setAdapter() {
        // The address adapter exists only when ismore; otherwise zhuangHuoAddressAdapter stays
        // null.
        if (ismore) {
            zhuangHuoAddressAdapter = new ZhuangHuoAddressAdapter(this, list);
            zhuangHuoAddressAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    // Each tap toggles the choice flag on the tapped line; onClick later collects
                    // every line still flagged.
                    if (list.get(position).isIsappchoose()) {
                        list.get(position).setIsappchoose(false);
                    } else {
                        list.get(position).setIsappchoose(true);
                    }
                    zhuangHuoAddressAdapter.notifyDataSetChanged();
                }
            });
        }
        // Fee photo list is created here and handed to the adapter, which is built with
        // maxImgCountprice as its capacity.
        selImageListprice = new ArrayList<>();
        adapter = new ImagePickerAdapter(DaoFuShouKuanActivity.this, selImageListprice, maxImgCountprice);
        recyclerView.setLayoutManager(new GridLayoutManager(DaoFuShouKuanActivity.this, 4));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Set before either branch so whichever result comes back, from preview or picker,
                // lands in the fee lists.
                ispriceimage = true;
                if (position != IMAGE_ITEM_ADD) {
                    Intent intent = new Intent(DaoFuShouKuanActivity.this, ImagePreviewDelActivity.class);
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
                                    switch (position) {
                                        // The limit is the room left: with maxImgCountprice 1 and
                                        // no fee photo yet it is 1, with one photo it is 0.
                                        case 0:
                                            // 直接调起相机
                                            //打开选择,本次允许选择的数量
                                            ImagePicker.getInstance().setSelectLimit(maxImgCountprice - selImageListprice.size());
                                            Intent intent = new Intent(DaoFuShouKuanActivity.this, ImageNewGridActivity.class);
                                            intent.putExtra("TAKE", true);  //如果是直接调起相机
                                            startActivityForResult(intent, REQUEST_CODE_SELECT);
                                            break;
                                        case 1:
                                            // 打开相册
                                            //打开选择,本次允许选择的数量
                                            ImagePicker.getInstance().setSelectLimit(maxImgCountprice - selImageListprice.size());
                                            Intent intent1 = new Intent(DaoFuShouKuanActivity.this, ImageNewGridActivity.class);
                                            startActivityForResult(intent1, REQUEST_CODE_SELECT);
                                            break;
                                    }

                                }

                            }

                            , list);

                }
            }
        });

    }

    /**
     * The dialog is built and returned even when the activity is finishing; only show is skipped
     * then.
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
     * Opens the camera-or-album choice for the receipt photo; the limit is the full maxImgCount
     * because a select result replaces the receipt list rather than adding to it.
     */
    public void Dialog() {
        List<String> list = new ArrayList<>();
        list.add("拍照");
        list.add("相册");
        showDialog(new SelectDialog.SelectDialogListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Reset here as well as in onClick, so a receipt pick is never routed to
                        // the fee lists after a fee-grid tap.
                        ispriceimage = false;
                        switch (position) {
                            case 0:
                                // 直接调起相机
                                //打开选择,本次允许选择的数量
                                ImagePicker.getInstance().setSelectLimit(maxImgCount);
                                Intent intent = new Intent(DaoFuShouKuanActivity.this, ImageNewGridActivity.class);
                                intent.putExtra("TAKE", true);  //如果是直接调起相机
                                startActivityForResult(intent, REQUEST_CODE_SELECT);
                                break;
                            case 1:
                                // 打开相册
                                //打开选择,本次允许选择的数量
                                ImagePicker.getInstance().setSelectLimit(maxImgCount);
                                Intent intent1 = new Intent(DaoFuShouKuanActivity.this, ImageNewGridActivity.class);
                                startActivityForResult(intent1, REQUEST_CODE_SELECT);
                                break;
                        }

                    }

                }

                , list);


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_CODE_ITEMS comes back from the picker grid, RESULT_CODE_BACK from the preview
        // screen; each is also checked against its own request code.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    // Fee picks are appended and each one compressed, so imagepathPrice grows by
                    // the same count as selImageListprice.
                    if (ispriceimage) {
                        selImageListprice.addAll(images);
                        adapter.setImages(selImageListprice);
                        for (int i = 0; i < images.size(); i++) {
                            //压缩图片
                            String imagepath = ImageUtils.saveBitmap(this, images.get(i).path);
                            imagepathPrice.add(imagepath);
                        }
                    } else {
                        // The receipt list is replaced; the loop leaves receiptImagePath as the
                        // last image's compressed path.
                        selImageList.clear();
                        selImageList.addAll(images);
                        for (int i = 0; i < images.size(); i++) {
                            String imagepath = ImageUtils.saveBitmap(this, images.get(i).path);
                            receiptImagePath = imagepath;
                            // Glide is skipped once the activity is destroyed, since loading into
                            // a dead activity's view fails.
                            if (!Utils.isDestroy(this)) {
                                Glide.with(this).load(imagepath).into(img);
                            }
                        }
                    }


                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    if (ispriceimage) {
                        // Compares by reference, so the lists are rebuilt whenever the preview
                        // hands back a different list object than the one held here.
                        if (selImageListprice == null || images != selImageListprice) {
                            // Both fee lists are cleared and refilled together because the preview
                            // may have deleted any photo; recompressing every remaining one keeps
                            // their indexes aligned.
                            selImageListprice.clear();
                            imagepathPrice.clear();
                            selImageListprice.addAll(images);
                            for (int i = 0; i < images.size(); i++) {
                                String imagepath = ImageUtils.saveBitmap(this, images.get(i).path);
                                imagepathPrice.add(imagepath);
                            }
                            adapter.setImages(selImageListprice);
                        }
                    } else {
                        if (selImageList == null || images != selImageList) {
                            selImageList.clear();
                            // An empty result shows the camera placeholder and leaves selImageList
                            // empty, so submit skips the receipt upload even though
                            // receiptImagePath still holds the old path.
                            if (images.size() > 0) {
                                selImageList.addAll(images);
                                for (int i = 0; i < images.size(); i++) {
                                    String imagepath = ImageUtils.saveBitmap(this, images.get(i).path);
                                    receiptImagePath = imagepath;
                                    if (!Utils.isDestroy(this)) {
                                        Glide.with(this).load(imagepath).into(img);
                                    }
                                }
                            } else {
                                img.setImageResource(R.mipmap.xiangji);
                            }
                        }
                    }


                } else {
                    // No list returned at all also resets the receipt image to the placeholder.
                    img.setImageResource(R.mipmap.xiangji);
                }


            }
        }
    }

    /**
     * With 1, this uploads the compressed fee image at index postion. Any other value uploads the
     * receipt image in receipt mode, if one is chosen, and otherwise submits the form.
     */
    private void updataImage(int i) {
        // The loading indicator stays up across the whole chain and is cleared only by a success
        // that ends it or by an error.
        loading(true);
        mParams.clear();
        if (i == 1) {
            // postion picks which fee photo to send; the request-id 0 success handler advances it
            // and calls back here until the last one is done.
            mParams.put("file", new File(imagepathPrice.get(postion)));
            mPresenter.postRequest("UpdateImage", BaseUrl.UpdateImage, mParams, 0);
        } else if (flag == 2 && selImageList.size() > 0 && !TextUtils.isEmpty(receiptImagePath)) {
            mParams.put("file", new File(receiptImagePath));
            mPresenter.postRequest("UpdateImage", BaseUrl.UpdateImage, mParams, 3);
        } else {
            SetData();
        }
    }


    @OnClick({R.id.tv_nick, R.id.img})
    public void onClick(View view) {
        switch (view.getId()) {
            // With a receipt photo chosen, tapping opens its preview for deletion; without one it
            // opens the camera-or-album choice.
            case R.id.img:
                ispriceimage = false;
                if (selImageList.size() > 0) {
                    Intent intent = new Intent(DaoFuShouKuanActivity.this, ImagePreviewDelActivity.class);
                    intent.putExtra("extra_image_items", selImageList);
                    intent.putExtra("selected_image_position", 0);
                    intent.putExtra("extra_from_items", true);
                    startActivityForResult(intent, REQUEST_CODE_PREVIEW);
                } else {
                    Dialog();
                }
                break;
            case R.id.tv_nick:
                if (flag == 0) {
                    // Joins chosen codes with a trailing comma then drops it: chosen "A" and "B"
                    // give "A,B," and then "A,B".
                    if (ismore) {
                        StringBuffer stringBuffer = new StringBuffer();
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).isIsappchoose()) {
                                stringBuffer.append(list.get(i).getCode() + ",");
                            }
                        }
                        // With nothing chosen the submit stops here, before the button is
                        // disabled, so the driver can pick and tap again.
                        if (TextUtils.isEmpty(stringBuffer)) {
                            ToastShowShort("请选择卸货地");
                            return;
                        }
                        stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                        chooseCode = stringBuffer.toString();
                    }
                }
                // Chain state is reset so a retry after a failed upload starts again from the
                // first fee photo with no leftover URLs.
                postion = 0;
                netImagesArrayPrice.clear();
                receiptImageUrl = null;
                // Disabled to stop double submission; onError and the JSON failure paths re-enable
                // it, and success closes the screen.
                tv_nick.setClickable(false);
                // Fee photos upload first when there are any; otherwise the chain starts at the
                // receipt or form step.
                if (imagepathPrice.size() > 0) {
                    updataImage(1);
                } else {
                    updataImage(0);
                }
                break;

        }
    }

    private void SetData() {
        mParams.clear();
        // buffer only holds the uploaded receipt URL in receipt mode, so elsewhere fillImageUrl is
        // sent as an empty string.
        StringBuffer buffer = new StringBuffer();
        // Loading mode sends form parameters via PUT; orderCode is added only when drop-off
        // entries had to be chosen.
        if (flag == 0) {
            mParams.put("detailCode", code);
            mParams.put("fillImageUrl", buffer.toString());
            if (ismore) {
                mParams.put("orderCode", chooseCode);
            }
            mPresenter.PutRequest("CtmsDriverSideAPPLTLLoading", BaseUrl.CtmsDriverSideAPPLTLLoading, mParams, 1);
        } else if (flag == 1) {
            // Fee mode sends a JSON body instead, so the parameter map is emptied and not used.
            mParams.clear();
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("code", code);
            // A blank expressway field is sent as "0", so highSpeedFee is always present.
            if (!TextUtils.isEmpty(edtGaosu.getText().toString().trim())) {
                jsonObject.addProperty("highSpeedFee", edtGaosu.getText().toString());
            } else {
                jsonObject.addProperty("highSpeedFee", "0");

            }
            // feeDescription is sent only when the field has text.
            if (!TextUtils.isEmpty(edtTingche.getText().toString())) {
                jsonObject.addProperty("feeDescription", edtTingche.getText().toString());
            }
            // Uploaded fee photo URLs are joined with commas, e.g. "u1,u2"; costImageUrl is
            // omitted when none were uploaded.
            if (netImagesArrayPrice.size() > 0) {
                StringBuffer stringBuffer = new StringBuffer();
                for (String url : netImagesArrayPrice) {
                    stringBuffer.append(url + ",");
                }
                stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                jsonObject.addProperty("costImageUrl", stringBuffer.toString());
            }
            mPresenter.postRequestJson("CtmsDriverSideAPPOtherFee", BaseUrl.CtmsDriverSideAPPOtherFee, jsonObject.toString(), 1);
        } else if (flag == 2) {
            // When no receipt was uploaded, fillImageUrl goes out as an empty string.
            if (!TextUtils.isEmpty(receiptImageUrl)) {
                buffer.append(receiptImageUrl);
            }
            mParams.put("detailCode", code);
            mParams.put("fillImageUrl", buffer.toString());

            mPresenter.PutRequest("CtmsDriverSideAPPUploadTicketImageg", BaseUrl.CtmsDriverSideAPPUploadTicketImageg, mParams, 1);

        }
    }

    @Override
    public void onStart(int requestId) {

    }


    @Override
    public void onSuccess(String result, int requestId) {
        switch (requestId) {
            // Fee-photo upload success: the response's data field holds the URL. With two photos,
            // postion 0 is not the last index, so it moves to 1 and uploads again; at index 1 the
            // chain moves on via updataImage(0).
            case 0:
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String data = jsonObject.getString("data");
                    netImagesArrayPrice.add(data);
                    if (postion == selImageListprice.size() - 1) {
                        updataImage(0);
                    } else {
                        postion++;
                        updataImage(1);
                    }
                } catch (JSONException e) {
                    // A response without a data field drops every URL collected in this attempt,
                    // ends loading and re-enables submit.
                    netImagesArrayPrice.clear();
                    e.printStackTrace();
                    tv_nick.setClickable(true);
                    loading(false);
                }
                break;
            // Every mode submits with request id 1, so each successful form submission leads to
            // the payment screen and closes this one.
            case 1:
                loading(false);
                startPayQrCodeActivity(money);
                break;
            case 2:
                // Expressway-fee flag 1 shows the expressway, description and fee-photo sections;
                // otherwise they are hidden.
                QianShouPriceBean bean = JsonUtils.GsonToBean(result, QianShouPriceBean.class);
                if (1 == bean.getData().getIsHighSpeedFee()) {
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
                // Checked after the expressway branch so a wait fee can show the price section
                // again after that branch hid it; it needs both flag 1 and a non-empty amount.
                if (1 == bean.getData().getIsWaitFee() && !TextUtils.isEmpty(bean.getData().getWaitFee())) {
                    layPeice.setVisibility(View.VISIBLE);
                    layDenghou.setVisibility(View.VISIBLE);
                    waitFee = bean.getData().getWaitFee();
                    tvDenghou.setText(bean.getData().getWaitFee() + "元");
                } else {
                    layDenghou.setVisibility(View.GONE);
                    tvDenghou.setText("0元");
                }
                loading(false);
                // With neither fee applying there is nothing to enter, so payment opens at once;
                // waitFee is still null then and adds nothing to the total.
                if (layPeice.getVisibility() == View.GONE) {
                    startPayQrCodeActivity(money);
                }
                break;
            case 3:
                // Receipt upload success: the URL is kept and the form is sent with it; a
                // malformed response ends the chain and re-enables submit.
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String data = jsonObject.getString("data");
                    receiptImageUrl = data;
                    SetData();
                } catch (JSONException e) {
                    e.printStackTrace();
                    loading(false);
                    tv_nick.setClickable(true);
                }
                break;
        }
    }

    @Override
    public void onError(StatusValues statusValues, int requestId) {
        // Every failure ends loading and re-enables submit so the driver can retry.
        loading(false);
        tv_nick.setClickable(true);
        switch (requestId) {
            case 0:
                ToastShowShort("上传图片失败，请重新上传");
                break;
            // Without the fee structure the screen cannot decide what to show, so it closes.
            case 2:
                finish();
                break;
        }
    }

    /**
     * Configures the client for transport use in high-accuracy mode with address lookup and
     * without cached results.
     */
    private void initLocation() {
        //初始化client
        mLocationClient = new AMapLocationClient(this);
        mLocationClient.setLocationListener(mLocationListener);
        //设置定位参数
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport);
        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setNeedAddress(true);
        mLocationOption.setMockEnable(true);
        mLocationOption.setLocationCacheEnable(false);
        if (null != mLocationClient) {
            mLocationClient.setLocationOption(mLocationOption);
            //停止定位后，本地定位服务并不会被销毁
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
    }

    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            //获取定位信息
            if (aMapLocation != null) {
                // Only fixes with error code 0 update the stored coordinates; failed fixes leave
                // the previous values.
                if (aMapLocation.getErrorCode() == 0) {
                    latitude = aMapLocation.getLatitude();//获取纬度
                    longitude = aMapLocation.getLongitude();//获取经度
                }
            }
        }
    };

    /**
     * The client exists only in fee mode, hence the null check before releasing it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.stopAssistantLocation();
            mLocationClient.onDestroy();
        }
    }
}
