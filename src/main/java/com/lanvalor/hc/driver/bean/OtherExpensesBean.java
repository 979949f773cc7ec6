package com.lanvalor.hc.driver.bean;

import java.util.List;

/**
 * Holds a list of extra-expense entries, each with a fee, a description, a name, a confirmation
 * value, a rejection reason and a list of image strings; all values are text with no setters, so
 * any fee arithmetic needs parsing first.
 */
public class OtherExpensesBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String otherFee;
        private String feeDescription;
        private String name;
        private String confirmOtherExpense;
        private String reasonRejection;
        private List<String> imageList;

        public String getOtherFee() {
            return otherFee;
        }

        public String getFeeDescription() {
            return feeDescription;
        }

        public String getName() {
            return name;
        }

        public String getConfirmOtherExpense() {
            return confirmOtherExpense;
        }

        public String getReasonRejection() {
            return reasonRejection;
        }

        public List<String> getImageList() {
            return imageList;
        }
    }
}
