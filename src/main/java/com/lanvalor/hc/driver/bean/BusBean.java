/*
 * Models a page of vehicle records under data. Each record ties a license number to a driver's
 * name and phone, along with a freeze flag and a bind status name.
 */
package com.lanvalor.hc.driver.bean;

import java.util.List;

public class BusBean {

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

            private String code;
            private String licenseNumber;
            /**
             * An int flag, so a new instance reads 0. The class gives no meaning to any value.
             */
            private int isFreeze;
            /**
             * Already a display name; no code for the status is kept here.
             */
            private String bindStatusName;
            private String driverName;
            private String driverPhone;

            public String getCode() {
                return code;
            }

            public String getLicenseNumber() {
                return licenseNumber;
            }

            public int getIsFreeze() {
                return isFreeze;
            }

            public String getBindStatusName() {
                return bindStatusName;
            }

            public String getDriverName() {
                return driverName;
            }

            public String getDriverPhone() {
                return driverPhone;
            }
        }
    }
}
