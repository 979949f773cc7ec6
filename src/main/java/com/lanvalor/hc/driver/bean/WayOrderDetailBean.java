/*
 * The DataBean inherits every field and getter of OrderDetailBean.CtmsOrderDetailVOListBean and
 * adds seven strings, so a caller reads shared order values through the superclass getters and the
 * extra ones through the getters here.
 */
package com.lanvalor.hc.driver.bean;

/**
 * The CtmsOrderCargoDetail answer: one waybill, an order detail entry with the fields only the
 * waybill detail shows.
 */
public class WayOrderDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends OrderDetailBean.CtmsOrderDetailVOListBean {
        private String gmtCreated;
        private String appointSite;//指定网点
        private String appointLogistics;//指定物流
        private String appointPhone;
        private String volume;
        private String bankInfo;
        /**
         * Splitting is left to callers: "a.jpg,b.jpg".split(",") gives two names, but
         * "".split(",") gives one empty element, so check for empty text first.
         */
        private String images;//图片，逗号分隔

        public String getGmtCreated() {
            return gmtCreated;
        }

        public String getAppointSite() {
            return appointSite;
        }

        public String getAppointLogistics() {
            return appointLogistics;
        }

        public String getAppointPhone() {
            return appointPhone;
        }

        public String getVolume() {
            return volume;
        }

        public String getBankInfo() {
            return bankInfo;
        }

        public String getImages() {
            return images;
        }
    }
}
