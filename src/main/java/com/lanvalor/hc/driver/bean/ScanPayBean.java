/*
 * Holds the code URL, error text and trade number of a scan-to-pay answer; the snake_case field
 * names carry into the getter names, such as getCode_url.
 */
package com.lanvalor.hc.driver.bean;

public class ScanPayBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String code_url;
        private String err_code_des;
        private String out_trade_no;

        public String getCode_url() {
            return code_url;
        }

        public String getErr_code_des() {
            return err_code_des;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }
    }
}
