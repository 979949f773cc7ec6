/*
 * Models a response envelope of message, int status and a DataBean that holds a list of order
 * entries and an int named last; every member is a plain getter and setter pair with no checks.
 */
package com.lanvalor.hc.driver.bean;

import java.util.List;

public class GetOrderNOAddressListBean {

    private String msg;
    private DataBean data;
    private int status;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataBean {

        private List<OrderListBean> orderList;
/**
 * Package-private, like the OrderListBean fields, so code in this package can read or write it
 * directly without the accessors; it defaults to 0.
 */
int last;

        public int getLast() {
            return last;
        }

        public void setLast(int last) {
            this.last = last;
        }

        public List<OrderListBean> getOrderList() {
            return orderList;
        }

        public void setOrderList(List<OrderListBean> orderList) {
            this.orderList = orderList;
        }


    }

    /**
     * Nested in the outer class, not in DataBean, so other code names it
     * GetOrderNOAddressListBean.OrderListBean, while the list that holds it sits in DataBean.
     */
    public static class OrderListBean {

        String deliveryAddressName;
        String loadingAddressName;
        String code;
        /**
         * Vehicle counts are Strings, so comparing them as text misorders numbers ("9" sorts after
         * "10"); they need parsing, for example with Integer.parseInt, which throws on null or
         * non-numeric text.
         */
        String surplusVehicleCount;
        String totalVehicleCount;
        int canReceive;
        /**
         * Defaults to false; its getter name isIsappchoose gives the bean property name
         * isappchoose.
         */
        boolean isappchoose;

        public String getDeliveryAddressName() {
            return deliveryAddressName;
        }

        public void setDeliveryAddressName(String deliveryAddressName) {
            this.deliveryAddressName = deliveryAddressName;
        }

        public boolean isIsappchoose() {
            return isappchoose;
        }

        public void setIsappchoose(boolean isappchoose) {
            this.isappchoose = isappchoose;
        }

        public int getCanReceive() {
            return canReceive;
        }

        public void setCanReceive(int canReceive) {
            this.canReceive = canReceive;
        }



        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }



        public String getLoadingAddressName() {
            return loadingAddressName;
        }

        public void setLoadingAddressName(String loadingAddressName) {
            this.loadingAddressName = loadingAddressName;
        }

        public String getSurplusVehicleCount() {
            return surplusVehicleCount;
        }

        public void setSurplusVehicleCount(String surplusVehicleCount) {
            this.surplusVehicleCount = surplusVehicleCount;
        }

        public String getTotalVehicleCount() {
            return totalVehicleCount;
        }

        public void setTotalVehicleCount(String totalVehicleCount) {
            this.totalVehicleCount = totalVehicleCount;
        }
    }
}
