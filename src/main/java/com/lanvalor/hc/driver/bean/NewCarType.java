/*
 * Holds an answer listing vehicle types, each with a code, a name and size figures as strings,
 * reached through getData().getRecords().
 */
package com.lanvalor.hc.driver.bean;

import java.util.List;

public class NewCarType {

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
            private String name;
            private String tonnage;
            private String length;
            private String width;
            private String height;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public String getTonnage() {
                return tonnage;
            }

            public String getLength() {
                return length;
            }

            public String getWidth() {
                return width;
            }

            public String getHeight() {
                return height;
            }

            /**
             * Returning only the name lets a list or spinner that labels items with toString show
             * the type name; it returns null when name is unset.
             */
            @Override
            public String toString() {
                return name;
            }
        }
    }
}
