/*
 * Holds two int flags and a waiting-fee amount as a string; an absent flag reads as 0, the same as
 * an explicit 0.
 */
package com.lanvalor.hc.driver.bean;

public class QianShouPriceBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int isHighSpeedFee;
        private int isWaitFee;
        private String waitFee;

        public int getIsHighSpeedFee() {
            return isHighSpeedFee;
        }

        public int getIsWaitFee() {
            return isWaitFee;
        }

        public String getWaitFee() {
            return waitFee;
        }
    }
}
