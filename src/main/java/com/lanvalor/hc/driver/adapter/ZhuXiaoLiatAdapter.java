package com.lanvalor.hc.driver.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.bean.ZhuXiaoBean;

import java.util.List;

/**
 * 注销检查项. One row per checklist item of the account cancellation check. The bean carries only
 * the result, so a row shows its number and whether it is done: "NO" is 未完成 in red and blocks
 * the cancellation, anything else is 已完成 in green. The caller's list is kept, so clearing and
 * refilling it followed by notifyDataSetChanged shows the new items.
 */
public class ZhuXiaoLiatAdapter extends RecyclerView.Adapter<ZhuXiaoLiatAdapter.ViewHolder> {
    Context context;
    List<ZhuXiaoBean.DataBean> list;

    public ZhuXiaoLiatAdapter(Context context, List<ZhuXiaoBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_zhuxiao, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ZhuXiaoBean.DataBean item = list.get(position);
        holder.txt_zhuxiao_name.setText("第" + (position + 1) + "项");
        // The same test as the cancel button: only the exact string "NO" counts as not done.
        if ("NO".equals(item.getResult())) {
            holder.txt_zhuxiao_result.setText("未完成");
            holder.txt_zhuxiao_result.setTextColor(Color.parseColor("#E64340"));
        } else {
            holder.txt_zhuxiao_result.setText("已完成");
            holder.txt_zhuxiao_result.setTextColor(Color.parseColor("#1AAD19"));
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_zhuxiao_name;
        TextView txt_zhuxiao_result;

        ViewHolder(View itemView) {
            super(itemView);
            txt_zhuxiao_name = itemView.findViewById(R.id.txt_zhuxiao_name);
            txt_zhuxiao_result = itemView.findViewById(R.id.txt_zhuxiao_result);
        }
    }
}
