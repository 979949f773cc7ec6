/*
 * Holds a waybill's trace entries, each a content text and a trace time string, under
 * getData().getRecords(); the element class is OrderTraceListBean although the field is named
 * records.
 */
package com.lanvalor.hc.driver.bean;

import java.util.List;

public class WaybillTrajectortyBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<OrderTraceListBean> records;

        public List<OrderTraceListBean> getRecords() {
            return records;
        }

        public static class OrderTraceListBean {

            private String content;
            private String traceTime;

            public String getContent() {
                return content;
            }

            public String getTraceTime() {
                return traceTime;
            }
        }
    }
}
