/*
 * Lists goods with an editable quantity field and writes each typed value back into the bound
 * GoodsInfo object. Every holder gets one text watcher at creation. The watcher finds its current
 * item through the EditText's tag, which onBindViewHolder resets on every bind. Callers fill the
 * list with setData and later read the edited quantities from getEditedData, which returns the
 * same objects.
 */
package com.lanvalor.hc.driver.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.Utils.GlideUtils;
import com.lanvalor.hc.driver.bean.RecoveryGoodsBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RecoveryGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "RecoveryGoodsAdapter";
    /**
     * This list is owned by the adapter, but its elements are the caller's own GoodsInfo objects,
     * so quantity edits are visible to whoever supplied them.
     */
    private List<RecoveryGoodsBean.GoodsInfo> dataList;
    private Context mContext;

    public RecoveryGoodsAdapter(Context context) {
        mContext = context;
        dataList = new ArrayList<>();
    }

    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_recovery_order_goods, parent, false);
        return new GoodsViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        GoodsViewHolder viewHolder = (GoodsViewHolder) holder;
        final RecoveryGoodsBean.GoodsInfo itemData = getItemData(position);
        // The tag is set before setText because setText fires the watcher. The watcher must then
        // resolve to this row's item, not the one the recycled holder showed last. A null item
        // leaves the tag null, and the watcher then ignores edits.
        viewHolder.tvGoodsAmount.setTag(itemData);
        if (itemData != null) {
            viewHolder.tvGoodsName.setText(itemData.getMaterialName());
            if (itemData.getDriverNumber() != null) {
                viewHolder.tvGoodsAmount.setText(itemData.getDriverNumber().toString());
            } else {
                viewHolder.tvGoodsAmount.setText("");
                // setText("") above runs the watcher, which stores 0 for empty text. Putting null
                // back keeps a never-entered quantity distinct from an explicit 0.
                itemData.setDriverNumber(null);
            }

            // Rows without an image URL hide the icon. Otherwise Glide loads the URL with the cup
            // image as placeholder.
            if (!TextUtils.isEmpty(itemData.getImageUrl())) {
                viewHolder.ivGoodsIcon.setVisibility(View.VISIBLE);
                GlideUtils.loadImageView(mContext, itemData.getImageUrl(), R.mipmap.cup, viewHolder.ivGoodsIcon);

            } else {
                viewHolder.ivGoodsIcon.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public RecoveryGoodsBean.GoodsInfo getItemData(int position) {
        return dataList.get(position);
    }

    /**
     * Replaces the contents, not the list object. A null argument leaves the adapter empty, and
     * every row is rebound afterwards.
     */
    public void setData(List<RecoveryGoodsBean.GoodsInfo> data) {
        if (dataList.size() > 0) {
            dataList.clear();
        }
        if (data != null) {
            dataList.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the internal list itself, so its GoodsInfo entries carry any quantities typed so
     * far.
     */
    public List<RecoveryGoodsBean.GoodsInfo> getEditedData() {
        return dataList;
    }

    static class GoodsViewHolder extends RecyclerView.ViewHolder {
        TextView tvGoodsName;
        EditText tvGoodsAmount;
        ImageView ivGoodsIcon;

        public GoodsViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            tvGoodsName = itemView.findViewById(R.id.tv_goods_name);
            tvGoodsAmount = itemView.findViewById(R.id.tv_goods_amount);
            ivGoodsIcon = itemView.findViewById(R.id.iv_goods_icon);
            // The watcher is attached once per holder, not per bind, so recycled holders never
            // pile up listeners.
            tvGoodsAmount.addTextChangedListener(new MTextWatcher(tvGoodsAmount));
        }
    }

    static class MTextWatcher implements TextWatcher {
        EditText thisEditText;

        public MTextWatcher(EditText editText) {
            thisEditText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The watcher has no position of its own. The tag set during binding is the only link
            // to the current item.
            Object tag = thisEditText.getTag();
            Log.d(TAG, "position:" + tag);
            if (tag != null) {
                if (tag instanceof RecoveryGoodsBean.GoodsInfo) {
                    String text = editable.toString();
                    try {
                        // Empty text stores 0 and "12" stores 12. Text such as "99999999999",
                        // which does not fit an int, throws, is logged, and leaves the previous
                        // quantity unchanged.
                        int price = TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
                        ((RecoveryGoodsBean.GoodsInfo) tag).setDriverNumber(price);
                    } catch (NumberFormatException e) {
                        Log.w(TAG, "invalid quantity: " + text, e);
                    }
                }
            }
        }
    }


}
