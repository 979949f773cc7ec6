/*
 * Binds insurance policy records to item_insurance_policy rows by copying seven text fields
 * straight into their views: product name, policy number, main order number, order detail number,
 * order creator, driver name and vehicle licence. No value is formatted or checked, so each shows
 * exactly as the bean returns it.
 */
package com.lanvalor.hc.driver.adapter;

import android.content.Context;

import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.bean.InsurancePolicyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class InsurancePolicyAdapter extends BaseQuickAdapter<InsurancePolicyBean, BaseViewHolder> {
    Context context;

    public InsurancePolicyAdapter(Context context, List<InsurancePolicyBean> result) {
        super(R.layout.item_insurance_policy, result);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, InsurancePolicyBean item) {

            /*险种*/
        helper.setText(R.id.txt_type, item.getProductName());

        /*保单号*/
        helper.setText(R.id.txt_danhao, item.getPolicyNo());

            /*货运单号*/
        helper.setText(R.id.txt_huoyuan_code, item.getMainOrderNumber());


            /*配送单号*/
        helper.setText(R.id.txt_yunshu_code, item.getOrderDetailNumber());


        /*货主*/
        helper.setText(R.id.txt_huozhu, item.getOrderCreatedByName());


            /*司机*/
        helper.setText(R.id.txt_driver, item.getDriverName());


            /*车牌号*/
        helper.setText(R.id.txt_car_number, item.getVehicleLicense());

    }
}
