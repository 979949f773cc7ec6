/*
 * Runs the sign-off step for one delivery stop. The driver attaches one sign image and,
 * optionally, one cost image, collects any amount still due through a WeChat or Alipay QR code,
 * and then submits. onCreate reads the stop from the intent and decides from its amounts and
 * statuses whether money is due. It may request fee info and a payment QR. Picker and preview
 * results return through onActivityResult into parallel lists of image items and recompressed file
 * paths. Every server call goes through one presenter and comes back to onSuccess or onError keyed
 * by an integer tag, so a submit runs as a chain: an optional payment check, cost uploads, the
 * sign upload, then a final PUT.
 */
package com.lanvalor.hc.driver.activity.order;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.lanvalor.hc.driver.Utils.Constant;
import com.lanvalor.hc.driver.Utils.GlideImageLoader;
import com.lanvalor.hc.driver.Utils.ImageUtils;
import com.lanvalor.hc.driver.Utils.JsonUtils;
import com.lanvalor.hc.driver.Utils.MySpecificationTextWatcher;
import com.lanvalor.hc.driver.Utils.Utils;
import com.lanvalor.hc.driver.Utils.ZXingUtils;
import com.lanvalor.hc.driver.View.ImageNewGridActivity;
import com.lanvalor.hc.driver.View.SelectDialog;
import com.lanvalor.hc.driver.adapter.ImagePickerAdapter;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.AliScanBean;
import com.lanvalor.hc.driver.bean.EventBean;
import com.lanvalor.hc.driver.bean.MapTaketoSendBean;
import com.lanvalor.hc.driver.bean.PropertysBean;
import com.lanvalor.hc.driver.bean.QianShouPriceBean;
import com.lanvalor.hc.driver.bean.ScanPayBean;
import com.lanvalor.hc.driver.bean.StatusValues;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

