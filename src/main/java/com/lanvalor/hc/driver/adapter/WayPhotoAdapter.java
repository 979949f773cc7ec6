/*
 * RecyclerView adapter that shows a list of image URLs as photo rows. GlideUtils loads each URL,
 * with img_default_image as the placeholder. An optional OnItemClickListener receives the tapped
 * row's view and position. The caller's list is held by reference, so the item count follows that
 * list as it stands.
 */
package com.lanvalor.hc.driver.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvalor.hc.driver.Interface.BaseRecyclerViewHolder;
import com.lanvalor.hc.driver.Interface.OnItemClickListener;
import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.Utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class WayPhotoAdapter extends RecyclerView.Adapter<WayPhotoAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * The constructor replaces the initial empty list with the caller's list.
     */
    private List<String> beanList = new ArrayList<>();
    Intent intent;
    /**
     * Set through setOnItemClickListener. Rows bound while it is null get no click handler.
     */
    private OnItemClickListener onItemClickListener;

    public WayPhotoAdapter(Context context, List<String> homeShopListBeans) {
        mContext = context;
        beanList = homeShopListBeans;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.photo, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // The listener is checked when a row is bound, so it must be set before binding for rows
        // to respond to taps.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The position is read from the holder at click time rather than from the
                    // bound argument, so it still matches if rows have moved since binding.
                    int position = holder.getLayoutPosition();
                    onItemClickListener.onItemClick(holder.itemView, position);
                }

            });
        }
        // Loads the URL at this position into the row's ImageView.
        GlideUtils.loadImageView(mContext, beanList.get(position), R.mipmap.img_default_image, holder.img);

    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }
    /**
     * Holds the ImageView looked up once from the inflated photo layout.
     */
    public class MyViewHolder extends BaseRecyclerViewHolder {
        private ImageView img;

        public MyViewHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img);
        }
    }

}
