/*
 * Models one order with its loading address, address name and coordinates, the delivery stops in
 * ctmsOrderDetailList, and a boolean isappchoose.
 */
package com.lanvalor.hc.driver.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization also writes each CtmsOrderDetailListBean in ctmsOrderDetailList, which works
 * because that type is Serializable too. The List object itself must be serializable as well, as
 * ArrayList is.
 */
public class CtmsOrderListBean implements Serializable {

    private String code;
    private String loadingAddress;
    private String loadingAddressName;
    private double loadingLatitude;
    private double loadingLongitude;
    private List<CtmsOrderDetailListBean> ctmsOrderDetailList;
    private boolean isappchoose;

    public String getCode() {
        return code;
    }

    public String getLoadingAddress() {
        return loadingAddress;
    }

    public String getLoadingAddressName() {
        return loadingAddressName;
    }

    public double getLoadingLatitude() {
        return loadingLatitude;
    }

    public double getLoadingLongitude() {
        return loadingLongitude;
    }

    public List<CtmsOrderDetailListBean> getCtmsOrderDetailList() {
        return ctmsOrderDetailList;
    }

    public boolean isIsappchoose() {
        return isappchoose;
    }
}
