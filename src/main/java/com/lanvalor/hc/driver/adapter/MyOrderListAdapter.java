/*
 * Binds order summaries in a flat list: booking type and time, a colored status label, price,
 * several action-view visibilities and the first two addresses. Orders with more than two
 * addresses get a toggle that inflates one row per address into lay_other_address on demand and
 * removes those rows again. Because views are recycled, convert resets the extra-address container
 * and the toggle text at the start of each bind.
 */
package com.lanvalor.hc.driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.bean.OrderAddressListBean;
import com.lanvalor.hc.driver.bean.OrderListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MyOrderListAdapter extends BaseQuickAdapter<OrderListBean.DataBean.RecordsBean, BaseViewHolder> {
    /**
     * Used for color lookups and for inflating the extra address rows.
     */
    Context context;

    public MyOrderListAdapter(Context context, List<OrderListBean.DataBean.RecordsBean> data) {
        super(R.layout.item_my_order_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.DataBean.RecordsBean item) {
        TextView txt_reserve = helper.getView(R.id.txt_reserve);
        TextView txt_states = helper.getView(R.id.txt_states);
        TextView txt_time = helper.getView(R.id.txt_time);

        TextView txt_zhankai=helper.getView(R.id.txt_zhankai);
        LinearLayout lay_other_address=helper.getView(R.id.lay_other_address);//地址
        // Removes rows a recycled view may still hold from an earlier expanded item. The reset
        // toggle text lets the click handler's text check start from the collapsed state.
        lay_other_address.removeAllViews();
        txt_zhankai.setText("展开");

        // isReserve 1 shows reserveTime; any other value shows receiveTime.
        if (item.getIsReserve() == 1) {
            txt_reserve.setText("预约：");
            txt_time.setText(item.getReserveTime());
        } else {
            txt_reserve.setText("实时：");
            txt_time.setText(item.getReceiveTime());
        }
        // With isLoad 0, the status comes from isFinished. Any other value shows the cancelled
        // label in gray and hides tv_evaluate.
        if (item.getIsLoad()==0){
        if (item.getIsFinished()==1){
            txt_states.setText("已完成");
            txt_states.setTextColor(context.getResources().getColor(R.color.colorRed));

        }else {
            txt_states.setText("服务中");
            txt_states.setTextColor(context.getResources().getColor(R.color.colorGreen));

        }

            // tv_evaluate shows only when isFinished is non-zero and driverComment is not 1.
            helper.setGone(R.id.tv_evaluate, item.getIsFinished()==0||item.getDriverComment()==1);
        }else {
            txt_states.setText("已取消");
            txt_states.setTextColor(context.getResources().getColor(R.color.colorGray));
            helper.setGone(R.id.tv_evaluate, true);

        }

        helper.setText(R.id.txt_price, "费用：¥" + item.getTotalDriverFreight());
        // tv_delete shows only when isLoad is not 1 and isReserve is not 0; tv_daohang hides when
        // isLoad is 1.
        helper.setGone(R.id.tv_delete,item.getIsLoad()==1||item.getIsReserve()==0);
        helper.setGone(R.id.tv_daohang,item.getIsLoad()==1);
     //地址
        List<OrderAddressListBean> address= item.getAddress();
        // At least two addresses are needed: index 0 fills the start line and index 1 fills the
        // end line. With fewer, those lines are cleared and the toggle is hidden.
        if (item.getAddress()!=null&&item.getAddress().size()>1){

            // Each line is the address followed by its name on a second line.
            helper.setText(R.id.txt_start_address,  item.getAddress().get(0).getAddress()+"\n"+item.getAddress().get(0).getAddressName());
            helper.setText(R.id.txt_end_address, item.getAddress().get(1).getAddress()+"\n"+ item.getAddress().get(1).getAddressName());
            // With exactly two addresses the toggle is hidden, since both are already shown.
            if (address.size()>2){
                txt_zhankai.setVisibility(View.VISIBLE);
                // A new listener is set on this bind, so it captures this item's address list and
                // this holder's views.
                txt_zhankai.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The toggle state is read from its label. The collapsed text inflates one
                        // row per address, including the two already shown, and the other text
                        // removes them. isDelivery 0 gets the start icon; any other value gets the
                        // end icon.
                        if (txt_zhankai.getText().toString().equals("展开")){
                            for (int x=0;x<address.size();x++){
                                View loaction0 = LayoutInflater.from(context).inflate(R.layout.item_my_address_order_list,null);
                                TextView txt2=loaction0.findViewById(R.id.txt_address);
                                ImageView icon_address=loaction0.findViewById(R.id.icon_address);
                                txt2.setText(item.getAddress().get(x).getAddress()+"\n"+item.getAddress().get(x).getAddressName());
                                if (address.get(x).getIsDelivery() == 0) {
                                    icon_address.setImageResource(R.mipmap.icon_go_start);

                                }else {
                                    icon_address.setImageResource(R.mipmap.icon_go_end);

                                }
                                lay_other_address.addView(loaction0);
                            }
                            txt_zhankai.setText("隐藏");

                        }else {
                            txt_zhankai.setText("展开");
                            lay_other_address.removeAllViews();

                        }

                    }
                });
            }else {
                txt_zhankai.setVisibility(View.GONE);
            }

        }else {
            // Clears text left from a previous item in a recycled view.
            helper.setText(R.id.txt_start_address, "");
            helper.setText(R.id.txt_end_address, "");
            txt_zhankai.setVisibility(View.GONE);
        }



    }

}
