/*
 * Shows the picked images in a grid plus, while below the limit, a trailing add tile. setImages
 * copies the list and appends an empty ImageItem as that tile when there is room, recording this
 * in isAdded; getImages strips it again so callers get only real images. Each holder reports its
 * position to the click listener, with NO_POSITION for the add tile, so the caller can tell adding
 * from viewing. The context must be an Activity, since the image loader receives it cast to
 * Activity.
 */
package com.lanvalor.hc.driver.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.Utils.GlideUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.SelectedPicViewHolder> {

    private int maxImgCount;               //允许选择图片最大数
    private Context mContext;
    private List<ImageItem> mData;
    private LayoutInflater mInflater;
    /**
     * True when the last element of mData is the placeholder tile rather than a picked image.
     */
    private boolean isAdded;               //判断最后一项
    private OnRecyclerViewItemClickListener listener;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    public void setImages(List<ImageItem> data) {
        mData = new ArrayList<>(data);
        // getItemCount is mData.size(), so this compares the copied list before the tile is added;
        // e.g. a max of 9 with 3 images gives 4 items, while 9 images gives no tile.
        if (getItemCount() < maxImgCount) {
            mData.add(new ImageItem());
            isAdded = true; //更改最后一项的状态
        } else {
            isAdded = false;
        }
        notifyDataSetChanged();
    }

    public List<ImageItem> getImages() {
        if (isAdded) {
            // Returns a new list without the tile; when full, the adapter's own list is returned,
            // so changes to it alter the shown data.
            return new ArrayList<>(mData.subList(0, mData.size() - 1));
        } else {
            return mData;
        }
    }

    public ImagePickerAdapter(Context context, List<ImageItem> data, int maxImgCount) {
        this.mContext = context;
        this.maxImgCount = maxImgCount;
        mInflater = LayoutInflater.from(context);
        // maxImgCount must be assigned before this call, because setImages compares against it.
        setImages(data);
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectedPicViewHolder(mInflater.inflate(R.layout.item_img, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectedPicViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private int clickPosition;//点击位置
        private ImageView iv_img;
        private ImageView iv_delete;//删除
        private TextView tv_imgNumber;//添加图片
        private LinearLayout lay_add;

        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            iv_img = itemView.findViewById(R.id.iv_img);
            iv_delete = itemView.findViewById(R.id.iv_delete);
            tv_imgNumber = itemView.findViewById(R.id.tv_imgNumber);
            lay_add = itemView.findViewById(R.id.lay_add);
        }

        public void bind(int pos) {

            // The listener is attached on every bind; onClick reports whatever clickPosition this
            // bind sets.
            itemView.setOnClickListener(this);
            ImageItem item = mData.get(pos);
            // Only the tile is skipped for real image loading and gets the add overlay; every
            // other cell shows its picked image.
            if (isAdded && pos == getItemCount() - 1) {//最后一张不能删除
                GlideUtils.loadImageViewD(mContext, item.path, R.mipmap.camera, iv_img);
                // NO_POSITION (-1) tells the listener the add tile was tapped rather than an
                // image.
                clickPosition = RecyclerView.NO_POSITION;
                lay_add.setVisibility(View.VISIBLE);
            } else {
                ImagePicker.getInstance().getImageLoader().displayImage((Activity) mContext, item.path, iv_img, 0, 0);
                clickPosition = pos;
                lay_add.setVisibility(View.GONE);
            }

            // Position 0 always reads 添加图片; other cells show getItemCount() - 1 over the max,
            // which is the picked count only while the tile is present, e.g. 4 items with the tile
            // gives "3 / 9".
            tv_imgNumber.setText(pos == 0 ? "添加图片" : (getItemCount() - 1 + " / " + maxImgCount));
        }

        @Override
        public void onClick(View view) {
            if (listener != null) listener.onItemClick(view, clickPosition);
        }
    }
}
