/*
 * Holds evaluation records reached through getData().getRecords(), each giving a grade, the
 * shipment name and head image, a creation time, an order number, a comment and the loading and
 * delivery addresses.
 */
package com.lanvalor.hc.driver.bean;

import java.util.List;

public class UserEvaluationBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * getRecords() returns null when this list was never filled, so callers must check it
         * before looping.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            /**
             * A primitive double cannot be null, so a missing grade reads as 0.0, the same as a
             * real zero.
             */
            private double serviceGrade;
            private String shipmentName;
            private String gmtCreated;
            private String mainOrderNumber;
            private String commentContent;
            private String loadingAddress;
            private String deliveryAddress;
            private String shipmentHeadImg;

            public double getServiceGrade() {
                return serviceGrade;
            }

            public String getShipmentName() {
                return shipmentName;
            }

            public String getGmtCreated() {
                return gmtCreated;
            }

            public String getMainOrderNumber() {
                return mainOrderNumber;
            }

            public String getCommentContent() {
                return commentContent;
            }

            public String getLoadingAddress() {
                return loadingAddress;
            }

            public String getDeliveryAddress() {
                return deliveryAddress;
            }

            public String getShipmentHeadImg() {
                return shipmentHeadImg;
            }
        }
    }
}
