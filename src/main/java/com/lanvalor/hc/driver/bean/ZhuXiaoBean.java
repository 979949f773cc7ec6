/*
 * Holds a list of entries that each carry only a result string, read through getData().
 */
package com.lanvalor.hc.driver.bean;

import java.util.List;

public class ZhuXiaoBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String result;

        public String getResult() {
            return result;
        }
    }
}
