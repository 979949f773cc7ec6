/*
 * Renders the top-level row of an order in the node tree, view type 0. It fills in shipper
 * details, a reserved or real-time label with the creation time, a coloured status badge chosen
 * from the finished flag and status code, and the start and end addresses. It shows an expand
 * arrow when the order has sub-addresses.
 */
package com.lanvalor.hc.driver.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.Utils.GlideUtils;
import com.lanvalor.hc.driver.Utils.Utils;
import com.lanvalor.hc.driver.View.RoundImageView;
import com.lanvalor.hc.driver.bean.OrderListBean;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class RootNodeProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_rootnodeprovider_list;
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseNode item) {
        // The node adapter must hand this provider only RecordsBean items. Any other node type
        // fails on this cast.
        OrderListBean.DataBean.RecordsBean recordsBean = (OrderListBean.DataBean.RecordsBean) item;

        TextView txt_reserve = helper.getView(R.id.txt_reserve);
        TextView txt_states = helper.getView(R.id.txt_states);
        TextView txt_time = helper.getView(R.id.txt_time);
        ImageView iv_state = helper.getView(R.id.zhankai);


        RoundImageView img_heard = helper.getView(R.id.img_heard);//头像
        TextView txt_ship_name = helper.getView(R.id.txt_ship_name);//货主名称
        TextView txt_ship_phone = helper.getView(R.id.txt_ship_phone);
        TextView pingfen = helper.getView(R.id.txt_ship_pingfen);
        TextView txt_ship_orderCount = helper.getView(R.id.txt_ship_orderCount);

        // When there is no shipment, the shipper views are left unchanged, not cleared.
        if (recordsBean.getShipment() != null) {
            GlideUtils.loadImageView(context, recordsBean.getShipment().getShipmentPhoto(), R.mipmap.denglu_login, img_heard);
            // A null name shows blank. A null score or order count shows blank instead of its
            // label; for example, a score of 4.5 shows the score label followed by 4.5.
            String shipmentName = recordsBean.getShipment().getShipmentName() == null ? "" : recordsBean.getShipment().getShipmentName();
            txt_ship_name.setText(shipmentName);
            String phone = Utils.getPhoneXing(recordsBean.getShipment().getShipmentPhone());
            txt_ship_phone.setText(phone);
            String score = recordsBean.getShipment().getShipmentScore() == null ? "" : "评分：" + recordsBean.getShipment().getShipmentScore();
            pingfen.setText(score);
            String shipmentOrderNum = recordsBean.getShipment().getShipmentOrderNum() == null ? "" : "历史订单：" + recordsBean.getShipment().getShipmentOrderNum();
            txt_ship_orderCount.setText(shipmentOrderNum);
        }
        // Only isReserve 1 is labelled as reserved; any other value is labelled real-time. Both
        // show the creation time.
        if (recordsBean.getIsReserve() == 1) {
            txt_reserve.setText("预约：");
            txt_time.setText(recordsBean.getGmtCreated());
        } else {
            txt_reserve.setText("实时：");
            txt_time.setText(recordsBean.getGmtCreated());
        }
        // For finished orders, status 4 is shown as cancelled in blue. Statuses 5, 6 and 7
        // (abnormal end, pickup failed, delivery failed) use red. Any other status is shown as
        // completed in green.
        if (recordsBean.getIsFinished() == 1) {
            if (recordsBean.getStatus() == 4) {
                txt_states.setText("已取消");
                txt_states.setTextColor(context.getResources().getColor(R.color.OedrtListBlueck));
                txt_states.setBackgroundResource(R.drawable.bg_null_ordet_list_blue);
            } else if (recordsBean.getStatus() == 5) {
                txt_states.setText("异常结束");
                txt_states.setTextColor(context.getResources().getColor(R.color.OedrtLisRed));
                txt_states.setBackgroundResource(R.drawable.bg_null_ordet_list_red);
            } else if (recordsBean.getStatus() == 6) {
                txt_states.setText("取货失败");
                txt_states.setTextColor(context.getResources().getColor(R.color.OedrtLisRed));
                txt_states.setBackgroundResource(R.drawable.bg_null_ordet_list_red);
            } else if (recordsBean.getStatus() == 7) {
                txt_states.setText("送货失败");
                txt_states.setTextColor(context.getResources().getColor(R.color.OedrtLisRed));
                txt_states.setBackgroundResource(R.drawable.bg_null_ordet_list_red);
            } else {
                txt_states.setText("已完成");
                txt_states.setTextColor(context.getResources().getColor(R.color.OedrtListGreen));
                txt_states.setBackgroundResource(R.drawable.bg_null_ordet_list_geeen);
            }
        } else {
            // For unfinished orders, status 0 or 1 shows as awaiting transport in orange. Every
            // other status, including 2 and 3, shows as in transit in blue; for example,
            // isFinished 0 with status 3 gives the blue in-transit badge.
            if (recordsBean.getStatus() == 1 ||recordsBean.getStatus() == 0) {
                txt_states.setText("待运输");
                txt_states.setTextColor(context.getResources().getColor(R.color.OedrtListOrange));
                txt_states.setBackgroundResource(R.drawable.bg_null_ordet_list_oring);
            }else if (recordsBean.getStatus() == 2) {
                txt_states.setText("运输中");
                txt_states.setTextColor(context.getResources().getColor(R.color.OedrtListBlueck));
                txt_states.setBackgroundResource(R.drawable.bg_null_ordet_list_blue);
            }else if (recordsBean.getStatus() == 3) {
                txt_states.setText("运输中");
                txt_states.setTextColor(context.getResources().getColor(R.color.OedrtListBlueck));
                txt_states.setBackgroundResource(R.drawable.bg_null_ordet_list_blue);
            }else {
                txt_states.setText("运输中");
                txt_states.setTextColor(context.getResources().getColor(R.color.OedrtListBlueck));
                txt_states.setBackgroundResource(R.drawable.bg_null_ordet_list_blue);
            }
        }

        // Without an address name, the raw address takes the main line and the detail line is
        // hidden. With a name, the name is the main line and the address moves to the detail line.
        if (TextUtils.isEmpty(recordsBean.getLoadingAddressName())) {
            helper.setText(R.id.txt_start_address, recordsBean.getLoadingAddress());
            helper.setGone(R.id.txt_start_address_detail,true);
        } else {
            helper.setText(R.id.txt_start_address, recordsBean.getLoadingAddressName());
            helper.setText(R.id.txt_start_address_detail, recordsBean.getLoadingAddress());
            helper.setGone(R.id.txt_start_address_detail,false);
        }
        if (TextUtils.isEmpty(recordsBean.getDeliveryAddressName())) {
            helper.setText(R.id.txt_end_address, recordsBean.getDeliveryAddress());
            helper.setGone(R.id.txt_end_address_detail,true);
        } else {
            helper.setText(R.id.txt_end_address, recordsBean.getDeliveryAddressName());
            helper.setText(R.id.txt_end_address_detail, recordsBean.getDeliveryAddress());
            helper.setGone(R.id.txt_end_address_detail,false);
        }

        // A null address list hides the expand arrow, the same as an empty one.
        if (recordsBean.getAddress() != null && recordsBean.getAddress().size() > 0) {
            iv_state.setVisibility(View.VISIBLE);
        } else {
            iv_state.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {

    }

}
