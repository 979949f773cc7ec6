/*
 * Supplies slides for the youth banner library: each slide is a full-size ImageView built in code,
 * and its image is loaded from the record's img value with the banner mipmap as placeholder.
 * onCreateHolder stores the parent's context in a field that onBindView later passes to
 * GlideUtils, so binding relies on a holder having been created first.
 */
package com.lanvalor.hc.driver.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.Utils.GlideUtils;
import com.lanvalor.hc.driver.bean.BannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerImageAdapter extends BannerAdapter<BannerBean.DataBean.RecordsBean, BannerImageAdapter.BannerViewHolder> {

    Context context;

    public BannerImageAdapter(List<BannerBean.DataBean.RecordsBean> datas) {
        super(datas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_CENTER keeps the whole image visible at its own aspect ratio, leaving blank bands
        // when its shape differs from the banner's.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerBean.DataBean.RecordsBean data, int position, int size) {
        GlideUtils.loadImageView(context,
                data.getImg(),
                R.mipmap.banner,
                holder.imageView);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        public BannerViewHolder(@NonNull ImageView itemView) {
            super(itemView);
            this.imageView = itemView;
        }
    }



}
