package com.lanvalor.hc.driver.adapter;

import com.lanvalor.hc.driver.bean.FoortNodeBean;
import com.lanvalor.hc.driver.bean.OrderAddressListBean;
import com.lanvalor.hc.driver.bean.OrderListBean;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Order list as a tree: each order (RecordsBean, type 0) expands into its stop addresses
 * (OrderAddressListBean, type 1) and ends with its footer (FoortNodeBean, type 2). The types must
 * match the providers' getItemViewType().
 */
public class NodeAdapter extends BaseNodeAdapter {

    public NodeAdapter() {
        super();
        addNodeProvider(new RootNodeProvider());
        addNodeProvider(new SecondNodeProvider());
        addFooterNodeProvider(new RootFooterNodeProvider());
    }

    /**
     * Any other node type returns -1, which no provider handles, so only these three kinds may
     * be added.
     */
    @Override
    protected int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof OrderListBean.DataBean.RecordsBean) {
            return 0;
        } else if (node instanceof OrderAddressListBean) {
            return 1;
        } else if (node instanceof FoortNodeBean) {
            return 2;
        }
        return -1;
    }
}
