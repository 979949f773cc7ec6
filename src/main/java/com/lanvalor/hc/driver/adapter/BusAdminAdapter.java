/*
 * Binds each vehicle record to an item_bus_list row. The row shows the licence plate and switches
 * between the freeze and already-frozen controls by the isFreeze flag. It also builds a
 * driver-binding line from the bind status name, driver name and phone.
 */
package com.lanvalor.hc.driver.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.bean.BusBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class BusAdminAdapter extends BaseQuickAdapter<BusBean.DataBean.RecordsBean, BaseViewHolder> {

    Context context;

    public BusAdminAdapter(Context context, List<BusBean.DataBean.RecordsBean> result) {
        super(R.layout.item_bus_list, result);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BusBean.DataBean.RecordsBean item) {
        TextView nick = helper.getView(R.id.nick);//车牌
        View view_xian=helper.getView(R.id.view_xian);//线
        LinearLayout dongjie = helper.getView(R.id.dongjie);//冻结
        LinearLayout bianji = helper.getView(R.id.bianji);//编辑
        LinearLayout shanchu = helper.getView(R.id.shanchu);//删除
        LinearLayout yidongjie = helper.getView(R.id.yidongjie);//已冻结
        TextView bindStatus = helper.getView(R.id.bindStatus);//绑定状态

        // Any value other than 0 counts as frozen, so exactly one of the two layouts is visible;
        // both are set every time because rows are recycled.
        if (item.getIsFreeze() == 0) {//0 未冻结  1 已冻结
            dongjie.setVisibility(View.VISIBLE);
            yidongjie.setVisibility(View.GONE);
        } else {
            dongjie.setVisibility(View.GONE);
            yidongjie.setVisibility(View.VISIBLE);
        }

        nick.setText("车牌号：" + item.getLicenseNumber());

            /*绑定状态名称为“已绑定司机”时显示司机信息*/
        if (TextUtils.isEmpty(item.getBindStatusName()) || !item.getBindStatusName().equals("已绑定司机")) {
            // Driver details appear only when the status name is exactly 已绑定司机; an empty or
            // different status falls back to this unbound text.
            bindStatus.setText("未绑定司机");
        } else {
            String name = "";
            if (!TextUtils.isEmpty(item.getDriverName())) {
                name = "：" + item.getDriverName();
            }
            String tel = "";
            if (!TextUtils.isEmpty(item.getDriverPhone())) {
                tel = "    手机号：" + item.getDriverPhone();
            }
            // A missing name or phone just drops its part, e.g. a name with no phone gives the
            // status, a colon and the name only.
            bindStatus.setText(item.getBindStatusName() + name + tel);
        }
    }
}
