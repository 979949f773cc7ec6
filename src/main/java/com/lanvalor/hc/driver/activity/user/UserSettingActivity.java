/*
 * Shows one of two sections of the same layout depending on the integer "flag" extra, and
 * dispatches taps on its rows. Each row either opens WebViewActivity with its own extras, opens
 * another activity through BaseActivity's openActivity, or calls Utils.jumpStartInterface.
 */
package com.lanvalor.hc.driver.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.Utils.Utils;
import com.lanvalor.hc.driver.activity.WebViewActivity;
import com.lanvalor.hc.driver.base.BaseActivity;

public class UserSettingActivity extends BaseActivity {

    @BindView(R.id.lay_czzn_shouce)
    LinearLayout layCzznShouce;
    @BindView(R.id.lay_czzn_baimingdan)
    LinearLayout layCzznBaimingdan;
    @BindView(R.id.lay_czzn_peice)
    LinearLayout layCzznPeice;
    @BindView(R.id.lay_czzn_fuwu)
    LinearLayout layCzznFuwu;
    @BindView(R.id.lay_czzn)
    LinearLayout layCzzn;
    /**
     * Read once in onCreate; 0, including an absent extra, selects the settings section and any
     * other value selects the instructions section.
     */
    int flag = 0;
    @BindView(R.id.lay_setting)
    LinearLayout laySetting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);

        // The two sections are shown and hidden as a pair, so exactly one of them is visible after
        // onCreate.
        flag = getIntent().getIntExtra("flag", 0);
        if (flag == 0) {
            setTitle("设置");
            laySetting.setVisibility(View.VISIBLE);
            layCzzn.setVisibility(View.GONE);
        } else {
            setTitle("操作说明");
            layCzzn.setVisibility(View.VISIBLE);
            laySetting.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.lay_czzn_shouce, R.id.lay_czzn_peice, R.id.lay_czzn_fuwu, R.id.lay_czzn_baimingdan, R.id.ll_white_html, R.id.ll_srtting_white, R.id.lay_setting_notification})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_czzn_shouce:
                // This row sends a url, a title and flag 4; how WebViewActivity uses them is
                // decided there.
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", "http://203.0.113.10:8081/html/guid.html");
                intent.putExtra("title", "操作手册");
                intent.putExtra("flag", 4);
                startActivity(intent);
                break;
            case R.id.lay_czzn_peice:
                openActivity(UserPriceSystemActivity.class);
                break;
            case R.id.lay_czzn_fuwu:
                // This row sends only flag 3, with no url or title, so WebViewActivity must work
                // from the flag alone.
                Intent intent1 = new Intent(this, WebViewActivity.class);
                intent1.putExtra("flag", 3);
                startActivity(intent1);
                break;
            // Two rows, one in each section, fall through to the same branch and open the same
            // page with the same extras.
            case R.id.lay_czzn_baimingdan:
            case R.id.ll_white_html:
                Intent intent2 = new Intent(this, WebViewActivity.class);
                intent2.putExtra("url", "http://203.0.113.10:8081/html/baiMingDan.html");
                intent2.putExtra("flag", 4);
                intent2.putExtra("title", "白名单操作");
                startActivity(intent2);
                break;
            case R.id.ll_srtting_white:
                Utils.jumpStartInterface(this);
                break;
            case R.id.lay_setting_notification:
                openActivity(UserSetNotificationActivity.class);
                break;
        }
    }
}
