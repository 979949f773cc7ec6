/*
 * Gives RecyclerView adapters a shared, concrete view holder type that only wraps the item view.
 */
package com.lanvalor.hc.driver.Interface;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {

    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
