/*
 * Models a page of invite records under data, each with a code, an int status, a name, a link man,
 * a phone and a head image.
 */
package com.lanvalor.hc.driver.bean;

import java.util.List;

public class InviteBean {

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

            private String code;
            /**
             * A plain int whose values this class does not map; a new instance reads 0.
             */
            private int status;
            private String name;
            private String linkMan;
            private String phone;
            private String headImg;

            public String getCode() {
                return code;
            }

            public int getStatus() {
                return status;
            }

            public String getName() {
                return name;
            }

            public String getLinkMan() {
                return linkMan;
            }

            public String getPhone() {
                return phone;
            }

            public String getHeadImg() {
                return headImg;
            }
        }
    }
}