//回单
public class QianShouActivity extends BaseActivity implements BaseView {
    /**
     * Shows the chosen sign image, or the camera placeholder when there is none; tapping it opens
     * either the preview or the picker dialog.
     */
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_nick)
    TextView tv_nick;
    @BindView(R.id.tv_weixin)
    TextView tvWeixin;
    @BindView(R.id.tv_zfb)
    TextView tvZfb;
    /**
     * Holds the 260x260 QR bitmap built from the latest WeChat or Alipay response; it is reset to
     * a placeholder image when a QR request fails.
     */
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    /**
     * Paid-state panel; it is always shown in place of layPay, never together with it, once
     * collection is known to be done.
     */
    @BindView(R.id.lay_pay_states)
    LinearLayout layPayStates;
    /**
     * QR code and channel buttons; visible only while money is still to be collected.
     */
    @BindView(R.id.lay_pay)
    LinearLayout layPay;
    /**
     * Fee section; response tag 2 shows it when high-speed or waiting fees apply.
     */
    @BindView(R.id.lay_peice)
    LinearLayout layPeice;
    @BindView(R.id.txt_shili)
    TextView txtShili;//签收图片示例
    /**
     * Holds at most one item, because maxImgCount is 1 and a new pick replaces the list instead of
     * adding to it.
     */
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    public static final int IMAGE_ITEM_ADD = -1;
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Select limit for the sign image; with 1, each pick yields a single image that img then
     * shows.
     */
    private int maxImgCount = 1;
    private ImagePickerAdapter adapter;
    private BaseRequestModelImpl mPresenter;
    String code;
    /**
     * Index into imagepathPrice of the cost image being uploaded; it is reset to 0 before each
     * upload chain and advanced by response tag 0.
     */
    private int postion = 0;//当前第几张
    /**
     * Trade number from the latest successful QR response, sent as transactionId when submit
     * checks payment; it stays empty if no QR response has succeeded.
     */
    String mMessage = "";//获取订单号
    @BindView(R.id.lay_gaosu)
    LinearLayout layGaosu;
    @BindView(R.id.edt_gaosu)
    EditText edtGaosu;

    @BindView(R.id.lay_guolu)
    LinearLayout layGuolu;
    @BindView(R.id.edt_guolu)
    EditText edtGuolu;

    @BindView(R.id.lay_tingche)
    LinearLayout layTingche;
    @BindView(R.id.edt_tingche)
    EditText edtTingche;

    @BindView(R.id.lay_jincang)
    LinearLayout layJincang;
    @BindView(R.id.edt_jincang)
    EditText edtJincang;

    @BindView(R.id.lay_denghou)
    LinearLayout layDenghou;
    @BindView(R.id.tv_denghou)
    TextView tvDenghou;

    /**
     * Set to true whenever a collection QR is requested; while it is true, submit queries payment
     * status (tag 6) before uploading. Only an "已支付" error on tags 3 or 4 sets it back to false.
     */
    private boolean isprice = false;//是否有收款信息
    /**
     * A WeChat QR response sets this to 2 and an Alipay response sets it to 1; submit uses it to
     * choose the status-query URL.
     */
    private int payType = 2;//付款类型 默认是微信付款

    /**
     * Stop read from the "enddataList" extra; its amounts and statuses select the payment branch,
     * and its code keys every request.
     */
    private MapTaketoSendBean.DataBean.DeliveryAddressBean endaddressbean;
    /// 签收图片数组
    ArrayList<String> netImagesArray = new ArrayList<>();
    /**
     * Local paths of the recompressed sign image; submit refuses to run while this is empty, and
     * updataImage(0) uploads its first entry.
     */
    ArrayList<String> imagepath = new ArrayList<>();
    /**
     * Server URLs of the uploaded cost images, in upload order; SetData joins them into
     * costImageUrl.
     */
    ArrayList<String> netImagesArrayPrice = new ArrayList<>();
    /**
     * Local paths of the recompressed cost images, kept index-aligned with selImageListprice; when
     * it is non-empty, the upload chain starts with them.
     */
    ArrayList<String> imagepathPrice = new ArrayList<>();

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, and EventBus throws when the same
        // subscriber registers twice, hence the check. Unregistering happens only in onDestroy, so
        // events still arrive while the screen is stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * BaseView callback invoked when a request starts; nothing is needed here.
     */
    @Override
    public void onStart(int request) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String mag) {
        // Only the "3001" message is handled: it swaps the QR panel for the paid panel. isprice is
        // left unchanged, so submit still queries the payment status.
        if (mag.equals("3001")) {
            ToastShowShort("收款成功");
            layPayStates.setVisibility(View.VISIBLE);
            layPay.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_qianshou);
        ButterKnife.bind(this);
        // The presenter reports back with the integer passed last to each request: 0 cost upload,
        // 1 final submit, 2 fee info, 3 WeChat QR, 4 Alipay QR, 6 status query, 7 sign upload.
        mPresenter = new BaseRequestModelImpl(mContext, this);
        // ImagePicker is a shared singleton, so these settings apply to every ImageNewGridActivity
        // launched below; the select limit is set again before each launch.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setMultiMode(true);
        imagePicker.setCrop(false);        //是否裁剪
        imagePicker.setShowCamera(false);
        code = getIntent().getStringExtra("code");
        endaddressbean = (MapTaketoSendBean.DataBean.DeliveryAddressBean) getIntent().getSerializableExtra("enddataList");
        setTitle("签收");
        tv_nick.setText("签收");
        txtShili.setVisibility(View.VISIBLE);
        // Fee info is fetched only for a stop whose orderStage is not 1, with driver type "0" and
        // paymentType 1; otherwise the fee views keep their layout visibility.
        if (endaddressbean != null && endaddressbean.getOrderStage() != 1 && Constant.getDriverType().equals("0")
                && endaddressbean.getPaymentType() == 1) {
            // mParams is one shared map reused by every request, so it is cleared before each
            // request is built to drop keys left from the previous one.
            mParams.clear();
            mParams.put("detailCode", endaddressbean.getCode(), new boolean[0]);
            mPresenter.getRequest("UserPriceStructureShipmenOtherInfo", BaseUrl.UserPriceStructureShipmenOtherInfo, mParams, 2);
        }


        edtGaosu.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("float", true, "", 7), edtGaosu));
        edtGuolu.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("float", true, "", 7), edtGuolu));
        edtJincang.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("float", true, "", 7), edtJincang));
        selImageList = new ArrayList<>();
        // An empty amount counts as 0, and non-numeric text would throw NumberFormatException; for
        // example, collectionDelivery "12.5" gives price 12.5.
        double price = !TextUtils.isEmpty(endaddressbean.getCollectionDelivery()) ? Double.parseDouble(endaddressbean.getCollectionDelivery()) : 0;
        double freights = !TextUtils.isEmpty(endaddressbean.getUpstreamCost()) ? Double.parseDouble(endaddressbean.getUpstreamCost()) : 0;
        // "#0.00" always yields two decimals with at least one integer digit, e.g. 42.5 becomes
        // "42.50" and 0.5 becomes "0.50"; that string is sent as money.
        DecimalFormat decimalFormat = new DecimalFormat("#0.00");  // 保留俩位小数
        // collectionDelivery counts as zero only when it is null or exactly "0", "0.0" or "0.00".
        // This is a text match, so "0.000" counts as non-zero even though it parses to 0. The
        // branches either hide payment, show it as paid, or request a WeChat QR for a computed
        // amount.
        if (
                ((endaddressbean.getCollectionDelivery() == null || endaddressbean.getCollectionDelivery().equals("0") || endaddressbean.getCollectionDelivery().equals("0.0") || endaddressbean.getCollectionDelivery().equals("0.00"))
                        && endaddressbean.getPaymentType() == 1)) {//沒有垫付的到付
            // Zero cash-on-delivery with paymentType 1 leaves nothing to collect, so both panels
            // are hidden.
            layPay.setVisibility(View.GONE);
            layPayStates.setVisibility(View.GONE);
        } else if ((endaddressbean.getCollectionDelivery() == null || endaddressbean.getCollectionDelivery().equals("0") || endaddressbean.getCollectionDelivery().equals("0.0") || endaddressbean.getCollectionDelivery().equals("0.00"))
                && endaddressbean.getPaymentType() == 0 && endaddressbean.getPayStatus() == 1) {//沒有垫付的付款
            // Zero cash-on-delivery with paymentType 0 and payStatus 1 means the freight is
            // already paid.
            layPayStates.setVisibility(View.VISIBLE);
            layPay.setVisibility(View.GONE);

        } else if ((endaddressbean.getCollectionDelivery() == null || endaddressbean.getCollectionDelivery().equals("0") || endaddressbean.getCollectionDelivery().equals("0.0") || endaddressbean.getCollectionDelivery().equals("0.00"))
                && endaddressbean.getPaymentType() == 0 && endaddressbean.getPayStatus() == 0) {//沒有垫付的但是没有完成的付款
            // Only the freight is due, e.g. upstreamCost "30" gives money 30 and num "30.00". Type
            // "1" requests a WeChat QR, answered as tag 3.
            money = freights;
            num = decimalFormat.format(money);//返回的是String类型
            isprice = true;
            // A zero amount gets a toast and no QR; money stays 0, so both channel buttons will
            // refuse as well.
            if (money != 0) {
                loading(true);
                mParams.clear();
                mParams.put("orderDetailCode", endaddressbean.getCode(), new boolean[0]);
                mParams.put("driverUserCode", Constant.getCode(), new boolean[0]);
                mParams.put("money", num, new boolean[0]);
                mParams.put("type", "1", new boolean[0]);
                mPresenter.getRequest("PayFaceToFace", BaseUrl.PayFaceToFace, mParams, 3);
            } else {
                ToastShowShort("收款金额不能为0");
            }
        } else if ((endaddressbean.getCollectionDelivery() != null && !endaddressbean.getCollectionDelivery().equals("0") && !endaddressbean.getCollectionDelivery().equals("0.0") && !endaddressbean.getCollectionDelivery().equals("0.00"))
                && endaddressbean.getCollectionDeliveryReceiveStatus() == 1 && endaddressbean.getPaymentType() == 1) {//有垫付的到付收款
            // Cash-on-delivery amount is present and already received, with paymentType 1.
            layPayStates.setVisibility(View.VISIBLE);
            layPay.setVisibility(View.GONE);

        } else if ((endaddressbean.getCollectionDelivery() != null && !endaddressbean.getCollectionDelivery().equals("0") && !endaddressbean.getCollectionDelivery().equals("0.0") && !endaddressbean.getCollectionDelivery().equals("0.00"))
                && endaddressbean.getCollectionDeliveryReceiveStatus() == 0 && endaddressbean.getPaymentType() == 1) {//有垫付的付款

            // Only the cash-on-delivery amount is due, e.g. "12.5" gives num "12.50".
            money = price;
            num = decimalFormat.format(money);//返回的是String类型
            isprice = true;
            if (money != 0) {
                loading(true);
                mParams.clear();
                mParams.put("orderDetailCode", endaddressbean.getCode(), new boolean[0]);
                mParams.put("driverUserCode", Constant.getCode(), new boolean[0]);
                mParams.put("money", num, new boolean[0]);
                mParams.put("type", "1", new boolean[0]);
                mPresenter.getRequest("PayFaceToFace", BaseUrl.PayFaceToFace, mParams, 3);
            } else {
                ToastShowShort("收款金额不能为0");
            }
        } else if ((endaddressbean.getCollectionDelivery() != null && !endaddressbean.getCollectionDelivery().equals("0") && !endaddressbean.getCollectionDelivery().equals("0.0") && !endaddressbean.getCollectionDelivery().equals("0.00"))
                && endaddressbean.getPaymentType() == 0 && endaddressbean.getCollectionDeliveryReceiveStatus() == 1 && endaddressbean.getPayStatus() == 1) {//有垫付的付款

            // Cash-on-delivery received and payStatus 1 with paymentType 0, so everything is
            // settled.
            layPayStates.setVisibility(View.VISIBLE);
            layPay.setVisibility(View.GONE);
        } else {
            // Every other case charges both amounts: collectionDelivery "12.5" plus upstreamCost
            // "30" gives 42.5, sent as "42.50". A zero cash-on-delivery with a payStatus other
            // than 0 or 1 also lands here.
            money = price + freights;
            num = decimalFormat.format(money);//返回的是String类型
            isprice = true;
            if (money != 0) {
                loading(true);
                mParams.clear();
                mParams.put("orderDetailCode", endaddressbean.getCode(), new boolean[0]);
                mParams.put("driverUserCode", Constant.getCode(), new boolean[0]);
                mParams.put("money", num, new boolean[0]);
                mParams.put("type", "1", new boolean[0]);
                mPresenter.getRequest("PayFaceToFace", BaseUrl.PayFaceToFace, mParams, 3);
            } else {
                ToastShowShort("收款金额不能为0");
            }
        }

        // Requests a WeChat QR again for the amount fixed in onCreate (type "1", tag 3); when
        // money is 0, only a toast is shown.
        tvWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isprice = true;
                if (money != 0) {
                    loading(true);
                    mParams.clear();
                    mParams.put("orderDetailCode", endaddressbean.getCode(), new boolean[0]);
                    mParams.put("driverUserCode", Constant.getCode(), new boolean[0]);
                    mParams.put("money", num, new boolean[0]);
                    mParams.put("type", "1", new boolean[0]);
                    mPresenter.getRequest("PayFaceToFace", BaseUrl.PayFaceToFace, mParams, 3);
                } else {
                    ToastShowShort("收款金额不能为0");
                }
            }
        });
        // Uses the same endpoint with type "0"; the response comes back as tag 4 and is parsed as
        // an Alipay precreate result.
        tvZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isprice = true;
                if (money != 0) {
                    loading(true);
                    mParams.clear();
                    mParams.put("orderDetailCode", endaddressbean.getCode(), new boolean[0]);
                    mParams.put("driverUserCode", Constant.getCode(), new boolean[0]);
                    mParams.put("money", num, new boolean[0]);
                    mParams.put("type", "0", new boolean[0]);
                    mPresenter.getRequest("AliPay", BaseUrl.PayFaceToFace, mParams, 4);
                } else {
                    ToastShowShort("收款金额不能为0");
                }
            }
        });


        // Cost image grid with four columns, limited to maxImgCountprice images; the adapter
        // shares the list object that onActivityResult fills.
        selImageListprice = new ArrayList<>();
        adapter = new ImagePickerAdapter(this, selImageListprice, maxImgCountprice);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Set before either branch so that onActivityResult routes the picker or preview
                // result into the cost lists.
                ispriceimage = true;
                // Position -1, the same value as IMAGE_ITEM_ADD, comes from the add tile; any
                // other position opens the delete-capable preview for that image.
                if (position != -1) {
                    Intent intent = new Intent(QianShouActivity.this, ImagePreviewDelActivity.class);
                    intent.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapter.getImages());
                    intent.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
                    intent.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
                    startActivityForResult(intent, REQUEST_CODE_PREVIEW);
                } else {
                    List<String> texts = new ArrayList<>();
                    texts.add("拍照");
                    texts.add("相册");
                    SelectDialog.SelectDialogListener listener = new SelectDialog.SelectDialogListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            switch (position) {
                                case 0:
                                    // The limit is the number of remaining slots, e.g. 1 - 0 = 1
                                    // for an empty grid.
                                    ImagePicker.getInstance ().setSelectLimit(maxImgCountprice - selImageListprice.size());
                                    Intent intent = new Intent(QianShouActivity.this, ImageNewGridActivity.class);
                                    // Option 0 ("拍照") passes TAKE=true and option 1 ("相册") passes
                                    // nothing; both use request 100, the same value as
                                    // REQUEST_CODE_SELECT.
                                    intent.putExtra("TAKE", true);
                                    startActivityForResult(intent, 100);
                                    break;
                                case 1:
                                    ImagePicker.getInstance ().setSelectLimit(maxImgCountprice - selImageListprice.size());
                                    Intent intent1 = new Intent(QianShouActivity.this, ImageNewGridActivity.class);
                                    startActivityForResult (intent1, 100);
                                    break;
                            }
                        }
                    };
                    showDialog(listener, texts);

                }
            }
        });
    }

    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(QianShouActivity.this, R.style.transparentFrameWindowStyle,
             listener, names);
        // show() is skipped on a finishing activity to avoid adding a window to a closing screen;
        // the dialog is returned either way.
        if (!QianShouActivity.this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Picker dialog for the sign image. It clears ispriceimage so the result goes to the sign
     * lists, and uses the full maxImgCount because the result replaces the list.
     */
    public void Dialog(){

        List<String> texts = new ArrayList<>();
        texts.add("拍照");
        texts.add("相册");
        SelectDialog.SelectDialogListener listener = new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ispriceimage = false;
                switch (position) {
                    case 0:
                        ImagePicker.getInstance().setSelectLimit(maxImgCount);
                        Intent intent = new Intent(QianShouActivity.this, ImageNewGridActivity.class);
                        intent.putExtra("TAKE", true);
                        startActivityForResult(intent, 100);
                        break;
                    case 1:
                        ImagePicker.getInstance().setSelectLimit(maxImgCount);
                        Intent intent1 = new Intent(QianShouActivity.this, ImageNewGridActivity.class);
                        startActivityForResult(intent1, 100);
                        break;
                }
            }
        };
        showDialog(listener, texts);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // RESULT_CODE_ITEMS with request 100 means a new selection; RESULT_CODE_BACK with request
        // 101 means the preview closed, possibly after deletions. ispriceimage decides which set
        // of lists is updated.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // The picker can return without a list; nothing changes then.
                if (images ==null) return;
                if (ispriceimage){
                    // Cost images are added to the list. Each is recompressed and its path is
                    // added to imagepathPrice in the same order, so the two lists stay
                    // index-aligned for the upload chain.
                    selImageListprice.addAll(images);
                    adapter.setImages(selImageListprice);
                    for (int i = 0; i < images.size(); i++) {
                        String pd = ImageUtils.saveBitmap(this,images.get(i).path);//重新压缩图片
                        imagepathPrice.add(pd);
                    }
                }else{
                    // Sign images replace the old ones; both lists are cleared first so imagepath
                    // holds only the new compressed paths.
                    imagepath.clear();
                    selImageList.clear();
                    selImageList.addAll(images);
                    for (int i = 0; i < images.size(); i++) {
                        String pd = ImageUtils.saveBitmap(this,images.get(i).path);//重新压缩图片
                        imagepath.add(pd);
                        // Glide runs only while the activity is alive; with a limit of one image,
                        // the single pass shows it.
                        if (!Utils.isDestroy(QianShouActivity.this))
                            Glide.with(QianShouActivity.this).load(pd).into(img);
                    }
                }

            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK && data != null && requestCode == REQUEST_CODE_PREVIEW) {
            //预览图片返回
            images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
            // A null list resets img to the placeholder; this happens on the cost path too.
            if (images ==null) {
                img.setImageResource(R.mipmap.xiangji);
                return;
            }
            if (ispriceimage) {
                // Compares by reference, so it returns only when the returned list is the very
                // same object as the current one.
                if (selImageListprice != null && images == selImageListprice) {
                    return;
                }
                // Both cost lists are rebuilt from what the preview kept, and each remaining image
                // is recompressed again so imagepathPrice still matches selImageListprice.
                selImageListprice.clear();
                imagepathPrice.clear();
                selImageListprice.addAll(images);
                for (int i = 0; i < images.size(); i++) {
                    String pd = ImageUtils.saveBitmap(this, images.get(i).path);//重新压缩图片
                    imagepathPrice.add(pd);
                }
                adapter.setImages(selImageListprice);

            }else{
                if (selImageList != null && images == selImageList) {
                    return;
                }
                selImageList.clear();
                imagepath.clear();
                // An empty list means the sign image was deleted; the placeholder returns, and the
                // next tap on img opens the picker because selImageList is empty.
                if (images.size()>0){
                    selImageList.addAll(images);
                    for (int i = 0; i < images.size(); i++) {
                        String pd = ImageUtils.saveBitmap(this, images.get(i).path);//重新压缩图片
                        imagepath.add(pd);
                        if (!Utils.isDestroy(QianShouActivity.this))
                            Glide.with(QianShouActivity.this).load(pd).into(img);
                    }
                }else{
                    img.setImageResource(R.mipmap.xiangji);
                }

            }
        }
    }

    /**
     * Key 1 uploads imagepathPrice[postion] with tag 0; any other key uploads the first sign path
     * with tag 7. Callers call key 1 only when imagepathPrice is non-empty, and submit refuses to
     * run when imagepath is empty.
     */
    private void updataImage(int key) {
        mParams.clear();
        if (key == 1) {
            File file = new File(imagepathPrice.get(postion));
            mParams.put("file", file);
            mPresenter.postRequest("UpdateImage", BaseUrl.UpdateImage, mParams, 0);
        }else{
            File file = new File(imagepath.get(0));
            mParams.put("file", file);
            mPresenter.postRequest("UpdateImage", BaseUrl.UpdateImage, mParams, 7);
        }

    }


    @OnClick({R.id.tv_nick, R.id.img})
    public void onClick(View view) {
        switch (view.getId()) {
            // With a sign image present, this opens the preview at index 0; otherwise it opens the
            // picker dialog.
            case R.id.img://签收图片
                ispriceimage = false;
                if (selImageList.size() > 0) {
                    Intent intent = new Intent(QianShouActivity.this, ImagePreviewDelActivity.class);
                    intent.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, selImageList);
                    intent.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, 0);
                    intent.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
                    startActivityForResult(intent, REQUEST_CODE_PREVIEW);
                }else{
                    Dialog();
                }
                break;
            case R.id.tv_nick: //提交
                // A sign image is required; cost images are optional.
                if (imagepath.size()<1){
                    ToastShowShort ("请上传图片");
                    return;
                }
                // Stays disabled while the request chain runs; it is re-enabled by onError, by a
                // JSON failure, or by a failed payment check, and the activity finishes on
                // success.
                tv_nick.setClickable(false);
                loading(true);
                // While collection is pending, this asks whether the trade in mMessage is paid
                // (tag 6). payType 1 uses BaseUrl.aliPayfindWeiDetailPayedStatus; any other value
                // uses the WeChat URL.
                if (isprice) {
                    //查询
                    mParams.clear();
                    mParams.put("detailCode", endaddressbean.getCode(), new boolean[0]);
                    mParams.put("transactionId", mMessage, new boolean[0]);
                    if (payType == 1) {
                        mPresenter.getRequest("weChatPayfindWeiDetailPayedStatus", BaseUrl.aliPayfindWeiDetailPayedStatus, mParams, 6);
                    } else {
                        mPresenter.getRequest("aliPayfindWeiDetailPayedStatus", BaseUrl.weChatPayfindWeiDetailPayedStatus, mParams, 6);

                    }
                } else {
                    // With nothing to collect, the upload chain starts directly. The index and URL
                    // lists are reset so a retry does not add duplicates; cost images go first,
                    // then the sign image.
                    postion = 0;
                    netImagesArray.clear();
                    netImagesArrayPrice.clear();
                    if (imagepathPrice.size() > 0) {
                        updataImage (1);
                    }else{
                        updataImage(0);
                    }

                }

                break;
        }
    }

    /**
     * Builds the final PUT (tag 1). It runs only from tag 7 right after a URL is added, so the
     * list is non-empty and deleteCharAt removes the trailing comma, e.g. "u1," becomes "u1".
     */
    private void SetData() {
        mParams.clear();
        StringBuffer strimg = new StringBuffer();
        for (String s : netImagesArray) {
            strimg.append(s + ",");
        }
        strimg.deleteCharAt(strimg.length() - 1);
        mParams.put("detailCode", endaddressbean.getCode(), new boolean[0]);
        mParams.put("fillImageUrl", strimg.toString(), new boolean[0]);

        // costImageUrl is sent only when at least one cost image was uploaded.
        if (netImagesArrayPrice.size()>0){
            StringBuffer strimgP = new StringBuffer();
            for (String s : netImagesArrayPrice) {
                strimgP.append(s + ",");
            }
            strimgP.deleteCharAt(strimgP.length() - 1);
            mParams.put("costImageUrl", strimgP.toString(), new boolean[0]);
        }

        // Only non-empty inputs are sent: edtGaosu as highSpeedFee and edtTingche as
        // feeDescription.
        if (!TextUtils.isEmpty(edtGaosu.getText().toString())) {
            mParams.put("highSpeedFee", edtGaosu.getText().toString(), new boolean[0]);
        }
        if (!TextUtils.isEmpty(edtTingche.getText().toString())) {
            mParams.put("feeDescription", edtTingche.getText().toString(), new boolean[0]);
        }
        // waitFee is read from the displayed text. After tag 2 that text ends in "元", e.g. "15元"
        // or "0元", and it is sent exactly as shown.
        if (!TextUtils.isEmpty(tvDenghou.getText().toString())) {
            mParams.put("waitFee", tvDenghou.getText().toString(), new boolean[0]);
        }else{
            mParams.put("waitFee", "0", new boolean[0]);
        }
        mParams.put("location", Constant.getCurrLonLat(), new boolean[0]);//上传经纬度
        mPresenter.PutRequest("CtmsDriverSideAPPUploadSignImage", BaseUrl.CtmsDriverSideAPPUploadSignImage, mParams, 1);
    }

    @Override
    public void onSuccess(String stringJson, int type) {
        switch (type) {
            // Each cost URL is stored. When postion reaches the last index (size - 1), the chain
            // moves on to the sign upload; otherwise it advances and uploads the next image. For
            // example, with one cost image, postion 0 equals 0, so updataImage(0) runs. A JSON
            // failure clears the URLs and unlocks submit.
            case 0: //多张图片上传
                try {
                    JSONObject jsonObject = new JSONObject(stringJson);
                    String s = jsonObject.getString("data");
                    netImagesArrayPrice.add(s);
                    if (postion == selImageListprice.size() - 1) {//最后一张了
                        updataImage(0);
                    } else {
                        postion += 1;
                        updataImage(1);
                        return;
                    }
                } catch (JSONException e) {
                    netImagesArrayPrice.clear();
                    e.printStackTrace();
                    loading(false);
                    tv_nick.setClickable(true);
                }

                break;

            // Posts an EventBean with the refresh flag so subscribers reload orders, hands result
            // code 7654 to the caller, and closes the screen.
            case 1://签收ok
                loading(false);
                netImagesArray.clear();
                EventBean bean = new EventBean();
                bean.setMyshuaxin(true);
                EventBus.getDefault().post(bean);//刷新订单
                setResult(7654);
                ToastShowShort("提交成功");
                finish();
                break;
            // Fee views appear only when orderStage is not 1. High-speed fee 1 shows the fee
            // inputs and cost grid; waiting fee 1 with a value shows that value with a "元" suffix.
            case 2://判断是不是完成信息了
                QianShouPriceBean bean2 = JsonUtils.GsonToBean(stringJson, QianShouPriceBean.class);
                boolean isyun = endaddressbean.getOrderStage() != 1;
                if (bean2.getData().getIsHighSpeedFee() == 1 && isyun) {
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
                if (isyun && bean2.getData().getIsWaitFee() == 1 && !TextUtils.isEmpty(bean2.getData().getWaitFee())) {
                    layPeice.setVisibility(View.VISIBLE);
                    layDenghou.setVisibility(View.VISIBLE);
                    tvDenghou.setText(bean2.getData().getWaitFee() + "元");
                } else {
                    layDenghou.setVisibility(View.GONE);
                    tvDenghou.setText("0元");
                }
                break;
            case 3: //微信收款界面
                // The QR panel is shown before the URL is checked. An empty code_url shows
                // err_code_des and leaves the previous QR, payType and mMessage unchanged.
                layPayStates.setVisibility(View.GONE);
                layPay.setVisibility(View.VISIBLE);
                Bitmap bitmap;
                loading(false);
                ScanPayBean bean3 = JsonUtils.GsonToBean(stringJson, ScanPayBean.class);
                String url = bean3.getData().getCode_url();
                if (TextUtils.isEmpty (url)) {
                    ToastUtils.showShort(bean3.getData().getErr_code_des());
                    return;
                }
                // out_trade_no becomes mMessage for the later status check, and the WeChat label
                // is highlighted.
                bitmap = ZXingUtils.createQRImage(url, 260, 260);
                payType = 2;
                tvWeixin.setTextColor(getResources().getColor(R.color.colorBlue));
                tvZfb.setTextColor(getResources().getColor(R.color.colorNormal));
                mMessage = bean3.getData().getOut_trade_no();
                ivQrCode.setImageBitmap(bitmap);
                break;
            case 4: //支付宝收款界面
                // The data field is itself a JSON string and is parsed a second time. A parse
                // failure, a null result or any code other than "10000" shows a retry toast and
                // leaves payType and mMessage unchanged.
                layPayStates.setVisibility(View.GONE);
                layPay.setVisibility(View.VISIBLE);
                Bitmap bitmap1;
                loading(false);
                AliScanBean bean1 = JsonUtils.GsonToBean(stringJson, AliScanBean.class);
                AliScanBean.QrCode qrCode;
                try {
                    qrCode = JsonUtils.GsonToBean(bean1.data, AliScanBean.QrCode.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort("请重试或更换支付方式");
                    return;
                }
                if (qrCode == null) {
                    ToastUtils.showShort("请重试或更换支付方式");
                    return;
                }
                if (!qrCode.alipay_trade_precreate_response.code.equals("10000")) {
                    ToastUtils.showShort("请重试或更换支付方式");
                    return;
                }
                payType = 1;
                tvZfb.setTextColor(getResources().getColor(R.color.colorBlue));
                tvWeixin.setTextColor(getResources().getColor(R.color.colorNormal));
                mMessage = qrCode.alipay_trade_precreate_response.out_trade_no;
                bitmap1 = ZXingUtils.createQRImage(qrCode.alipay_trade_precreate_response.qr_code, 260, 260);
                ivQrCode.setImageBitmap(bitmap1);

                break;
            case 6://查询是否收款
                // Only a msg of exactly "收款失败" blocks the submit; any other response, including a
                // null msg, starts the same upload chain as the no-collection path.
                StatusValues values = JsonUtils.GsonToBean(stringJson, StatusValues.class);
                if (values.getMsg() != null && values.getMsg().equals("收款失败")) {
                    tv_nick.setClickable(true);
                    loading(false);
                    ToastShowShort("收款未到账无法完成收款");
                } else {
                    postion = 0;
                    netImagesArray.clear();
                    netImagesArrayPrice.clear();
                    if (imagepathPrice.size() > 0) {
                        updataImage(1);
                    }else{
                        updataImage(0);
                    }
                }
                break;
            case 7://单张图上传成功
                // Stores the sign image URL and sends the final submit.
                try {
                    JSONObject jsonObject = new JSONObject(stringJson);
                    String s = jsonObject.getString("data");
                    netImagesArray.add(s);
                    SetData();
                } catch (JSONException e) {
                    netImagesArray.clear();
                    e.printStackTrace();
                    loading(false);
                    tv_nick.setClickable(true);
                }
                break;
        }

    }

    @Override
    public void onError(StatusValues errorMsg, int type) {
        // Every failure, whatever its tag, stops the spinner and re-enables submit. Tag 2 closes
        // the screen.
        loading(false);
        tv_nick.setClickable(true);
        switch (type) {
            case 0:
                ToastShowShort("上传图片失败，请重新上传");
                break;
            case 2:
                finish();
                break;
            case 3: //微信收款
            case 4: //支付宝收款
                // "已支付" means the trade is already paid: isprice is cleared so the next submit
                // skips the status query and uploads directly.
                if ("已支付".equals(errorMsg.getMsg())) {
                    isprice = false;
                    layPayStates.setVisibility(View.VISIBLE);
                    layPay.setVisibility(View.GONE);
                } else {
                    // Keeps the QR panel open with a placeholder so the driver can retry through
                    // the channel buttons.
                    layPayStates.setVisibility(View.GONE);
                    layPay.setVisibility(View.VISIBLE);
                    ivQrCode.setImageResource(R.mipmap.image_normal);
                }
                break;
        }
    }

    /**
     * Set once in onCreate by the payment branch and read by both channel buttons; a value of 0
     * blocks QR requests.
     */
    double money = 0;//到付款或付款金额
    /**
     * money formatted with "#0.00"; this string is what gets sent.
     */
    String num;//到付款或付款金额

    /**
     * True when the picker or preview was opened from the cost grid, false when opened from the
     * sign image; onActivityResult reads it to choose which lists to update.
     */
    private boolean ispriceimage = false;
    private ImagePicker imagePicker;
    /**
     * Last list returned by the picker or preview; it serves only as scratch space for
     * onActivityResult.
     */
    ArrayList<ImageItem> images = null;
    /**
     * Same list object the adapter was created with and is given again through setImages.
     */
    private ArrayList<ImageItem> selImageListprice; //当前选择的所有图片
    /**
     * Cap on cost images; the picker limit is this value minus the current count.
     */
    private int maxImgCountprice = 1;
}
