/*
 * Models one delivery stop of an order: its code, the delivery address and its name, an int order
 * type, and the delivery latitude and longitude.
 */
package com.lanvalor.hc.driver.bean;

import java.io.Serializable;

/**
 * Serializable so that it can travel inside a serialized CtmsOrderListBean. With no
 * serialVersionUID declared, Java derives one from the class structure.
 */
public class CtmsOrderDetailListBean implements Serializable {

    private String code;
    private String deliveryAddress;
    private String deliveryAddressName;
    private int orderType;
    private double deliveryLatitude;
    private double deliveryLongitude;

    public String getCode() {
        return code;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public String getDeliveryAddressName() {
        return deliveryAddressName;
    }

    public int getOrderType() {
        return orderType;
    }

    public double getDeliveryLatitude() {
        return deliveryLatitude;
    }

    public double getDeliveryLongitude() {
        return deliveryLongitude;
    }
}
