/*
 * Holds a status code and a list of goods, each with a material name, an image URL and a
 * driverNumber that has a setter so callers can change it.
 */
package com.lanvalor.hc.driver.bean;

import java.util.List;

public class RecoveryGoodsBean {

    private int status;
    private List<GoodsInfo> data;

    public int getStatus() {
        return status;
    }

    public List<GoodsInfo> getData() {
        return data;
    }

    public static class GoodsInfo {

        private String materialName;
        private String imageUrl;
        /**
         * Integer, not int, so an absent value stays null; unboxing it into an int without a check
         * throws NullPointerException.
         */
        private Integer driverNumber;

        public String getMaterialName() {
            return materialName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public Integer getDriverNumber() {
            return driverNumber;
        }

        public void setDriverNumber(Integer driverNumber) {
            this.driverNumber = driverNumber;
        }
    }
}
