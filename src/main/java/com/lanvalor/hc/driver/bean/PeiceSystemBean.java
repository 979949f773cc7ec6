/*
 * Holds a list of price rows, each naming a price and a range from limitFrom to limitEnd, all
 * strings; comparing a value against the range needs numeric parsing, since string order puts "10"
 * before "9".
 */
package com.lanvalor.hc.driver.bean;

import java.util.List;

public class PeiceSystemBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String priceName;
        private String price;
        private String limitFrom;
        private String limitEnd;

        public String getPriceName() {
            return priceName;
        }

        public String getPrice() {
            return price;
        }

        public String getLimitFrom() {
            return limitFrom;
        }

        public String getLimitEnd() {
            return limitEnd;
        }
    }
}
