/*
 * Models a page of records under data. Each record has a name, phone, link man, driver image and
 * party code, all Strings read through getters.
 */
package com.lanvalor.hc.driver.bean;

import java.util.List;

public class ApplyBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Stays null until filled, so an absent list is not the same as an empty one.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            private String name;
            private String phone;
            private String linkMan;
            /**
             * A String reference to the image, not image data.
             */
            private String driverImg;
            private String partyCode;

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getLinkMan() {
                return linkMan;
            }

            public String getDriverImg() {
                return driverImg;
            }

            public String getPartyCode() {
                return partyCode;
            }
        }
    }
}
