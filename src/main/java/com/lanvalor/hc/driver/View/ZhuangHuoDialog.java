/*
 * Shows a loading-complete dialog where the driver can pick receivable addresses and attach one
 * photo, then hands both to the caller's click listener through view tags. In type 0 with a
 * non-null list, only entries with canReceive 1 are copied into chooselist and shown in a
 * RecyclerView, where taps set isappchoose on those same bean objects. On ACTION_DOWN of ok_tv3, a
 * touch listener writes the chosen codes to tag_first and the photo path to tag_second before the
 * click listener fires. The photo picker is started for result on the host Activity, and filepath
 * is only set through setFilePath.
 */
package com.lanvalor.hc.driver.View;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.Utils.GlideImageLoader;
import com.lanvalor.hc.driver.Utils.Utils;
import com.lanvalor.hc.driver.adapter.NewDialogChooseAddressAdapter;
import com.lanvalor.hc.driver.bean.GetOrderNOAddressListBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.imagepicker.ImagePicker;

import java.util.ArrayList;
import java.util.List;

/**
 * 点到装货完成的dialog
 */
public class ZhuangHuoDialog extends Dialog {
    /**
     * Typed as Activity because startActivityForResult and isFinishing are called on it.
     */
    Activity context;
    private ImageView image_photo;
    List<GetOrderNOAddressListBean.OrderListBean> list;
    /**
     * Holds the same bean objects as list, so selection flags land on the caller's beans. Adapter
     * positions index into this filtered list, not into list.
     */
    List<GetOrderNOAddressListBean.OrderListBean> chooselist;
    NewDialogChooseAddressAdapter dialogChooseAddressAdapter;
    RecyclerView recyclerView;
    private TextView txt_title;
    private TextView ok_tv3;
    private LinearLayout lay_add;
    private LinearLayout lay_recyclerView;
    private ImageView icon_close_gray;//关闭dialog
    private ImageView img_close;
    /**
     * 0 shows the address list when one is given; any other value hides it so only a photo is
     * reported.
     */
    private int type = 0;//标识是报装货位置集合还是 没有集合 只报装货图片
    View.OnClickListener onClickListener;
    private ImagePicker imagePicker;
    private String filepath;
    String chooseCode;


    public ZhuangHuoDialog(@NonNull Activity context, int themeResId, int type, List<GetOrderNOAddressListBean.OrderListBean> list, int charterRequirement, View.OnClickListener onClickListener) {
        super(context, themeResId);
        this.onClickListener = onClickListener;
        this.list = list;
        this.context = context;
        this.type = type;
        this.charterRequirement = charterRequirement;

        // These settings go to the shared ImagePicker instance, so they stay in effect for later
        // picker use elsewhere until changed again.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setMultiMode(true);
        imagePicker.setCrop(false);        //是否需要裁剪
        imagePicker.setShowCamera(false);  //是否显示拍照按钮
        imagePicker.setSelectLimit(1);    //最多选择照片数
    }

