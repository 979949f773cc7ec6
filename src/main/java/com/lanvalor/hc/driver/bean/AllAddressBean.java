/*
 * Wraps a list of ProvinceModel records under data. It has getters only, and data stays null until
 * set.
 */
package com.lanvalor.hc.driver.bean;

import java.util.List;

public class AllAddressBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ProvinceModel> records;

        public List<ProvinceModel> getRecords() {
            return records;
        }
    }
}
