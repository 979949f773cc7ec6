/*
 * Shows a dialog for completing a delivery, where the driver attaches a goods photo and, when
 * money is still owed, shows a payment QR code. onCreate sizes the window and adds up the amount
 * due from the delivery address bean. It then either shows the paid state, hides payment, or asks
 * the presenter for a QR code. The presenter answers through onSuccess or onError, and the
 * request's model number (0 WeChat, 1 Alipay) picks how the reply is parsed. The host activity
 * gets the picked image through startActivityForResult and must pass it back with setFilePath.
 * Tapping the confirm button hands the photo path, payment flag, pay type and trade number to the
 * caller's listener as view tags.
 */
package com.lanvalor.hc.driver.View;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvalor.hc.driver.MVP.BaseRequestModelImpl;
import com.lanvalor.hc.driver.MVP.BaseView;
import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.Utils.Constant;
import com.lanvalor.hc.driver.Utils.GlideImageLoader;
import com.lanvalor.hc.driver.Utils.JsonUtils;
import com.lanvalor.hc.driver.Utils.ToolAlert;
import com.lanvalor.hc.driver.Utils.Utils;
import com.lanvalor.hc.driver.Utils.ZXingUtils;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.AliScanBean;
import com.lanvalor.hc.driver.bean.MapTaketoSendBean;
import com.lanvalor.hc.driver.bean.ScanPayBean;
import com.lanvalor.hc.driver.bean.StatusValues;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.okgo.model.HttpParams;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("ClickableViewAccessibility")
public class GoodsPhotoDialog extends Dialog implements BaseView {
    /**
     * Used for the presenter, the loading indicator and the dip-to-pixel conversion; the window
     * itself is built from activity.
     */
    Context context;
    // 如果此文本如果不为空则显示此文文字，否则显示默认文字
    private String title;
    /**
     * Caller's handler for the confirm button; it reads the state from the tags set in the touch
     * listener.
     */
    View.OnClickListener onClickListener;
    private TextView txt_title;
    private TextView ok_tv3;
    private ImageView img_close;
    private ImageView image_photo;
    private ImageView iv_qr_code;//二维码
    private TextView tv_weixin, tv_zfb;
    private LinearLayout lay_add, lay_pay, lay_pay_states;
    Activity activity;
    /**
     * Path of the chosen photo, set only through setFilePath; stays null until then.
     */
    private String filepath;
    /**
     * Same value as the literal 100 that Dialog() passes to startActivityForResult.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    private MapTaketoSendBean.DataBean.DeliveryAddressBean endaddressbean;
    private BaseRequestModelImpl mPresenter;
    /**
     * Static, so every instance shares one object; each constructor replaces it and each request
     * clears it before filling it.
     */
    public static HttpParams mParams;
    /**
     * out_trade_no from the last QR reply that parsed successfully; empty until one arrives.
     */
    String mMessage = "";//支付订单号
    /**
     * Defaults to 2 and changes only when a QR reply succeeds, so it names the channel of the QR
     * currently shown.
     */
    private int payType = 2;//当前选择的支付类型   1支付宝 2微信
    /**
     * Amount due as a two-decimal string, sent as "money" in every payment request.
     */
    String num;
    /**
     * True while payment is still required; cleared by setIsprice or by an "already paid" error.
     */
    private boolean isprice = false;//是否需要支付
    private ImagePicker imagePicker;

