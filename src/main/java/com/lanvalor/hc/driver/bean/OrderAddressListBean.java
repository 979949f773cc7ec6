/*
 * One address row for a tree-style list: it extends BaseNode from the
 * BaseRecyclerViewAdapterHelper library so a node adapter can show it, its setters let callers
 * build rows locally, and Serializable lets rows go through Java serialization.
 */
package com.lanvalor.hc.driver.bean;

import com.chad.library.adapter.base.entity.node.BaseNode;
import java.io.Serializable;
import java.util.List;
import org.jetbrains.annotations.Nullable;

public class OrderAddressListBean extends BaseNode implements Serializable {

    private String code;
    private String address;
    private String addressName;
    private int isDelivery;

    public void setCode(String code) {
        this.code = code;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public int getIsDelivery() {
        return isDelivery;
    }

    public void setIsDelivery(int isDelivery) {
        this.isDelivery = isDelivery;
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
