/*
 * Shows and edits the extra ("other") fee recorded for one order, whose code arrives in the
 * "ordercode" intent extra. onCreate fetches the fee with getData, and onSuccess with tag 0 fills
 * the price, description, photo and rejection-reason views and picks which controls to show from
 * the confirmation status and paymentType. In the editable state the user can replace the single
 * photo: Dialog launches the image picker, onActivityResult uploads the chosen file, and the reply
 * with tag 3 stores its URL in upImageUrl. Tapping the update view sends everything with
 * upadteData, and the reply closes the screen. The request tags 0, 1 and 3 route every reply back
 * through onSuccess and onError.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.hc.driver.Interface.OnItemClickListener;
import com.lanvalor.hc.driver.MVP.BaseRequestModelImpl;
import com.lanvalor.hc.driver.MVP.BaseView;
import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.Utils.GlideImageLoader;
import com.lanvalor.hc.driver.Utils.GlideUtils;
import com.lanvalor.hc.driver.Utils.ImageUtils;
import com.lanvalor.hc.driver.Utils.JsonUtils;
import com.lanvalor.hc.driver.Utils.MySpecificationTextWatcher;
import com.lanvalor.hc.driver.View.ImageNewGridActivity;
import com.lanvalor.hc.driver.View.SelectDialog;
import com.lanvalor.hc.driver.activity.ImgDetailActivity;
import com.lanvalor.hc.driver.adapter.WayPhotoAdapter;
import com.lanvalor.hc.driver.adapter.ZhuangHuoAddressAdapter;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.OrderDetailBean;
import com.lanvalor.hc.driver.bean.OtherExpensesBean;
import com.lanvalor.hc.driver.bean.PropertysBean;
import com.lanvalor.hc.driver.bean.StatusValues;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Describe 其他费用
 */

public class OrderOtherExpensesActivity extends BaseActivity implements BaseView {
    /**
     * Request code used for both camera and gallery picks; onActivityResult only acts on results
     * carrying it.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.img_right2)
    ImageView imgRight2;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.txt_other_price)
    EditText txtOtherPrice;
    @BindView(R.id.txt_other)
    EditText txtOther;
    @BindView(R.id.rvOffice)
    RecyclerView rvOffice;
    @BindView(R.id.rvbohui)
    RecyclerView rvbohui;
    @BindView(R.id.lay_bohui)
    LinearLayout layBohui;
    @BindView(R.id.nstedscrollview)
    NestedScrollView nstedscrollview;
    WayPhotoAdapter mAdapter;
    /**
     * Image URLs from the fetched record, shown in the rvOffice grid; each successful fetch
     * appends to it.
     */
    List<String> imagedata = new ArrayList<>();