    /**
     * Used only in item clicks: a nonzero value of at least list.size() switches selection to one
     * row at a time.
     */
    int charterRequirement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_zhaunghuo);
        Display d = (Display) getWindow().getWindowManager()
                .getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = this.getWindow().getAttributes(); // 获取对话框当前的参值
        // dip2px converts 80 dp to pixels for the current density before it is taken off the
        // screen width.
        lp.width = (int) (d.getWidth() - Utils.dip2px(context, 80)); // 宽度为屏幕宽度减80dp
        lp.y = -100;
        this.getWindow().setAttributes(lp);
        icon_close_gray = (ImageView) findViewById(R.id.icon_close_gray);
        ok_tv3 = (TextView) findViewById(R.id.ok_tv3);
        txt_title = (TextView) findViewById(R.id.txt_title);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        img_close = (ImageView) findViewById(R.id.img_close);
        image_photo = (ImageView) findViewById(R.id.image_photo);
        lay_add = (LinearLayout) findViewById(R.id.lay_add);
        lay_recyclerView = (LinearLayout) findViewById(R.id.lay_recyclerView);

        if (type == 0){
            if (list != null){
                chooselist = new ArrayList<>();
                for (int i = 0; i < list.size(); i++){
                    // Entries whose canReceive is not 1 are left out of the choices entirely.
                    if (list.get(i).getCanReceive() == 1){
                        chooselist.add(list.get(i));
                    }
                }
                lay_recyclerView.setVisibility(View.VISIBLE);
                dialogChooseAddressAdapter = new NewDialogChooseAddressAdapter(context, chooselist, 1);
                dialogChooseAddressAdapter.setOnItemClickListener(new OnItemClickListener() {
                    // The mode depends on the unfiltered list size. With charterRequirement 3 and
                    // 2 entries, a tap clears every other row and selects the tapped one. With
                    // charterRequirement 0, or more entries than it, a tap just toggles that row.
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                        //合同固定车数 listsize小于 节点车数
                        if (list.size() <= charterRequirement && charterRequirement != 0) {
                            for (int i = 0; i < chooselist.size(); i++) {
                                if (position == i) {
                                    chooselist.get(i).setIsappchoose(true);
                                } else {
                                    chooselist.get(i).setIsappchoose(false);
                                }
                            }
                        } else {
                            if (chooselist.get(position).isIsappchoose()) {
                                chooselist.get(position).setIsappchoose(false);
                            } else {
                                chooselist.get(position).setIsappchoose(true);
                            }
                        }
                        // Refreshes every row because single-select mode may have cleared flags on
                        // rows other than the tapped one.
                        dialogChooseAddressAdapter.notifyDataSetChanged();
                    }
                });
                LinearLayoutManager manager = new LinearLayoutManager(context);
                manager.setOrientation(RecyclerView.VERTICAL);
                recyclerView.setLayoutManager(manager);
                recyclerView.setAdapter(dialogChooseAddressAdapter);
            }else{
                lay_recyclerView.setVisibility(View.GONE);
            }
        }else {
            lay_recyclerView.setVisibility(View.GONE);
        }


        icon_close_gray.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Returning false lets the event go on, so the click listener set below still fires and
        // reads the tags filled in here on ACTION_DOWN.
        ok_tv3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if(type == 0){//多货位
                        // chooselist is null when type is 0 but no list was given, and then
                        // tag_first is empty.
                        if (chooselist != null && chooselist.size() > 0){
                            StringBuffer sb = new StringBuffer();
                            for (int i = 0; i < chooselist.size(); i++){
                                if (chooselist.get(i).isIsappchoose()){
                                    sb.append(chooselist.get(i).getCode() + ",");
                                }
                            }
                            if(!TextUtils.isEmpty(sb.toString())){
                                //去除最后得逗号
                                sb.deleteCharAt(sb.length()-1);
                                v.setTag(chooseCode);
                                // Chosen codes A and C build "A,C," and leave "A,C" once the
                                // trailing comma is dropped. If nothing is chosen, tag_first falls
                                // back to "".
                                v.setTag(R.id.tag_first, sb.toString());
                            }else{
                                v.setTag(R.id.tag_first, "");
                            }
                        }else{
                            v.setTag(R.id.tag_first, "");
                        }
                    }else{
                        v.setTag(R.id.tag_first, "");
                    }
                    // An empty string, never null, goes to tag_second when no photo has been set
                    // yet.
                    if (!TextUtils.isEmpty(filepath)) {
                        v.setTag(R.id.tag_second, filepath);
                    } else {
                        v.setTag(R.id.tag_second, "");
                    }
                }
                return false;
            }
        });
        // The caller's listener is expected to read tag_first and tag_second from the clicked
        // view.
        ok_tv3.setOnClickListener(onClickListener);

        //点击添加照片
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
     * Must run after onCreate, because lay_add and image_photo are only looked up there. The path
     * is kept even if the Activity is already destroyed and Glide is skipped.
     */
    public void setFilePath(String path) {
        filepath = path;
        lay_add.setVisibility(View.GONE);
        image_photo.setVisibility(View.VISIBLE);
        if (!Utils.isDestroy(context)) {
            Glide.with(context).load(path).into(image_photo);
        }
    }

    /**
     * 拍照 相册选择
     */
    private SelectDialog showphoroDialog(
            SelectDialog.SelectDialogListener selectListener, List<String> args) {
        // The dialog is returned even when it is not shown because the Activity is finishing.
        SelectDialog dialog = new SelectDialog(context,
                R.style.transparentFrameWindowStyle, selectListener, args);
        if (!context.isFinishing())
            dialog.show();

        return dialog;
    }

    /**
     * Both options start ImageNewGridActivity from the host Activity with REQUEST_CODE_SELECT, so
     * the result comes back to that Activity's onActivityResult and not to this dialog.
     */
    public void Dialog() {
        List<String> list = new ArrayList<>();
        list.add("拍照");
        list.add("相册");
        showphoroDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Intent intent = null;
                switch (position) {
                    case 0: // 直接调起相机
                        // 打开拍照选择
                        ImagePicker.getInstance().setSelectLimit(1);
                        intent = new Intent(context, ImageNewGridActivity.class);
                        // Only the camera choice sets TAKE, which is all that tells the two
                        // launches apart.
                        intent.putExtra("TAKE", true);
                        context.startActivityForResult(intent, REQUEST_CODE_SELECT);
                        break;
                    case 1: // 选择本地照片
                        ImagePicker.getInstance().setSelectLimit(1);    //最多选择照片
                        intent = new Intent(context, ImageNewGridActivity.class);
                        context.startActivityForResult(intent, REQUEST_CODE_SELECT);
                        break;
                }
            }
        }, list);

    }

    /**
     * Public so the host Activity can match this code when the picker result comes back.
     */
    public static final int REQUEST_CODE_SELECT = 100;
}
