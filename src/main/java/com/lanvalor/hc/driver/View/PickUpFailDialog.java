/*
 * An address-selection dialog. The constructor takes an order's address list and configures the
 * ImagePicker singleton. onCreate keeps only the entries whose canReceive is 1 and shows them in a
 * vertical list. Tapping an entry selects it, either exclusively or as a toggle, depending on
 * charterRequirement. On ACTION_DOWN of the confirm button, a touch listener joins the selected
 * codes into the button's tags. The caller's click listener is registered on the same button and
 * can read them when the click fires.
 */
package com.lanvalor.hc.driver.View;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.Utils.GlideImageLoader;
import com.lanvalor.hc.driver.Utils.Utils;
import com.lanvalor.hc.driver.adapter.NewDialogChooseAddressAdapter;
import com.lanvalor.hc.driver.bean.GetOrderNOAddressListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.imagepicker.ImagePicker;

import java.util.ArrayList;
import java.util.List;

public class PickUpFailDialog extends Dialog {
    private TextView ok_tv2, ok_tv3, txt_title;
    View.OnClickListener onClickListener;
    RecyclerView recyclerView;
    NewDialogChooseAddressAdapter dialogChooseAddressAdapter;
    Activity context;
    int charterRequirement;
    List<GetOrderNOAddressListBean.OrderListBean> list;
    List<GetOrderNOAddressListBean.OrderListBean> chooselist;
    String chooseCode;
    private ImageView icon_close_gray;
    public static final int REQUEST_CODE_SELECT = 100;
    private ImagePicker imagePicker;
    /**
     * ImagePicker.getInstance returns a shared instance, so these settings also apply anywhere
     * else that uses it. The selection limit is one image.
     */
    public PickUpFailDialog(@NonNull Activity context, int themeResId, List<GetOrderNOAddressListBean.OrderListBean> list, int charterRequirement, final View.OnClickListener onClickListener) {
        super(context, themeResId);
        this.onClickListener = onClickListener;
        this.list = list;
        this.context = context;
        this.charterRequirement = charterRequirement;

        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setMultiMode(true);
        imagePicker.setCrop(false);        //不进行裁剪
        imagePicker.setShowCamera(false);                  //不显示相机

        imagePicker.setSelectLimit(1);              //选中数量限制
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_address);
        Display d = getWindow().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The window is narrower than the display by the pixel value Utils.dip2px returns for 80,
        // and it is moved 100 px up from its gravity position.
        lp.width = (int) (d.getWidth()) - Utils.dip2px(context, 80);
        lp.y = -100;//设置它的位置
        getWindow().setAttributes(lp);
        icon_close_gray = findViewById(R.id.icon_close_gray);
        icon_close_gray.setVisibility(View.GONE);
        ok_tv3 = findViewById(R.id.ok_tv3);
        txt_title = findViewById(R.id.txt_title);
        TextView textView = findViewById(R.id.txt_tishi);
        textView.setVisibility(View.GONE);
        ok_tv2 = findViewById(R.id.ok_tv2);
        recyclerView = findViewById(R.id.recyclerView);
        txt_title.setText("选择地址");
        // With a null list, no adapter is created and chooselist stays null. The confirm button
        // then writes an empty tag_first.
        if (list != null) {
            chooselist = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                // Adapter positions refer to this filtered chooselist, not to the original list.
                if (list.get(i).getCanReceive() == 1) {
                    chooselist.add(list.get(i));
                }
            }
            dialogChooseAddressAdapter = new NewDialogChooseAddressAdapter(context, chooselist, 1);
            dialogChooseAddressAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    // Single-select applies when charterRequirement is nonzero and the unfiltered
                    // list size does not exceed it. For example, with charterRequirement 3 and 2
                    // addresses, tapping position 1 selects only that entry. With
                    // charterRequirement 0, or with 5 addresses, each tap toggles only the tapped
                    // entry.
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
                    // The whole list is redrawn because single-select can change several entries
                    // at once.
                    dialogChooseAddressAdapter.notifyDataSetChanged();
                }
            });
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(dialogChooseAddressAdapter);
        }
        ok_tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickUpFailDialog.this.dismiss();
            }
        });
        // Returning false leaves the event unconsumed, so the click still fires after ACTION_UP.
        // By then the tags already reflect the current selection.
        ok_tv3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (chooselist != null && chooselist.size() > 0) {
                        StringBuffer s = new StringBuffer();
                        for (int i = 0; i < chooselist.size(); i++) {
                            if (chooselist.get(i).isIsappchoose()) {
                                // Every selected code is followed by a comma. For example, codes A
                                // and B give "A,B,", and the last character is then deleted to
                                // leave "A,B".
                                s.append(chooselist.get(i).getCode() + ",");
                            }
                        }
                        if (!TextUtils.isEmpty(s)) {
                            s.deleteCharAt(s.length() - 1);
                            chooseCode = s.toString();
                            // When something is selected, both the plain tag and tag_first are
                            // set. When nothing is selected, only tag_first is cleared, so the
                            // plain tag and chooseCode keep any earlier value.
                            v.setTag(chooseCode);
                            v.setTag(R.id.tag_first,chooseCode);
                        }else {
                            v.setTag(R.id.tag_first,"");
                        }
                    }else{
                        v.setTag(R.id.tag_first,"");
                    }
                }
                return false;
            }
        });

        // This listener does not dismiss the dialog; closing it is left to the caller's listener.
        ok_tv3.setOnClickListener(onClickListener);
    }
}
