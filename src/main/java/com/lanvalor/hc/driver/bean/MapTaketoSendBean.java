/*
 * Holds a parsed answer carrying two lists of stops, loading stops and delivery stops, each with a
 * code, a name, an address text, coordinates kept as strings and order flags kept as ints. The
 * outer class exposes only data, DataBean exposes the two lists, and each stop bean exposes its
 * own values. Nothing here sets the lists or most fields, so they stay null, 0 or false until
 * filled from outside. Callers must null-check getData() and both lists before iterating. Only
 * isArriveLoadAddress and isappchoose have setters, so they are the only values a caller can
 * change on an instance.
 */
package com.lanvalor.hc.driver.bean;

import java.io.Serializable;
import java.util.List;

public class MapTaketoSendBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null until filled; the getter returns this field itself, so changes made through the
         * returned list change this bean.
         */
        private List<LoadingAddressBean> loadingAddress;
        private List<DeliveryAddressBean> deliveryAddress;

        public List<LoadingAddressBean> getLoadingAddress() {
            return loadingAddress;
        }

        public List<DeliveryAddressBean> getDeliveryAddress() {
            return deliveryAddress;
        }

        /**
         * Java serialization of a loading stop also serializes orderDetail, so it succeeds only if
         * that list and each of its elements are Serializable, which List<Object> does not ensure.
         */
        public static class LoadingAddressBean implements Serializable {

            private String code;
            private String loadingAddress;
            private String loadingAddressName;
            /**
             * Coordinates are text; Double.parseDouble throws NullPointerException on a null one
             * and NumberFormatException on non-numeric text.
             */
            private String longitude;
            private String latitude;
            private int charterRequirement;
            private List<Object> orderDetail;
            private int orderType;
            private int isSplit;
            private int isArriveLoadAddress;
            private int orderStage;

            public String getCode() {
                return code;
            }

            public String getLoadingAddress() {
                return loadingAddress;
            }

            public String getLoadingAddressName() {
                return loadingAddressName;
            }

            public String getLongitude() {
                return longitude;
            }

            public String getLatitude() {
                return latitude;
            }

            public int getCharterRequirement() {
                return charterRequirement;
            }

            public List<Object> getOrderDetail() {
                return orderDetail;
            }

            public int getOrderType() {
                return orderType;
            }

            public int getIsSplit() {
                return isSplit;
            }

            public int getIsArriveLoadAddress() {
                return isArriveLoadAddress;
            }

            /**
             * Lets a caller record arrival on this object without a new answer; the change stays
             * local to the instance.
             */
            public void setIsArriveLoadAddress(int isArriveLoadAddress) {
                this.isArriveLoadAddress = isArriveLoadAddress;
            }

            public int getOrderStage() {
                return orderStage;
            }
        }

        public static class DeliveryAddressBean implements Serializable {

            private String code;
            private String deliveryAddress;
            private String deliveryAddressName;
            private String longitude;
            private String latitude;
            private int isLoading;
            private int orderStage;
            private int paymentType;
            private int payStatus;
            private String collectionDelivery;
            private int collectionDeliveryReceiveStatus;
            private String upstreamCost;
            private boolean isappchoose;

            public String getCode() {
                return code;
            }

            public String getDeliveryAddress() {
                return deliveryAddress;
            }

            public String getDeliveryAddressName() {
                return deliveryAddressName;
            }

            public String getLongitude() {
                return longitude;
            }

            public String getLatitude() {
                return latitude;
            }

            public int getIsLoading() {
                return isLoading;
            }

            public int getOrderStage() {
                return orderStage;
            }

            public int getPaymentType() {
                return paymentType;
            }

            public int getPayStatus() {
                return payStatus;
            }

            public String getCollectionDelivery() {
                return collectionDelivery;
            }

            public int getCollectionDeliveryReceiveStatus() {
                return collectionDeliveryReceiveStatus;
            }

            public String getUpstreamCost() {
                return upstreamCost;
            }

            /**
             * The getter repeats the prefix because the field itself starts with "is"; JavaBeans
             * introspection still reads the property name as isappchoose.
             */
            public boolean isIsappchoose() {
                return isappchoose;
            }

            public void setIsappchoose(boolean isappchoose) {
                this.isappchoose = isappchoose;
            }
        }
    }
}
