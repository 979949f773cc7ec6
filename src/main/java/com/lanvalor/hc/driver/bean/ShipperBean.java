/*
 * Holds a list of shippers, each with a code and a name; toString returns the name so list widgets
 * that label items with toString show it.
 */
package com.lanvalor.hc.driver.bean;

import java.util.List;

public class ShipperBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String code;
        private String shipmentName;

        public String getCode() {
            return code;
        }

        public String getShipmentName() {
            return shipmentName;
        }

        @Override
        public String toString() {
            return shipmentName;
        }
    }
}
