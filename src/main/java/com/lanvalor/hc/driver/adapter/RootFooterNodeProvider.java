/*
 * Renders the footer row of an order in the node tree, view type 2. It chooses which action labels
 * appear from the driver type and the order's flags, and shows the total driver freight. Clicks
 * are not handled here.
 */
package com.lanvalor.hc.driver.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.Utils.Constant;
import com.lanvalor.hc.driver.bean.FoortNodeBean;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class RootFooterNodeProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // This must differ from the other providers in the same node adapter; the root provider
        // uses 0 and the address provider uses 1.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_foot_order_list;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseNode item) {
        FoortNodeBean foortNodeBean = (FoortNodeBean) item;

        TextView tv_allot = helper.getView(R.id.tv_allot);//拒绝或者接受
        TextView tv_pai_order = helper.getView(R.id.tv_pai_order);//已派单
        // Only driver type "1" can see the dispatched label or the accept/reject control. Every
        // other driver type hides both, whatever isSingle holds.
        boolean driverTypeBol = Constant.getDriverType().equals("1");
        if (driverTypeBol) {
            if (foortNodeBean.getIsSingle() == 1) {//已派单
                tv_pai_order.setVisibility(View.VISIBLE);
                tv_allot.setVisibility(View.GONE);
            } else if (foortNodeBean.getIsSingle() == 2) {//待接单
                tv_pai_order.setVisibility(View.GONE);
                tv_allot.setVisibility(View.VISIBLE);
            } else {//其他order
                tv_pai_order.setVisibility(View.GONE);
                tv_allot.setVisibility(View.GONE);
            }
        } else {
            tv_pai_order.setVisibility(View.GONE);
            tv_allot.setVisibility(View.GONE);
        }
        // setGone hides the view when the condition is true. Example: isFinished 0 with isLoad 1
        // still hides delete but keeps navigation visible.
        helper.setGone(R.id.tv_delete, foortNodeBean.getIsFinished() == 1 || foortNodeBean.getIsLoad() == 1);
        helper.setGone(R.id.tv_daohang, foortNodeBean.getIsFinished() == 1);
        // The freight value is appended exactly as returned, after the fee label and a yen sign.
        helper.setText(R.id.txt_all_free, "费用：" + "\u00A5" + foortNodeBean.getTotalDriverFreight());
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {

    }
}
