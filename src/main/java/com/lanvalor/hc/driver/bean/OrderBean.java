/*
 * Describes one order record's shipper and consignee addresses, price and trunk label, all
 * strings; OrderBean itself holds no fields, so the record is named
 * OrderBean.DataBean.RecordsBean.
 */
package com.lanvalor.hc.driver.bean;

public class OrderBean {

    public static class DataBean {

        public static class RecordsBean {

            private String shipperAddress;
            private String consigneeAddress;
            private String price;
            private String isTrunkName;

            public String getShipperAddress() {
                return shipperAddress;
            }

            public String getConsigneeAddress() {
                return consigneeAddress;
            }

            public String getPrice() {
                return price;
            }

            public String getIsTrunkName() {
                return isTrunkName;
            }
        }
    }
}
