/*
 * Builds the row views for a scrolling marquee of order records, one row per record showing the
 * route and the price. The marquee library calls generateMarqueeItemView for each record, and the
 * row is inflated from a layout with two text views.
 */
package com.lanvalor.hc.driver.View;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.bean.OrderBean;
import com.gongwen.marqueen.MarqueeFactory;

public class ComplexViewMF extends MarqueeFactory<LinearLayout, OrderBean.DataBean.RecordsBean>{
    private LayoutInflater inflater;

    public ComplexViewMF(Context mContext) {
        super(mContext);
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public LinearLayout generateMarqueeItemView(OrderBean.DataBean.RecordsBean data) {
        // With a null parent, the layout's root attributes are not applied until the marquee adds
        // the row.
        LinearLayout mView = (LinearLayout) inflater.inflate(R.layout.cttour_around_scroll_tv, null);
        TextView mTextView1 = mView.findViewById(R.id.name);
        // Renders shipper and consignee addresses joined by an arrow colored #2D7DF6. The address
        // text is HTML-escaped before it goes into the HTML.
        mTextView1.setText(Html.fromHtml (TextUtils.htmlEncode(String.valueOf(data.getShipperAddress())) + "<font color='#2D7DF6'>" + "→" + "</font>" + TextUtils.htmlEncode(String.valueOf(data.getConsigneeAddress()))));
        // A null or empty trunk name becomes "", so the price is shown alone; price 500 with name
        // "X" gives "500X".
        String  str = TextUtils.isEmpty(data.getIsTrunkName()) ? "" : data.getIsTrunkName();
        TextView mTextView2 = mView.findViewById(R.id.jiage);
        mTextView2.setText(data.getPrice() + str);
        return mView;
    }
}
