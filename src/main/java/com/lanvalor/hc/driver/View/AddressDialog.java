/*
 * Shows the loading addresses of one order in a list dialog and hands the chosen address codes to
 * the caller through the confirm view's tag. onCreate keeps the entries whose canReceive is 1 in
 * chooselist, which backs the adapter, and row taps change each entry's isappchoose flag. When the
 * driver type is "1", every such entry is preselected and taps change nothing. On touch-down of
 * the confirm view the chosen codes are joined and stored as its tag, so the caller's click
 * listener, which fires later in the same gesture, can read them with getTag.
 */
package com.lanvalor.hc.driver.View;

import android.app.Dialog;
import android.content.Context;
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
import com.lanvalor.hc.driver.Utils.Constant;
import com.lanvalor.hc.driver.Utils.Utils;
import com.lanvalor.hc.driver.adapter.NewDialogChooseAddressAdapter;
import com.lanvalor.hc.driver.bean.GetOrderNOAddressListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class AddressDialog extends Dialog {
    private ImageView icon_close_gray;
    private TextView ok_tv3,txt_title,txt_tishi;
    View.OnClickListener onClickListener;
    View.OnClickListener onClickListener2;
    RecyclerView recyclerView;
    /**
     * list holds the entries as passed in; chooselist holds the receivable subset and shares the
     * same objects, so selection flags set here are visible on the caller's entries.
     */
    List<GetOrderNOAddressListBean.OrderListBean> list,chooselist;
    NewDialogChooseAddressAdapter dialogChooseAddressAdapter;
    /**
     * A nonzero value at least as large as the full list's size switches row taps to single
     * selection.
     */
    int charterRequirement;
    Context context;
    /**
     * Holds the last non-empty joined code string; an empty selection leaves it unchanged.
     */
    String chooseCode;
    public AddressDialog(@NonNull Context context, int themeResId , List<GetOrderNOAddressListBean.OrderListBean> list,int charterRequirement, View.OnClickListener onClickListener,View.OnClickListener onClickListener2) {
        super(context, themeResId);
        this.onClickListener = onClickListener;
        this.onClickListener2 = onClickListener2;
        this.list = list;
        this.charterRequirement = charterRequirement;
        this.context = context;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_address);
        Display display = this.getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams windowParams = this.getWindow().getAttributes();
        // Width is the screen width minus Utils.dip2px(context, 80), and y = -100 offsets the
        // window from where its gravity places it.
        windowParams.width = display.getWidth() - Utils.dip2px(context, 80);
        windowParams.y = -100;
        this.getWindow().setAttributes(windowParams);
        icon_close_gray = this.findViewById(R.id.icon_close_gray);
        ok_tv3 = this.findViewById(R.id.ok_tv3);
        txt_title = this.findViewById(R.id.txt_title);
        txt_tishi = this.findViewById(R.id.txt_tishi);
        // Both branches show the notice; only its text depends on the driver type.
        if(Constant.getDriverType().equals("1")){
            txt_tishi.setVisibility(View.VISIBLE);
            txt_tishi.setText("此订单含有多个装货地，您是车队长，将会接取全部地址订单，请谨慎接单");
        }else{
            txt_tishi.setVisibility(View.VISIBLE);
            txt_tishi.setText("此订单含有多个装货地，请选择装货地，多选会选择多辆车的订单，请谨慎选择");
        }
        recyclerView = this.findViewById(R.id.recyclerView);
        chooselist = new ArrayList<>();
        // A null list becomes empty, so the loop below and the size check in the tap handler work
        // and the dialog shows no rows.
        if(list == null){
            list = new ArrayList<>();
        }
        for(int i = 0 ; i < list.size() ; i++){
            // Entries whose canReceive is not 1 are neither shown nor submitted.
            if(list.get(i).getCanReceive() == 1){
                if(Constant.getDriverType().equals("1")){
                    list.get(i).setIsappchoose(true);
                }
                chooselist.add(list.get(i));
            }
        }
        // The adapter gets chooselist, so click positions index chooselist, not list.
        dialogChooseAddressAdapter = new NewDialogChooseAddressAdapter(context,chooselist,0);
        dialogChooseAddressAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // For driver type "1" taps are ignored, keeping the full preselection.
                if(!Constant.getDriverType().equals("1")){
                    // The size checked is the full list's, not chooselist's. Example: list has 2
                    // entries and charterRequirement is 3, so tapping position 1 sets only entry 1
                    // and clears the rest; with charterRequirement 0 each tap toggles one row,
                    // allowing several.
                    if(list.size() <= charterRequirement && charterRequirement != 0 ){
                        for(int i = 0 ; i < chooselist.size() ; i++){
                            if(position == i ){
                                chooselist.get(i).setIsappchoose(true);
                            }else{
                                chooselist.get(i).setIsappchoose(false);
                            }
                        }
                    }else{
                        if(chooselist.get(position).isIsappchoose()){
                            chooselist.get(position).setIsappchoose(false);
                        }else{
                            chooselist.get(position).setIsappchoose(true);
                        }
                    }
                    // Every row is redrawn because single selection can change several flags at
                    // once.
                    dialogChooseAddressAdapter.notifyDataSetChanged();
                }

            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(dialogChooseAddressAdapter);
        // The close icon runs only the caller's second listener; nothing here dismisses the
        // dialog.
        icon_close_gray.setOnClickListener(onClickListener2);
        ok_tv3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    StringBuffer stringBuffer = new StringBuffer();
                    for(int i = 0 ; i < chooselist.size() ; i++){
                        if(chooselist.get(i).isIsappchoose()){
                            stringBuffer.append(chooselist.get(i).getCode()+",") ;
                        }
                    }
                    // Each chosen code is followed by a comma, so codes A and B give "A,B," and
                    // the last comma is dropped to give "A,B". No selection stores an empty tag.
                    if(!TextUtils.isEmpty(stringBuffer)){
                        stringBuffer.deleteCharAt(stringBuffer.length()-1);
                        chooseCode = stringBuffer.toString();
                        v.setTag(chooseCode);
                    }else{
                        v.setTag("");
                    }
                }
                // Returning false lets the event go on to the caller's click listener, which then
                // reads the tag set here.
                return false;
            }
        });
        ok_tv3.setOnClickListener(onClickListener);
    }

}
