/*
 * Models a scan-payment response. All fields are public with no accessors, and data is a plain
 * String rather than a QrCode.
 */
package com.lanvalor.hc.driver.bean;

public class AliScanBean {

    public String data;

    public static class QrCode {

        public AlipayTradePrecreateResponseBean alipay_trade_precreate_response;

        public static class AlipayTradePrecreateResponseBean {

            public String code;
            public String qr_code;
            public String out_trade_no;
        }
    }
}
