/*
 * Holds exception records reached through getData().getRecords(), each with an int abnormalPeriod,
 * a creation time, a type name, an intruduction text, a method text and an abnormalImg string.
 */
package com.lanvalor.hc.driver.bean;

import java.util.List;

public class WayOrderExceptionListBean {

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

            /**
             * An int code whose values are not defined here; an absent one reads as 0.
             */
            private int abnormalPeriod;
            private String gmtCreated;
            private String abnormalTypeName;
            private String intruduction;
            private String method;
            /**
             * A single image string, not a list.
             */
            private String abnormalImg;

            public int getAbnormalPeriod() {
                return abnormalPeriod;
            }

            public String getGmtCreated() {
                return gmtCreated;
            }

            public String getAbnormalTypeName() {
                return abnormalTypeName;
            }

            public String getIntruduction() {
                return intruduction;
            }

            public String getMethod() {
                return method;
            }

            public String getAbnormalImg() {
                return abnormalImg;
            }
        }
    }
}
