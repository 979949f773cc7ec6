/*
 * Lets the user edit insurance-policy search criteria (five text filters plus a start and an end
 * time) and sends them back to the activity that started it. onCreate pre-fills the inputs from
 * the launching intent's extras. Tapping either time label opens one shared time picker, whose
 * callback writes into whichever label opened it. The clean button in the picker sets a flag that
 * makes the callback blank that label instead of filling it. The save button packs every field
 * into a result intent and finishes.
 */
package com.lanvalor.hc.driver.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class UserSearchInsurancePolicyActivity extends BaseActivity {

    @BindView(R.id.txt_start_time)
    TextView txtStartTime;
    @BindView(R.id.txt_end_time)
    TextView txtEndTime;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.edt_mainOrderNumber)
    EditText edtMainOrderNumber;
    @BindView(R.id.edt_orderDetailNumber)
    EditText edtOrderDetailNumber;
    @BindView(R.id.edt_applyPolicyNo)
    EditText edtApplyPolicyNo;
    @BindView(R.id.edt_shipmentInfo)
    EditText edtShipmentInfo;
    @BindView(R.id.edt_driverInfo)
    EditText edtDriverInfo;

    /**
     * These strings hold the launch extras only long enough to pre-fill the widgets; the save
     * button later reads the widgets, so edits made here are never written back into these fields.
     */
    private String mainOrderNumber;
    private String orderDetailNumber;
    private String applyPolicyNo;
    private String shipmentInfo;
    private String driverInfo;
    private String starttime;
    private String endtime;
    TimePickerView pvTime;

    /**
     * Seeds the picker's initial position for each label. onCreate does not parse the pre-filled
     * time strings into these fields, so the picker opens at the moment the activity was created
     * until the user picks or clears a time.
     */
    private Date startTime = new Date();
    private Date endTime = new Date();
    /**
     * Set only by the picker's clean button and reset before each show, so a clean affects just
     * the next callback.
     */
    private boolean isclean = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_policy_search);
        ButterKnife.bind(this);
        setTitle("保单搜索");

        // Builds pvTime before any click can arrive; onClick still checks for null so a tap never
        // reaches an unbuilt picker.
        initTimePicker();

        Intent intent = getIntent();
        mainOrderNumber = intent.getStringExtra("mainOrderNumber");
        orderDetailNumber = intent.getStringExtra("orderDetailNumber");
        applyPolicyNo = intent.getStringExtra("applyPolicyNo");
        shipmentInfo = intent.getStringExtra("shipmentInfo");
        driverInfo = intent.getStringExtra("driverInfo");
        starttime = intent.getStringExtra("starttime");
        endtime = intent.getStringExtra("endtime");

        // Each extra is applied only when non-empty, so a missing or empty extra leaves the
        // layout's default text in place.
        if (!TextUtils.isEmpty(mainOrderNumber)) {
            edtMainOrderNumber.setText(mainOrderNumber);
        }
        if (!TextUtils.isEmpty(orderDetailNumber)) {
            edtOrderDetailNumber.setText(orderDetailNumber);
        }
        if (!TextUtils.isEmpty(applyPolicyNo)) {
            edtApplyPolicyNo.setText(applyPolicyNo);
        }
        if (!TextUtils.isEmpty(shipmentInfo)) {
            edtShipmentInfo.setText(shipmentInfo);
        }
        if (!TextUtils.isEmpty(driverInfo)) {
            edtDriverInfo.setText(driverInfo);
        }
        if (!TextUtils.isEmpty(starttime)) {
            txtStartTime.setText(starttime);
        }
        if (!TextUtils.isEmpty(endtime)) {
            txtEndTime.setText(endtime);
        }
    }

    @OnClick({R.id.txt_start_time, R.id.txt_end_time, R.id.btn_save})
    public void onClick(View view) {

        switch (view.getId()) {
            // Passing the tapped label to show(view) lets the picker return that same view in
            // onTimeSelect, which is how one picker serves both labels.
            case R.id.txt_start_time:
                if (pvTime != null) {
                    isclean = false;
                    Calendar mc = Calendar.getInstance();
                    mc.setTime(startTime);
                    pvTime.setDate(mc);
                    pvTime.show(view);
                }
                break;
            case R.id.txt_end_time:
                if (pvTime != null) {
                    isclean = false;
                    Calendar mc = Calendar.getInstance();
                    mc.setTime(endTime);
                    pvTime.setDate(mc);
                    pvTime.show(view);
                }
                break;
            // Every field is returned, including empty ones as "", and the times are returned
            // exactly as the labels display them.
            case R.id.btn_save:
                Intent intent = new Intent();
                intent.putExtra("mainOrderNumber", edtMainOrderNumber.getText().toString());
                intent.putExtra("orderDetailNumber", edtOrderDetailNumber.getText().toString());
                intent.putExtra("applyPolicyNo", edtApplyPolicyNo.getText().toString());
                intent.putExtra("shipmentInfo", edtShipmentInfo.getText().toString());
                intent.putExtra("driverInfo", edtDriverInfo.getText().toString());
                intent.putExtra("starttime", txtStartTime.getText().toString());
                intent.putExtra("endtime", txtEndTime.getText().toString());

                // The caller must check for result code 4321 to pick up these extras.
                setResult(4321, intent);
                finish();
                break;
        }
    }

    private void initTimePicker() {
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Any view other than the start label is treated as the end label; only these two
                // views ever open the picker.
                if (v.getId() == R.id.txt_start_time) {
                    // Clearing also resets the stored date to now, so the next open starts at the
                    // current time rather than at the cleared value.
                    if (isclean) {
                        startTime = new Date();
                        txtStartTime.setText("");
                    } else {
                        startTime = date;
                        txtStartTime.setText(getTime(date));
                    }
                } else {
                    if (isclean) {
                        endTime = new Date();
                        txtEndTime.setText("");
                    } else {
                        endTime = date;
                        txtEndTime.setText(getTime(date));
                    }
                }
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.txt_submit);
                        final TextView tv_clean = (TextView) v.findViewById(R.id.txt_clean);
                        final TextView tvCancel = (TextView) v.findViewById(R.id.txt_cancel);

                        // returnData fires onTimeSelect with the wheel's current date; dismiss
                        // alone, as used by cancel, leaves the label and date unchanged.
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvTime.returnData();
                                pvTime.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvTime.dismiss();
                            }
                        });
                        tv_clean.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The flag must be set before returnData because returnData calls
                                // onTimeSelect at once, and that callback reads the flag.
                                isclean = true;
                                pvTime.returnData();
                                pvTime.dismiss();
                            }
                        });
                    }
                })
                .build();
    }

    /**
     * Formats with the device's default locale and time zone; for example, 9:05 in the morning
     * renders its time part as 09:05.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }
}