    @BindView(R.id.txt_bohui)
    TextView txtBohui;
    @BindView(R.id.txt_photo_name)
    TextView txtPhotoName;
    @BindView(R.id.txt_tongyi)
    TextView txtTongyi;
    @BindView(R.id.lay_no_data)
    LinearLayout layNoData;
    @BindView(R.id.txt_upadte)
    TextView txtUpadte;
    @BindView(R.id.img)
    ImageView upImg;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.cl_img)
    ConstraintLayout clImg;
    /**
     * Renders the rejection reasons held in list.
     */
    ZhuangHuoAddressAdapter zhuangHuoAddressAdapter;
    private BaseRequestModelImpl mPresenter;
    /**
     * Holds the rejection reasons, each wrapped in a bean whose delivery address carries the
     * reason text so ZhuangHuoAddressAdapter can display it.
     */
    List<OrderDetailBean.CtmsOrderDetailVOListBean> list = new ArrayList<>();
    String ordercode;
    int paymentType;
    //上次最大选择图片得选择数量
    private int maxImgCount = 1;
    /**
     * Shared ImagePicker singleton; its settings persist beyond this screen, so the select limit
     * is set again before each launch.
     */
    private ImagePicker imagePicker;
    /**
     * Reused one-item list passed to the preview screen.
     */
    private ArrayList<String> preImags = new ArrayList<>();
    /**
     * Server URL of the current photo: taken from the fetched record, replaced only once an upload
     * reply arrives, set to "" by the delete button, and sent as "image" on update.
     */
    private String upImageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_expenses);
        ButterKnife.bind(this);
        ordercode = getIntent().getStringExtra("ordercode");
        paymentType = getIntent().getIntExtra("paymentType", 0);
        mPresenter = new BaseRequestModelImpl(mContext, this);
        setTitle("其他费用");
        // The price starts read-only; only the status "2" branch of onSuccess with paymentType 1
        // makes it editable again.
        txtOtherPrice.setFocusable(false);
        txtOtherPrice.setFocusableInTouchMode(false);
        // Restricts what can be typed into the price field through the app's text watcher and the
        // given property rules.
        txtOtherPrice.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("float", true, "", 7), txtOtherPrice));
        // The fetch is started before the picker is configured, which is harmless because its
        // reply comes back later and the picker is used only after a tap.
        getData();

        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setMultiMode(true);//多选
        imagePicker.setCrop(false);
        imagePicker.setShowCamera(false);
    }

    /**
     * Offers two choices; both open the same picker screen with REQUEST_CODE_SELECT, and only
     * position 0 adds "TAKE" so the picker goes straight to the camera.
     */
    public void Dialog() {
        //选择相机、相册
        List<String> items = new ArrayList<String>();
        items.add("拍照");
        items.add("相册");
        SelectDialog.SelectDialogListener listener = new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                switch (position) {
                    case 0:
                        // Limits the pick to maxImgCount (1), matching onActivityResult, which
                        // uses only the first item.
                        ImagePicker.getInstance().setSelectLimit(maxImgCount);
                        Intent intent = new Intent(OrderOtherExpensesActivity.this, ImageNewGridActivity.class);
                        intent.putExtra("TAKE", true); // 是否是直接打开相机
                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                        break;
                    case 1:
                        ImagePicker.getInstance().setSelectLimit(maxImgCount);
                        intent = new Intent(OrderOtherExpensesActivity.this, ImageNewGridActivity.class);
                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                        break;

                }
            }

        };
        showDialog(listener, items);
    }

    /**
     * Skips show() while the activity is finishing, since a dialog cannot be attached to a closing
     * window; the dialog is returned either way.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> list) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, list);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker reports success with its own result code rather than RESULT_OK, so other
        // results are ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null && !images.isEmpty()) {
                    // Works from the file path ImageUtils returns, not from the picked item's
                    // path.
                    String filePath = ImageUtils.saveBitmap(this, images.get(0).path);
                    LogUtils.i("filepath:" + filePath);
                    // The local file is displayed at once, while upImageUrl keeps its old value
                    // until the upload reply with tag 3 sets the new URL.
                    Glide.with(this).load(filePath).into(upImg);
                    ivDelete.setVisibility(View.VISIBLE);
                    updataImage(filePath);

                }
            }

        }
    }

    /**
     * Builds both lists from the current data each time a fetch succeeds.
     */
    private void setAdapter() {
        mAdapter = new WayPhotoAdapter(this, imagedata);
        rvOffice.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        rvOffice.setAdapter(mAdapter);
        // Snapshot of imagedata taken when the adapter is built; tapping opens the preview at that
        // position in this copy.
        ArrayList<String> IMAGEdata = new ArrayList<>();
        for (int i = 0; i < imagedata.size(); i++) {
            IMAGEdata.add(imagedata.get(i));
        }
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent3 = new Intent(OrderOtherExpensesActivity.this, ImgDetailActivity.class);
                intent3.putStringArrayListExtra("PicList", IMAGEdata);
                intent3.putExtra("currentPos", position);
                intent3.putExtra("xiazai", false);
                startActivity(intent3);
            }
        });

        zhuangHuoAddressAdapter = new ZhuangHuoAddressAdapter(this, list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvbohui.setLayoutManager(linearLayoutManager);
        rvbohui.setAdapter(zhuangHuoAddressAdapter);
    }

    private void getData() {
        loading(true);
        // mParams is reused by every request here, so it is cleared first to keep earlier fields
        // out; the order code is sent as a path segment, e.g. "A1" gives ".../A1".
        mParams.clear();
        mPresenter.getRequest("CtmsShipmentAPPConfirmOtherExpenses", BaseUrl.CtmsShipmentAPPConfirmOtherExpenses + "/" + ordercode, mParams, 0);
    }

    /**
     * PUTs the order code, the fee text, the description and upImageUrl as typed; its tag 1 reply
     * lands in the final branch of onSuccess, which toasts and finishes.
     */
    private void upadteData() {
        loading(true);
        mParams.clear();
        mParams.put("code", ordercode, new boolean[0]);
        mParams.put("otherFee", txtOtherPrice.getText().toString(), new boolean[0]);
        mParams.put("feeDescription", txtOther.getText().toString(), new boolean[0]);
        mParams.put("image", upImageUrl, new boolean[0]);
        mPresenter.PutRequest("CtmsDriverSideAPPupdateOtherFeeDetails", BaseUrl.CtmsDriverSideAPPupdateOtherFeeDetails, mParams, 1);
    }

    /**
     * Posts the picked file under the key "file"; tag 3 makes onSuccess read the returned URL from
     * the reply's "data" field.
     */
    private void updataImage(String filePath) {
        loading(true);
        mParams.clear();
        mParams.put("file", new File(filePath));
        mPresenter.postRequest("UpdateImage", BaseUrl.UpdateImage, mParams, 3);
    }

    @Override
    public void onSuccess(String result, int tag) {
        loading(false);
        if (tag == 0) {
            // CtmsShipmentAPPConfirmOtherExpenses
            OtherExpensesBean otherExpensesBean = JsonUtils.GsonToBean(result, OtherExpensesBean.class);
            // An empty or missing first data entry falls through to the no-data layout below.
            if (otherExpensesBean.getData() != null && otherExpensesBean.getData().size() > 0 && otherExpensesBean.getData().get(0) != null) {
                OtherExpensesBean.DataBean dataBean = otherExpensesBean.getData().get(0);
                nstedscrollview.setVisibility(View.VISIBLE);
                layNoData.setVisibility(View.GONE);
                txtOtherPrice.setText(dataBean.getOtherFee());
                txtOther.setText(dataBean.getFeeDescription());
                txtPhotoName.setText(dataBean.getName());
                // The status string decides the layout: "0" hides the reasons and the update view;
                // "1" shows reasons only if present and shows txtTongyi; "2" always shows the
                // reason area and allows editing only when paymentType is 1.
                if (dataBean.getConfirmOtherExpense().equals("0")) {
                    txtUpadte.setVisibility(View.GONE);
                    layBohui.setVisibility(View.GONE);
                } else if (dataBean.getConfirmOtherExpense().equals("1")) {
                    txtUpadte.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(dataBean.getReasonRejection())) {
                        layBohui.setVisibility(View.GONE);
                    } else {
                        // Cleared before refilling so a refetch does not duplicate reasons.
                        list.clear();
                        layBohui.setVisibility(View.VISIBLE);
                        txtBohui.setText("驳回理由：");
                        rvbohui.setVisibility(View.VISIBLE);
                        // Reasons are joined with "%-", e.g. "late%-no receipt" gives two rows
                        // "late" and "no receipt"; a string without the separator gives a single
                        // row.
                        String[] reasonRejections = dataBean.getReasonRejection().split("%-");
                        for (int i = 0; i < reasonRejections.length; i++) {
                            OrderDetailBean.CtmsOrderDetailVOListBean ctmsOrderDetailVOListBean = new OrderDetailBean.CtmsOrderDetailVOListBean();
                            ctmsOrderDetailVOListBean.setDeliveryAddress(reasonRejections[i]);
                            ctmsOrderDetailVOListBean.setDeliveryAddressName("");
                            list.add(ctmsOrderDetailVOListBean);
                        }
                    }
                    txtTongyi.setVisibility(View.VISIBLE);
                } else if (dataBean.getConfirmOtherExpense().equals("2")) {
                    // Only here do the update view and the price field become usable, which in
                    // turn controls the delete button, the camera placeholder and the tap
                    // behaviour of the photo.
                    if (paymentType == 1) {
                        txtUpadte.setVisibility(View.VISIBLE);
                        txtOtherPrice.setFocusable(true);
                        txtOtherPrice.setFocusableInTouchMode(true);
                    }
                    list.clear();
                    layBohui.setVisibility(View.VISIBLE);
                    txtBohui.setText("驳回理由：");
                    rvbohui.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(dataBean.getReasonRejection())) {
                        String[] reasonRejections = dataBean.getReasonRejection().split("%-");
                        for (int i = 0; i < reasonRejections.length; i++) {
                            OrderDetailBean.CtmsOrderDetailVOListBean ctmsOrderDetailVOListBean = new OrderDetailBean.CtmsOrderDetailVOListBean();
                            ctmsOrderDetailVOListBean.setDeliveryAddress(reasonRejections[i]);
                            ctmsOrderDetailVOListBean.setDeliveryAddressName("");
                            list.add(ctmsOrderDetailVOListBean);
                        }
                    }
                }
                txtPhotoName.setText(dataBean.getName());
                // The first image URL becomes the editable photo; the whole list goes to the grid.
                if (dataBean.getImageList() != null && dataBean.getImageList().size() != 0) {
                    for (String data : dataBean.getImageList()) {
                        imagedata.add(data);
                    }
                    upImageUrl = dataBean.getImageList().get(0);
                }
                if (!TextUtils.isEmpty(upImageUrl)) {
                    GlideUtils.loadImageView(this, upImageUrl, R.mipmap.img_default_image, upImg);
                    // The delete button is shown only while editing is possible.
                    if (txtUpadte.getVisibility() == View.VISIBLE) {
                        ivDelete.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (txtUpadte.getVisibility() == View.VISIBLE) {
                        upImg.setImageResource(R.mipmap.xiangji);
                    }
                }
                // Adapters are rebuilt after list and imagedata are filled so they display the new
                // contents.
                setAdapter();
            } else {
                txtUpadte.setVisibility(View.GONE);
                nstedscrollview.setVisibility(View.GONE);
                layNoData.setVisibility(View.VISIBLE);
            }

        } else if (tag == 3) {
            try {
                // A reply without a string "data" field throws, which is caught here and leaves
                // upImageUrl unchanged.
                JSONObject obj = new JSONObject(result);
                upImageUrl = obj.getString("data");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastShowShort("修改成功");
            finish();
        }
    }

    @Override
    public void onError(StatusValues result, int tag) {
        loading(false);
        // A failed fetch shows the no-data layout; failures of the upload or update only show the
        // server message.
        if (tag == 0) {
            nstedscrollview.setVisibility(View.GONE);
            layNoData.setVisibility(View.VISIBLE);
        } else {
            ToastShowShort(result.getMsg());
        }
    }

    @Override
    public void onStart(int tag) {

    }

    @OnClick({R.id.txt_upadte, R.id.img, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_upadte:
                upadteData();
                break;
            case R.id.img:
                // While editing, an empty photo opens the chooser and an existing one opens the
                // preview; when not editing, a tap always previews.
                if (txtUpadte.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(upImageUrl)) {
                        Dialog();
                    } else {
                        goToPreImg();
                    }
                } else {
                    goToPreImg();
                }
                break;
            case R.id.iv_delete:
                // Clearing upImageUrl makes the next tap open the chooser, and an update sent now
                // carries an empty image.
                upImg.setImageResource(R.mipmap.xiangji);
                upImageUrl = "";
                ivDelete.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Passes upImageUrl as a one-item list starting at position 0, with "xiazai" set to false.
     */
    private void goToPreImg() {
        preImags.clear();
        preImags.add(upImageUrl);
        Intent intent = new Intent(this, ImgDetailActivity.class);
        intent.putStringArrayListExtra("PicList", preImags);
        intent.putExtra("currentPos", 0);
        intent.putExtra("xiazai", false);
        startActivity(intent);
    }

}