    /**
     * Sets up the ImagePicker instance returned by getInstance for one picture, without crop or
     * camera button; Dialog() resets the limit to 1 again before each pick.
     */
    public GoodsPhotoDialog(@NonNull Activity activity,
                            Context context,
                            int themeResId,
                            String title,
                            MapTaketoSendBean.DataBean.DeliveryAddressBean endaddressbean,
                            View.OnClickListener onClickListener) {
        super(activity, themeResId);
        this.onClickListener = onClickListener;
        this.title = title;
        this.activity = activity;
        this.endaddressbean = endaddressbean;
        this.context = context;
        mParams = new HttpParams();
        mPresenter = new BaseRequestModelImpl(context, this);
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setMultiMode(true);
        imagePicker.setCrop(false);           //不允许裁剪
        imagePicker.setShowCamera(false);  //不显示拍照按钮
        imagePicker.setSelectLimit(1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_goods_photo);
        // Width is screen width minus 80dp, for example 1080 px minus 240 px at density 3 gives
        // 840 px; y moves the window 100 px from its default position.
        Display mDisplay = this.getWindow().getWindowManager()
                .getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        layoutParams.width = mDisplay.getWidth() - Utils.dip2px(context, 80);
        layoutParams.y = -100;
        this.getWindow().setAttributes(layoutParams);
        ok_tv3 = findViewById(R.id.ok_tv3);
        lay_add = findViewById(R.id.lay_add);
        img_close = findViewById(R.id.img_close);
        image_photo = findViewById(R.id.image_photo);
        txt_title = findViewById(R.id.txt_title);
        tv_weixin = findViewById(R.id.tv_weixin);
        tv_zfb = findViewById(R.id.tv_zfb);
        iv_qr_code = findViewById(R.id.iv_qr_code);
        lay_pay = findViewById(R.id.lay_pay);
        lay_pay_states = findViewById(R.id.lay_pay_states);
        double v = 0;
        //代收货款应收金额
        double collectionDelivery = !TextUtils.isEmpty(endaddressbean.getCollectionDelivery()) ? Double.parseDouble(endaddressbean.getCollectionDelivery()) : 0;
        //代收托运费应收金额
        double consignmentAmount = !TextUtils.isEmpty(endaddressbean.getUpstreamCost()) ? Double.parseDouble(endaddressbean.getUpstreamCost()) : 0;
        // For example, a collection of "12.5" plus an upstream cost of "3" gives 15.5, which is
        // formatted below as "15.50".
        v = collectionDelivery + consignmentAmount;
        //初始化应收金额
        num = new DecimalFormat("#0.00").format(v);
        //收货人不需要支付货款
        if ((endaddressbean.getCollectionDelivery() == null || endaddressbean.getCollectionDelivery().equals("0") || endaddressbean.getCollectionDelivery().equals("0.0") || endaddressbean.getCollectionDelivery().equals("0.00")) && endaddressbean.getPaymentType() == 1) {
            lay_pay.setVisibility(View.GONE);
            lay_pay_states.setVisibility(View.GONE);
        } else if ((endaddressbean.getCollectionDelivery() == null || endaddressbean.getCollectionDelivery().equals("0") || endaddressbean.getCollectionDelivery().equals("0.0") || endaddressbean.getCollectionDelivery().equals("0.00")) && endaddressbean.getPaymentType() == 0 && endaddressbean.getPayStatus() == 1) {
            lay_pay_states.setVisibility(View.VISIBLE);
            lay_pay.setVisibility(View.GONE);
        } else if ((endaddressbean.getCollectionDelivery() == null || endaddressbean.getCollectionDelivery().equals("0") || endaddressbean.getCollectionDelivery().equals("0.0") || endaddressbean.getCollectionDelivery().equals("0.00")) && endaddressbean.getPaymentType() == 0 && endaddressbean.getPayStatus() == 0) {
            isprice = true;
            if (!Utils.isDestroy(activity))
                ToolAlert.loading(context);
            mParams.clear();
            mParams.put("orderDetailCode", endaddressbean.getCode());
            mParams.put("driverUserCode", Constant.getCode());
            mParams.put("money", num);
            mParams.put("type", "1");
            // The last argument 0 sends the reply to the WeChat case of onSuccess and onError.
            mPresenter.getRequest("PayFaceToFace", BaseUrl.PayFaceToFace, mParams, 0);
        } else if (endaddressbean.getCollectionDelivery() != null && !endaddressbean.getCollectionDelivery().equals("0") && !endaddressbean.getCollectionDelivery().equals("0.0") && !endaddressbean.getCollectionDelivery().equals("0.00") && endaddressbean.getCollectionDeliveryReceiveStatus() == 1 && endaddressbean.getPaymentType() == 1) {
            lay_pay_states.setVisibility(View.VISIBLE);
            lay_pay.setVisibility(View.GONE);
        } else if (endaddressbean.getCollectionDelivery() != null && !endaddressbean.getCollectionDelivery().equals("0") && !endaddressbean.getCollectionDelivery().equals("0.0") && !endaddressbean.getCollectionDelivery().equals("0.00") && endaddressbean.getCollectionDeliveryReceiveStatus() == 0 && endaddressbean.getPaymentType() == 1) {
            isprice = true;
            if (!Utils.isDestroy(activity))
                ToolAlert.loading(context);
            mParams.clear();
            mParams.put("orderDetailCode", endaddressbean.getCode());
            mParams.put("driverUserCode", Constant.getCode());
            mParams.put("money", num);
            mParams.put("type", "1");
            mPresenter.getRequest("PayFaceToFace", BaseUrl.PayFaceToFace, mParams, 0);
        } else if (endaddressbean.getCollectionDelivery() != null && !endaddressbean.getCollectionDelivery().equals("0") && !endaddressbean.getCollectionDelivery().equals("0.0") && !endaddressbean.getCollectionDelivery().equals("0.00") && endaddressbean.getPaymentType() == 0 && endaddressbean.getCollectionDeliveryReceiveStatus() == 1 && endaddressbean.getPayStatus() == 1) {
            lay_pay_states.setVisibility(View.VISIBLE);
            lay_pay.setVisibility(View.GONE);
        } else {//需要微信支付
            if (!Utils.isDestroy(activity))
                ToolAlert.loading(context);
            isprice = true;
            mParams.clear();
            mParams.put("orderDetailCode", endaddressbean.getCode());
            mParams.put("driverUserCode", Constant.getCode());
            mParams.put("money", num);
            mParams.put("type", "1");
            mPresenter.getRequest("PayFaceToFace", BaseUrl.PayFaceToFace, mParams, 0);
        }
        // Asks again for the WeChat QR using type "1" and model 0, the same request onCreate
        // sends.
        tv_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isDestroy(activity))
                    ToolAlert.loading(context);
                isprice = true;
                mParams.clear();
                mParams.put("orderDetailCode", endaddressbean.getCode());
                mParams.put("driverUserCode", Constant.getCode());
                mParams.put("money", num);
                mParams.put("type", "1");
                mPresenter.getRequest("PayFaceToFace", BaseUrl.PayFaceToFace, mParams, 0);
            }
        });
        // Uses type "0" and model 1 on the same endpoint, so the reply is parsed as an AliScanBean
        // in onSuccess.
        tv_zfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isDestroy(activity))
                    ToolAlert.loading(context);
                isprice = true;
                mParams.clear();
                mParams.put("orderDetailCode", endaddressbean.getCode());
                mParams.put("driverUserCode", Constant.getCode());
                mParams.put("money", num);
                mParams.put("type", "0");
                mPresenter.getRequest("AliPay", BaseUrl.PayFaceToFace, mParams, 1);
            }
        });
        // Without a title the layout's default text stays.
        if (!TextUtils.isEmpty(title)) {
            txt_title.setText(title);
        }
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // ACTION_DOWN comes before the click, so the tags hold the latest state when
        // onClickListener reads them; returning false lets the click still go through.
        ok_tv3.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (!TextUtils.isEmpty(filepath)) {
                        v.setTag(R.id.tag_first, filepath);
                    } else {//路径为空时设为空字符串
                        // tag_first always holds a String, never null.
                        v.setTag(R.id.tag_first, "");
                    }
                    v.setTag(R.id.tag_second, isprice);
                    v.setTag(R.id.tag_three, payType);
                    v.setTag(R.id.tag_fourth, mMessage);
                }
                return false;
            }
        });
        ok_tv3.setOnClickListener(onClickListener);
        //添加或者修改照片
        image_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog();
            }
        });
        lay_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog();
            }
        });
    }

    /**
     * Shows the chooser only if the activity is not finishing, and returns the dialog either way.
     */
    private SelectDialog showphoroDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(activity, R.style.transparentFrameWindowStyle, listener, names);
        if (!activity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * The host calls this with the picked image path. It needs onCreate to have run first, since
     * lay_add and image_photo are only bound there.
     */
    public void setFilePath(String filepath) {
        this.filepath = filepath;
        lay_add.setVisibility(View.GONE);
        image_photo.setVisibility(View.VISIBLE);
        if (!Utils.isDestroy(activity))
            Glide.with(activity).load(filepath).into(image_photo);
    }

    /**
     * The host calls this once payment is confirmed; it clears the payment flag and switches to
     * the paid view.
     */
    public void setIsprice() {
        isprice = false;
        lay_pay_states.setVisibility(View.VISIBLE);
        lay_pay.setVisibility(View.GONE);
    }

    /**
     * Opens a chooser with "拍照" at position 0 and "相册" at position 1. Both start
     * ImageNewGridActivity with request code 100, and the result goes to the activity's
     * onActivityResult, not to this dialog.
     */
    public void Dialog() {
        List<String> list = new ArrayList<>();
        list.add("拍照");
        list.add("相册");
        showphoroDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent;
                switch (position) {
                    case 0:
                        ImagePicker.getInstance().setSelectLimit(1);
                        intent = new Intent(activity, ImageNewGridActivity.class);
                        // The "TAKE" extra is set only for the camera choice.
                        intent.putExtra("TAKE", true);
                        activity.startActivityForResult(intent, 100);
                        break;
                    case 1:
                        ImagePicker.getInstance().setSelectLimit(1);
                        intent = new Intent(activity, ImageNewGridActivity.class);
                        activity.startActivityForResult(intent, 100);
                        break;
                }
            }
        }, list);
    }

    /**
     * Nothing is done when a request starts; the loading indicator is shown by the caller before
     * each request.
     */
    @Override
    public void onStart(int model) {

    }

    /**
     * Model is the number given as the last argument to getRequest.
     */
    @Override
    public void onSuccess(String Response, int Model) {
        switch (Model) {
            case 0://微信二维码
                lay_pay_states.setVisibility(View.GONE);
                lay_pay.setVisibility(View.VISIBLE);
                if (!Utils.isDestroy(activity))
                    ToolAlert.closeLoading();
                ScanPayBean bean = JsonUtils.GsonToBean(Response, ScanPayBean.class);
                // With no code_url the error text is shown and the method returns, leaving
                // payType, mMessage and the old QR image unchanged.
                String text = bean.getData().getCode_url();
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showShort(bean.getData().getErr_code_des());
                    return;
                }
                // Encodes the payment URL as a 260 x 260 QR bitmap.
                Bitmap mBitmap = ZXingUtils.createQRImage(text, 260, 260);
                payType = 2;
                tv_weixin.setTextColor(activity.getResources().getColor(R.color.colorBlue));
                tv_zfb.setTextColor(activity.getResources().getColor(R.color.colorNormal));
                // Kept so the confirm button can hand this trade number to the caller.
                mMessage = bean.getData().getOut_trade_no();
                iv_qr_code.setImageBitmap(mBitmap);
                break;
            case 1://支付宝二维码
                lay_pay_states.setVisibility(View.GONE);
                lay_pay.setVisibility(View.VISIBLE);
                if (!Utils.isDestroy(activity))
                    ToolAlert.closeLoading();
                // The reply's data field is itself JSON text, so it is parsed a second time into a
                // QrCode.
                AliScanBean bean1 = JsonUtils.GsonToBean(Response, AliScanBean.class);
                AliScanBean.QrCode qrCode = null;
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
                // Any response code other than "10000" is treated as a failure and shows the retry
                // message.
                if (!qrCode.alipay_trade_precreate_response.code.equals("10000")) {
                    ToastUtils.showShort("请重试或更换支付方式");
                    return;
                }
                payType = 1;
                tv_zfb.setTextColor(activity.getResources().getColor(R.color.colorBlue));
                tv_weixin.setTextColor(activity.getResources().getColor(R.color.colorNormal));
                mMessage = qrCode.alipay_trade_precreate_response.out_trade_no;
                // Draws the Alipay qr_code string as the same 260 x 260 bitmap used for WeChat.
                Bitmap mBitmap1 = ZXingUtils.createQRImage(qrCode.alipay_trade_precreate_response.qr_code, 260, 260);
                iv_qr_code.setImageBitmap(mBitmap1);
                break;
        }
    }

    /**
     * Closes the loading indicator for every model before deciding what to show.
     */
    @Override
    public void onError(StatusValues statusValues, int Model) {
        if (!Utils.isDestroy(activity))
            ToolAlert.closeLoading();
        switch (Model) {
            case 0://微信二维码
            case 1://支付宝二维码
                // A message equal to "已支付" is treated as already paid and shows the paid state.
                // Any other error keeps the payment area visible and resets the QR to the
                // placeholder image.
                if (statusValues.getMsg().equals("已支付")) {
                    isprice = false;
                    lay_pay_states.setVisibility(View.VISIBLE);
                    lay_pay.setVisibility(View.GONE);
                } else {
                    lay_pay_states.setVisibility(View.GONE);
                    lay_pay.setVisibility(View.VISIBLE);
                    iv_qr_code.setImageResource(R.mipmap.image_normal);
                }
                break;
        }
    }
}
