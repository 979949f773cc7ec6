/*
 * Lists goods with an editable quantity, like RecoveryGoodsAdapter, but on the base quick adapter.
 * Each bind builds a new watcher that writes into this bind's GoodsInfo and removes the watcher
 * from the previous bind, which is kept in a view tag. The watcher is attached only while the
 * field has focus. Filling the field from the model therefore never writes back, and typed edits
 * always reach the item currently bound.
 */
package com.lanvalor.hc.driver.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.Utils.GlideUtils;
import com.lanvalor.hc.driver.bean.RecoveryGoodsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class RecoveryGoodsAdapter2 extends BaseQuickAdapter<RecoveryGoodsBean.GoodsInfo, BaseViewHolder> {
    public RecoveryGoodsAdapter2() {
        super(R.layout.item_recovery_order_goods);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, RecoveryGoodsBean.GoodsInfo goodsInfo) {
        baseViewHolder.setText(R.id.tv_goods_name, goodsInfo.getMaterialName());
        final EditText editText = baseViewHolder.getView(R.id.tv_goods_amount);
        ImageView imageView = baseViewHolder.getView(R.id.iv_goods_icon);
        // The image is loaded even when the URL is empty. GlideUtils and its placeholder decide
        // what appears then.
        GlideUtils.loadImageView(getContext(), goodsInfo.getImageUrl(), R.mipmap.cup, imageView);

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                try {
                    // Empty text stores 0. A value that does not parse keeps the previous quantity
                    // and only prints the stack trace.
                    int toInt = TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
                    goodsInfo.setDriverNumber(toInt);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        };
        // The tag key is the field's own view id. Removing the stored watcher stops a recycled
        // field from writing into the item it showed before.
        Object oldWatcher = editText.getTag(R.id.tv_goods_amount);
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        editText.setTag(R.id.tv_goods_amount, textWatcher);
        // Setting a new focus listener replaces the previous bind's listener, so focus changes
        // only ever add or remove this bind's watcher.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    editText.addTextChangedListener(textWatcher);
                } else {
                    editText.removeTextChangedListener(textWatcher);
                }
            }
        });

        // The text is set while no watcher of this bind is attached, so a null quantity shows
        // blank and is not turned into 0.
        if (goodsInfo.getDriverNumber() != null) {
            editText.setText(goodsInfo.getDriverNumber()+"");
        } else {
            editText.setText("");
        }
        // A field that already has focus gets no focus-change event. The watcher is attached here
        // so typing keeps writing into the new item; it comes after setText for the reason above.
        if (editText.hasFocus()) {
            editText.addTextChangedListener(textWatcher);
        }

    }
}
