/*
 * Binds order-detail records to a sectioned list. Header rows (convertHeader) and normal rows
 * (convert) fill the same delivery address, price, cargo and remark fields, and header rows also
 * bind the loading address. The orderStage value changes which counts go into the two number
 * fields and whether the recovery buttons are shown, and with paymentType 1 it also affects
 * tv_shoukuan. Constant.getDriverType() decides between hiding a fixed set of action views and
 * deriving their visibility from the record's status flags. The action ids registered in the
 * constructor go to the library's child-click handling, so the host screen reacts to taps on them.
 */
package com.lanvalor.hc.driver.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.Utils.Constant;
import com.lanvalor.hc.driver.bean.OrderDetailBean;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MyOrderDetailAdatper extends BaseSectionQuickAdapter<OrderDetailBean.CtmsOrderDetailVOListBean, BaseViewHolder> {
    /**
     * Stage read by both bind methods, 0 until setOrderStage is called. Value 0 changes what the
     * two number fields show, 1 hides the recovery buttons, and 2 with paymentType 1 hides
     * tv_shoukuan.
     */
    private int orderStage;

    /**
     * 构造
     *
     * @param layoutResId        item_layout
     * @param sectionHeadResId   header_layout
     * @param data               data
     */
    public MyOrderDetailAdatper(int layoutResId, int sectionHeadResId, List<OrderDetailBean.CtmsOrderDetailVOListBean> data) {
        // The constructor takes the normal-row layout first, but the superclass takes the header
        // layout, so the order is swapped here. The item layout is then registered separately with
        // setNormalLayout.
        super(sectionHeadResId, data);
        setNormalLayout(layoutResId);

        // Only views whose ids are registered here get child-click callbacks, so a new action view
        // in either layout must be added to this list.
        addChildClickViewIds(R.id.tv_daoda,R.id.tv_shoukuan,R.id.tv_daohang,R.id.tv_zhuanghuo,R.id.tv_qianshou,R.id.tv_huidan,R.id.tv_yichang,R.id.tv_yichang_list,R.id.tv_jiedian,R.id.tv_guiji,R.id.tv_phtoto,R.id.tv_other_price,R.id.bt_edit_recovery,R.id.bt_detail_edit_recovery);
    }

    /**
     * This setter does not notify the adapter, so rows already bound keep their old
     * stage-dependent state until they are rebound.
     */
    public void setOrderStage(int orderStage) {
        this.orderStage = orderStage;
    }

    /**
     * Binds a header row: loading and delivery addresses, prices, cargo, remark and the full set
     * of action-view visibilities, including tv_daoda and tv_zhuanghuo, which normal rows never
     * set.
     */
    @Override
    protected void convertHeader(@NotNull BaseViewHolder baseViewHolder, @NotNull OrderDetailBean.CtmsOrderDetailVOListBean ctmsOrderDetailVOListBean) {
        if (ctmsOrderDetailVOListBean != null) {
            TextView view=baseViewHolder.getView(R.id.txt_line);
            LinearLayout ll_layout=baseViewHolder.getView(R.id.ll_layout);
            // When an address name is present it becomes the main line and the raw address moves
            // to the detail line. Without a name, the raw address fills the main line and the
            // detail view is hidden.
            if (TextUtils.isEmpty(ctmsOrderDetailVOListBean.getLoadingAddressName())) {
                baseViewHolder.setText(R.id.txt_address, ctmsOrderDetailVOListBean.getLoadingAddress());
                baseViewHolder.setGone(R.id.txt_start_address_detail, true);
            } else {
                baseViewHolder.setText(R.id.txt_address, ctmsOrderDetailVOListBean.getLoadingAddressName());
                baseViewHolder.setText(R.id.txt_start_address_detail, ctmsOrderDetailVOListBean.getLoadingAddress());
                baseViewHolder.setGone(R.id.txt_start_address_detail, false);
            }
            // Same name-or-address rule for the delivery side.
            if (TextUtils.isEmpty(ctmsOrderDetailVOListBean.getDeliveryAddressName())) {

                baseViewHolder.setText(R.id.txt_end_address, ctmsOrderDetailVOListBean.getDeliveryAddress());
                baseViewHolder.setGone(R.id.txt_end_address_detail, true);
            } else {

                baseViewHolder.setText(R.id.txt_end_address, ctmsOrderDetailVOListBean.getDeliveryAddressName());
                baseViewHolder.setText(R.id.txt_end_address_detail, ctmsOrderDetailVOListBean.getDeliveryAddress());
                baseViewHolder.setGone(R.id.txt_end_address_detail, false);
            }
            // A null amount is replaced before concatenation, so a missing value reads "0.00元" and
            // not "null元".
            baseViewHolder.setText(R.id.txt_daishou_price,
                    (ctmsOrderDetailVOListBean.getCollectionDelivery()==null?"0.00":ctmsOrderDetailVOListBean.getCollectionDelivery()) + "元");
            baseViewHolder.setText(R.id.txt_yunfei_price,
                    (ctmsOrderDetailVOListBean.getUpstreamCost()==null?"0.00":ctmsOrderDetailVOListBean.getUpstreamCost()) + "元");
            baseViewHolder.setText(R.id.txt_good_name, ctmsOrderDetailVOListBean.getCargoName());
            if (TextUtils.isEmpty(ctmsOrderDetailVOListBean.getRemark())) {
                baseViewHolder.setText(R.id.txt_remark, "暂无");
            } else {
                baseViewHolder.setText(R.id.txt_remark, ctmsOrderDetailVOListBean.getRemark());
            }
            // At stage 0, txt_good_number is fixed at "0" and txt_wight_number shows the cargo
            // number with its unit. At other stages the cargo number moves to txt_good_number and
            // the weight takes its place. Example: cargoNumber "5", weight "12", unit "t" gives
            // "0" and "5t" at stage 0, but "5" and "12t" otherwise.
            if (orderStage == 0) {
                baseViewHolder.setText(R.id.txt_good_number,
                        "0");
                baseViewHolder.setText(R.id.txt_wight_number,
                        (ctmsOrderDetailVOListBean.getCargoNumber() == null ? "0" : ctmsOrderDetailVOListBean.getCargoNumber())
                                + ctmsOrderDetailVOListBean.getCargoNumberCompany());
            } else {
                baseViewHolder.setText(R.id.txt_good_number, ctmsOrderDetailVOListBean.getCargoNumber() == null ? "0" : ctmsOrderDetailVOListBean.getCargoNumber());
                baseViewHolder.setText(R.id.txt_wight_number,
                        (ctmsOrderDetailVOListBean.getWeight() == null ? "0" : ctmsOrderDetailVOListBean.getWeight())
                                + ctmsOrderDetailVOListBean.getCargoNumberCompany());
            }


            // Driver type "1" hides five action views outright; any other type derives their
            // visibility from the flags below. equals is called on the returned value, so
            // getDriverType must not return null here.
            if (Constant.getDriverType().equals("1")){
                baseViewHolder.setGone(R.id.tv_zhuanghuo, true);
                baseViewHolder.setGone(R.id.tv_huidan, true);
                baseViewHolder.setGone(R.id.tv_shoukuan, true);
                baseViewHolder.setGone(R.id.tv_qianshou, true);
                baseViewHolder.setGone(R.id.tv_daoda, true);

            }else {
                // tv_daoda stays visible only while isArriveLoadAddress, isFinished and isLoading
                // are all something other than 1.
                baseViewHolder.setGone(R.id.tv_daoda,ctmsOrderDetailVOListBean.getIsArriveLoadAddress() == 1|| ctmsOrderDetailVOListBean.getIsFinished()==1|| ctmsOrderDetailVOListBean.getIsLoading()==1);
                // tv_zhuanghuo needs isArriveLoadAddress non-zero, getIsOrderisIsFinished not 1
                // and isDriverLoad not 1; failing any one hides it.
                baseViewHolder.setGone(R.id.tv_zhuanghuo, ctmsOrderDetailVOListBean.getIsArriveLoadAddress() == 0|| ctmsOrderDetailVOListBean.getIsOrderisIsFinished() == 1||ctmsOrderDetailVOListBean.getIsDriverLoad()==1 );
                // tv_huidan shows when isLoading and isSign are both non-zero, returnStatus is not
                // 1 and isElectronicReceipt is non-zero.
                baseViewHolder.setGone(R.id.tv_huidan, ctmsOrderDetailVOListBean.getIsLoading() == 0 || ctmsOrderDetailVOListBean.getIsSign() == 0 || ctmsOrderDetailVOListBean.getReturnStatus() == 1 || ctmsOrderDetailVOListBean.getIsElectronicReceipt() == 0);
                // These three flags feed one clause of the tv_shoukuan rule: paymentType 0, an
                // empty collection amount and an empty upstream cost. An amount counts as empty
                // when it is null or exactly "0", "0.0" or "0.00"; "0.000" or " 0" count as
                // non-zero.
                boolean isbackmoney =  (ctmsOrderDetailVOListBean.getPaymentType()==0 ? true:false);
                boolean isbackmoney1 =  (ctmsOrderDetailVOListBean.getCollectionDelivery() != null && !ctmsOrderDetailVOListBean.getCollectionDelivery().equals("0") && !ctmsOrderDetailVOListBean.getCollectionDelivery().equals("0.0") && !ctmsOrderDetailVOListBean.getCollectionDelivery().equals("0.00") ) ? false:true;
                boolean isback3money =  (ctmsOrderDetailVOListBean.getUpstreamCost() != null && !ctmsOrderDetailVOListBean.getUpstreamCost().equals("0") && !ctmsOrderDetailVOListBean.getUpstreamCost().equals("0.0") && !ctmsOrderDetailVOListBean.getUpstreamCost().equals("0.00")) ? false:true;
                // tv_shoukuan is hidden when the record is finished, not loading or signed, or
                // when any money clause holds. The clauses are: paymentType 1 with an empty
                // collection amount; paymentType 0, payStatus 1 and a received non-empty
                // collection amount; paymentType 0, payStatus 1 and an empty collection amount;
                // paymentType 1 with a received non-empty collection amount; the three flags
                // above; or paymentType 1 at stage 2. Example: isFinished 0, isLoading 1, isSign
                // 0, paymentType 1, collection "50" unreceived, stage 1 matches none, so it shows.
                baseViewHolder.setGone(R.id.tv_shoukuan,ctmsOrderDetailVOListBean.getIsFinished()==1|| ctmsOrderDetailVOListBean.getIsLoading()==0 || ctmsOrderDetailVOListBean.getIsSign()==1||
                        (ctmsOrderDetailVOListBean.getPaymentType()==1 && (ctmsOrderDetailVOListBean.getCollectionDelivery() == null || ctmsOrderDetailVOListBean.getCollectionDelivery().equals("0") || ctmsOrderDetailVOListBean.getCollectionDelivery().equals("0.0") || ctmsOrderDetailVOListBean.getCollectionDelivery().equals("0.00"))) ||//不向司机催费;
                        (ctmsOrderDetailVOListBean.getCollectionDeliveryReceiveStatus()==1 && ctmsOrderDetailVOListBean.getCollectionDelivery()!=null && !ctmsOrderDetailVOListBean.getCollectionDelivery().equals("0") && !ctmsOrderDetailVOListBean.getCollectionDelivery().equals("0.0") && !ctmsOrderDetailVOListBean.getCollectionDelivery().equals("0.00") && ctmsOrderDetailVOListBean.getPayStatus()==1 && ctmsOrderDetailVOListBean.getPaymentType()==0)||//全款回付
                        (ctmsOrderDetailVOListBean.getPayStatus()==1 && ctmsOrderDetailVOListBean.getPaymentType()==0 &&(ctmsOrderDetailVOListBean.getCollectionDelivery() == null || ctmsOrderDetailVOListBean.getCollectionDelivery().equals("0") || ctmsOrderDetailVOListBean.getCollectionDelivery().equals("0.0") || ctmsOrderDetailVOListBean.getCollectionDelivery().equals("0.00"))) ||//不向司机催费;
                        (ctmsOrderDetailVOListBean.getPaymentType()==1 && ctmsOrderDetailVOListBean.getCollectionDeliveryReceiveStatus()==1 && ctmsOrderDetailVOListBean.getCollectionDelivery()!=null && !ctmsOrderDetailVOListBean.getCollectionDelivery().equals("0") && !ctmsOrderDetailVOListBean.getCollectionDelivery().equals("0.0") && !ctmsOrderDetailVOListBean.getCollectionDelivery().equals("0.00")) ||//全款到付
                        (isbackmoney && isbackmoney1 && isback3money) ||
                        (ctmsOrderDetailVOListBean.getPaymentType()==1 && orderStage == 2));
                // tv_qianshou is hidden when the record is finished, not loading or signed. It is
                // also hidden while a non-empty collection amount is unreceived (receive status
                // 0), or while paymentType 0 has payStatus 0 and a non-empty upstream cost.
                baseViewHolder.setGone(R.id.tv_qianshou,ctmsOrderDetailVOListBean.getIsFinished()==1|| ctmsOrderDetailVOListBean.getIsLoading()==0 || ctmsOrderDetailVOListBean.getIsSign()==1||
                        (ctmsOrderDetailVOListBean.getCollectionDeliveryReceiveStatus()==0 && ctmsOrderDetailVOListBean.getCollectionDelivery()!=null && !ctmsOrderDetailVOListBean.getCollectionDelivery().equals("0") && !ctmsOrderDetailVOListBean.getCollectionDelivery().equals("0.0") && !ctmsOrderDetailVOListBean.getCollectionDelivery().equals("0.00")) ||
                        (ctmsOrderDetailVOListBean.getPayStatus()==0 && ctmsOrderDetailVOListBean.getPaymentType()==0 && ctmsOrderDetailVOListBean.getUpstreamCost()!=null && !ctmsOrderDetailVOListBean.getUpstreamCost().equals("0") && !ctmsOrderDetailVOListBean.getUpstreamCost().equals("0.0") && !ctmsOrderDetailVOListBean.getUpstreamCost().equals("0.00")));
            }
            // The views from here on are set for both driver types. tv_daohang hides once the
            // record is finished or signed.
            baseViewHolder.setGone(R.id.tv_daohang, ctmsOrderDetailVOListBean.getIsFinished()==1|| ctmsOrderDetailVOListBean.getIsSign()==1  );
            // tv_phtoto, tv_yichang_list and tv_guiji appear once isLoading is non-zero;
            // tv_other_price also needs isOtherExpenses to be non-zero.
            baseViewHolder.setGone(R.id.tv_phtoto,ctmsOrderDetailVOListBean.getIsLoading() == 0 );
            baseViewHolder.setGone(R.id.tv_other_price,ctmsOrderDetailVOListBean.getIsLoading() == 0 || ctmsOrderDetailVOListBean.getIsOtherExpenses() == 0 );
            baseViewHolder.setGone(R.id.tv_yichang,
                    ctmsOrderDetailVOListBean.getIsFinished()==1 ||
                            ctmsOrderDetailVOListBean.getIsLoading()==0 || ctmsOrderDetailVOListBean.getIsSign()==1   );
            baseViewHolder.setGone(R.id.tv_yichang_list,ctmsOrderDetailVOListBean.getIsLoading() == 0);
            baseViewHolder.setGone(R.id.tv_guiji,ctmsOrderDetailVOListBean.getIsLoading() == 0);

        }
        Log.e("TAG", "status:" + ctmsOrderDetailVOListBean.getStatus());
        // bt_edit_recovery is enabled only while bottleBackStatus is 0 and status is not 6. The
        // text color follows the same test: colorWrite when enabled, colorBlue otherwise.
        baseViewHolder.setEnabled(R.id.bt_edit_recovery, ctmsOrderDetailVOListBean.getBottleBackStatus() == 0&&ctmsOrderDetailVOListBean.getStatus() !=6);
        baseViewHolder.setTextColorRes(R.id.bt_edit_recovery, (ctmsOrderDetailVOListBean.getBottleBackStatus() == 0 && ctmsOrderDetailVOListBean.getStatus() != 6) ? R.color.colorWrite : R.color.colorBlue);

        // Both branches set visibility, so a recycled view never keeps the state of a previous
        // row. Stage 1 hides the button.
        if (1 == orderStage) {
            baseViewHolder.setGone(R.id.bt_edit_recovery, true);
        } else {
            baseViewHolder.setGone(R.id.bt_edit_recovery, false);
        }
    }

    /**
     * Binds a normal row with the same delivery, price, cargo and remark logic as headers. It has
     * no loading address, tv_daoda or tv_zhuanghuo, and it uses bt_detail_edit_recovery in place
     * of bt_edit_recovery.
     */
    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, OrderDetailBean.CtmsOrderDetailVOListBean ctmsOrderDetailVOListBean) {
        TextView view=baseViewHolder.getView(R.id.txt_line);
        LinearLayout ll_layout=baseViewHolder.getView(R.id.ll_layout);
        // Only the delivery side is bound here, using the same name-or-address rule as headers.
        if (TextUtils.isEmpty(ctmsOrderDetailVOListBean.getDeliveryAddressName())) {

            baseViewHolder.setText(R.id.txt_end_address, ctmsOrderDetailVOListBean.getDeliveryAddress());
            baseViewHolder.setGone(R.id.txt_end_address_detail, true);
        } else {

            baseViewHolder.setText(R.id.txt_end_address, ctmsOrderDetailVOListBean.getDeliveryAddressName());
            baseViewHolder.setText(R.id.txt_end_address_detail, ctmsOrderDetailVOListBean.getDeliveryAddress());
            baseViewHolder.setGone(R.id.txt_end_address_detail, false);
        }
        baseViewHolder.setText(R.id.txt_daishou_price,
                (ctmsOrderDetailVOListBean.getCollectionDelivery()==null?"0.00":ctmsOrderDetailVOListBean.getCollectionDelivery()) + "元");
        baseViewHolder.setText(R.id.txt_yunfei_price,
                (ctmsOrderDetailVOListBean.getUpstreamCost()==null?"0.00":ctmsOrderDetailVOListBean.getUpstreamCost()) + "元");
        baseViewHolder.setText(R.id.txt_good_name, ctmsOrderDetailVOListBean.getCargoName());
        if (TextUtils.isEmpty(ctmsOrderDetailVOListBean.getRemark())) {
            baseViewHolder.setText(R.id.txt_remark, "暂无");
        } else {
            baseViewHolder.setText(R.id.txt_remark, ctmsOrderDetailVOListBean.getRemark());
        }
        // Same stage-dependent rule as in convertHeader; the two copies must change together to
        // keep header and normal rows consistent.
        if (orderStage == 0) {
            baseViewHolder.setText(R.id.txt_good_number,
                    "0");
            baseViewHolder.setText(R.id.txt_wight_number,
                    (ctmsOrderDetailVOListBean.getCargoNumber() == null ? "0" : ctmsOrderDetailVOListBean.getCargoNumber())
                            + ctmsOrderDetailVOListBean.getCargoNumberCompany());
        } else {
            baseViewHolder.setText(R.id.txt_good_number, ctmsOrderDetailVOListBean.getCargoNumber() == null ? "0" : ctmsOrderDetailVOListBean.getCargoNumber());
            baseViewHolder.setText(R.id.txt_wight_number,
                    (ctmsOrderDetailVOListBean.getWeight() == null ? "0" : ctmsOrderDetailVOListBean.getWeight())
                            + ctmsOrderDetailVOListBean.getCargoNumberCompany());
        }


        // Driver type "1" hides three views here, since normal rows do not set tv_daoda or
        // tv_zhuanghuo.
        if (Constant.getDriverType().equals("1")){
            baseViewHolder.setGone(R.id.tv_huidan, true);
            baseViewHolder.setGone(R.id.tv_shoukuan, true);
            baseViewHolder.setGone(R.id.tv_qianshou, true);

        }else {
            baseViewHolder.setGone(R.id.tv_huidan, ctmsOrderDetailVOListBean.getIsLoading() == 0 || ctmsOrderDetailVOListBean.getIsSign() == 0 || ctmsOrderDetailVOListBean.getReturnStatus() == 1 || ctmsOrderDetailVOListBean.getIsElectronicReceipt() == 0);
            // Same empty-amount flags and tv_shoukuan and tv_qianshou rules as in convertHeader;
            // see the worked example there.
            boolean isbackmoney =  (ctmsOrderDetailVOListBean.getPaymentType()==0 ? true:false);
            boolean isbackmoney1 =  (ctmsOrderDetailVOListBean.getCollectionDelivery() != null && !ctmsOrderDetailVOListBean.getCollectionDelivery().equals("0") && !ctmsOrderDetailVOListBean.getCollectionDelivery().equals("0.0") && !ctmsOrderDetailVOListBean.getCollectionDelivery().equals("0.00") ) ? false:true;
            boolean isback3money =  (ctmsOrderDetailVOListBean.getUpstreamCost() != null && !ctmsOrderDetailVOListBean.getUpstreamCost().equals("0") && !ctmsOrderDetailVOListBean.getUpstreamCost().equals("0.0") && !ctmsOrderDetailVOListBean.getUpstreamCost().equals("0.00")) ? false:true;
            baseViewHolder.setGone(R.id.tv_shoukuan,ctmsOrderDetailVOListBean.getIsFinished()==1|| ctmsOrderDetailVOListBean.getIsLoading()==0 || ctmsOrderDetailVOListBean.getIsSign()==1||
                    (ctmsOrderDetailVOListBean.getPaymentType()==1 && (ctmsOrderDetailVOListBean.getCollectionDelivery() == null || ctmsOrderDetailVOListBean.getCollectionDelivery().equals("0") || ctmsOrderDetailVOListBean.getCollectionDelivery().equals("0.0") || ctmsOrderDetailVOListBean.getCollectionDelivery().equals("0.00"))) ||//不向司机催费;
                    (ctmsOrderDetailVOListBean.getCollectionDeliveryReceiveStatus()==1 && ctmsOrderDetailVOListBean.getCollectionDelivery()!=null && !ctmsOrderDetailVOListBean.getCollectionDelivery().equals("0") && !ctmsOrderDetailVOListBean.getCollectionDelivery().equals("0.0") && !ctmsOrderDetailVOListBean.getCollectionDelivery().equals("0.00") && ctmsOrderDetailVOListBean.getPayStatus()==1 && ctmsOrderDetailVOListBean.getPaymentType()==0)||//全款回付
                    (ctmsOrderDetailVOListBean.getPayStatus()==1 && ctmsOrderDetailVOListBean.getPaymentType()==0 &&(ctmsOrderDetailVOListBean.getCollectionDelivery() == null || ctmsOrderDetailVOListBean.getCollectionDelivery().equals("0") || ctmsOrderDetailVOListBean.getCollectionDelivery().equals("0.0") || ctmsOrderDetailVOListBean.getCollectionDelivery().equals("0.00"))) ||//不向司机催费;
                    (ctmsOrderDetailVOListBean.getPaymentType()==1 && ctmsOrderDetailVOListBean.getCollectionDeliveryReceiveStatus()==1 && ctmsOrderDetailVOListBean.getCollectionDelivery()!=null && !ctmsOrderDetailVOListBean.getCollectionDelivery().equals("0") && !ctmsOrderDetailVOListBean.getCollectionDelivery().equals("0.0") && !ctmsOrderDetailVOListBean.getCollectionDelivery().equals("0.00")) ||//全款到付
                    (isbackmoney && isbackmoney1 && isback3money) ||
                    (ctmsOrderDetailVOListBean.getPaymentType()==1 && orderStage == 2));
            baseViewHolder.setGone(R.id.tv_qianshou,ctmsOrderDetailVOListBean.getIsFinished()==1|| ctmsOrderDetailVOListBean.getIsLoading()==0 || ctmsOrderDetailVOListBean.getIsSign()==1||
                    (ctmsOrderDetailVOListBean.getCollectionDeliveryReceiveStatus()==0 && ctmsOrderDetailVOListBean.getCollectionDelivery()!=null && !ctmsOrderDetailVOListBean.getCollectionDelivery().equals("0") && !ctmsOrderDetailVOListBean.getCollectionDelivery().equals("0.0") && !ctmsOrderDetailVOListBean.getCollectionDelivery().equals("0.00")) ||
                    (ctmsOrderDetailVOListBean.getPayStatus()==0 && ctmsOrderDetailVOListBean.getPaymentType()==0 && ctmsOrderDetailVOListBean.getUpstreamCost()!=null && !ctmsOrderDetailVOListBean.getUpstreamCost().equals("0") && !ctmsOrderDetailVOListBean.getUpstreamCost().equals("0.0") && !ctmsOrderDetailVOListBean.getUpstreamCost().equals("0.00")));
        }
        baseViewHolder.setGone(R.id.tv_daohang, ctmsOrderDetailVOListBean.getIsFinished()==1|| ctmsOrderDetailVOListBean.getIsSign()==1  );

        baseViewHolder.setGone(R.id.tv_yichang,
                ctmsOrderDetailVOListBean.getIsFinished()==1 ||
                        ctmsOrderDetailVOListBean.getIsLoading()==0 || ctmsOrderDetailVOListBean.getIsSign()==1   );
        baseViewHolder.setGone(R.id.tv_yichang_list,ctmsOrderDetailVOListBean.getIsLoading() == 0);
        baseViewHolder.setGone(R.id.tv_guiji,ctmsOrderDetailVOListBean.getIsLoading() == 0);

        baseViewHolder.setGone(R.id.tv_phtoto,ctmsOrderDetailVOListBean.getIsLoading() == 0 );
        baseViewHolder.setGone(R.id.tv_other_price,ctmsOrderDetailVOListBean.getIsLoading() == 0 || ctmsOrderDetailVOListBean.getIsOtherExpenses() == 0 );

        Log.e("TAG", "status:" + ctmsOrderDetailVOListBean.getStatus());
        // Same enable and color test as the header button, applied to bt_detail_edit_recovery.
        baseViewHolder.setEnabled(R.id.bt_detail_edit_recovery, ctmsOrderDetailVOListBean.getBottleBackStatus() == 0&&ctmsOrderDetailVOListBean.getStatus() !=6);
        baseViewHolder.setTextColorRes(R.id.bt_detail_edit_recovery, (ctmsOrderDetailVOListBean.getBottleBackStatus() == 0 && ctmsOrderDetailVOListBean.getStatus() != 6) ? R.color.colorWrite : R.color.colorBlue);

        // Set in both branches so recycled rows are reset; stage 1 hides the button.
        if (1 == orderStage) {
            baseViewHolder.setGone(R.id.bt_detail_edit_recovery, true);
        } else {
            baseViewHolder.setGone(R.id.bt_detail_edit_recovery, false);
        }
    }
}
