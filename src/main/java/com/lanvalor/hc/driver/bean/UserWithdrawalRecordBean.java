/*
 * Holds withdrawal records reached through getData().getRecords(), each with an apply date, a
 * remark, an int status, a back reason and a money amount as a string.
 */
package com.lanvalor.hc.driver.bean;

import java.util.List;

public class UserWithdrawalRecordBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            private String applyDate;
            private String remark;
            /**
             * An absent status reads as 0, so a real 0 cannot be told apart from a missing value.
             */
            private int status;
            private String backReason;
            private String money;

            public String getApplyDate() {
                return applyDate;
            }

            public String getRemark() {
                return remark;
            }

            public int getStatus() {
                return status;
            }

            public String getBackReason() {
                return backReason;
            }

            public String getMoney() {
                return money;
            }
        }
    }
}
