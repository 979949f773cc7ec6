/*
 * Models a dictionary response whose data is a list of groups. Each group holds a dictList of name
 * and code pairs, so reaching one entry goes through two levels of lists.
 */
package com.lanvalor.hc.driver.bean;

import java.util.List;

public class ListDictBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private List<DictListBean> dictList;

        public List<DictListBean> getDictList() {
            return dictList;
        }

        public static class DictListBean {

            private String name;
            private String code;

            public String getName() {
                return name;
            }

            public String getCode() {
                return code;
            }
        }
    }
}
