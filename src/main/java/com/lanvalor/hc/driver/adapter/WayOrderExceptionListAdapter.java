/*
 * Shows exception reports in item_exception_list: time, stage label, type name, description,
 * handling note and a grid of photos. The photo field is a comma-separated string of image URLs.
 * It is split into ImageInfo entries for a NineGridView that opens a preview on tap.
 */
package com.lanvalor.hc.driver.adapter;

import android.content.Context;
import android.view.View;

import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.bean.WayOrderExceptionListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import java.util.ArrayList;
import java.util.List;

public class WayOrderExceptionListAdapter extends BaseQuickAdapter<WayOrderExceptionListBean.DataBean.RecordsBean, BaseViewHolder> {
    Context context;

    public WayOrderExceptionListAdapter(Context context, List<WayOrderExceptionListBean.DataBean.RecordsBean> data) {
        super(R.layout.item_exception_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WayOrderExceptionListBean.DataBean.RecordsBean item) {
        String jieduan = "";
        // Abnormal periods 0 to 3 map to four stage labels. Any other value leaves jieduan as "",
        // so the stage view shows empty text.
        switch (item.getAbnormalPeriod()) {
            case 0:
                jieduan = "装货异常";
                break;
            case 1:
                jieduan = "签收异常";
                break;
            case 2:
                jieduan = "取货异常";
                break;
            case 3:
                jieduan = "送货异常";
                break;
        }

        // Appending "" turns each value into a String for setText.
        helper.setText(R.id.tv_time, item.getGmtCreated() + "");
        helper.setText(R.id.tv_jieduan, jieduan + "");
        helper.setText(R.id.tv_leixing, item.getAbnormalTypeName() + "");
        helper.setText(R.id.tv_shuoming, item.getIntruduction() + "");
        helper.setText(R.id.tv_yijian, "处理意见：" + (item.getMethod() == null ? "" : item.getMethod()));
        NineGridView nineGrid = helper.getView(R.id.nineGrid);
        // The photo string is split on commas, so "a.jpg,b.jpg" yields two entries. Each URL
        // serves as both thumbnail and full-size image. A null field hides the grid.
        if (item.getAbnormalImg() != null) {
            nineGrid.setVisibility(View.VISIBLE);
            ArrayList<ImageInfo> imageInfo = new ArrayList<>();
            String[] split = item.getAbnormalImg().split(",");
            for (int i = 0; i < split.length; i++) {
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(split[i]);
                info.setBigImageUrl(split[i]);
                imageInfo.add(info);
            }
            // A new click adapter is built on every bind, so the grid always shows the current
            // item's images.
            nineGrid.setAdapter(new NineGridViewClickAdapter(context, imageInfo));
            // 单张图片显示大小
            nineGrid.setSingleImageSize(300);
        } else {
            nineGrid.setVisibility(View.GONE);
        }

    }
}
