/*
 * Holds a user's profile answer: contact details and name, balance and bond, payout accounts, an
 * auth status, a flow mode, three Amap ids and a list of vehicles. Every field is read-only here,
 * so changing any value means reading a new answer.
 */
package com.lanvalor.hc.driver.bean;

import java.util.List;

public class UserInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String phone;
        private String name;
        private String headImg;
        private String balance;
        private String bankCardNum;
        private String alipayAccount;
        private String aopenId;
        private String aliName;
        private String wechatName;
        /**
         * bond is a float while balance is a string, so bond needs no parsing but keeps only about
         * seven significant digits: 1234567.89 becomes 1234567.875 and prints as 1234567.9.
         */
        private float bond;
        private int authStatus;
        private int capitalFlowMode;
        /**
         * These three ids are kept as plain strings with no parsing here, and each is null when
         * absent.
         */
        private String amapSid;
        private String amapTid;
        private String amapTrid;
        /**
         * Null and empty both leave no vehicle to read, so check both before calling get(0).
         */
        private List<VehicleBean> vehicle;

        public String getPhone() {
            return phone;
        }

        public String getName() {
            return name;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getBalance() {
            return balance;
        }

        public String getBankCardNum() {
            return bankCardNum;
        }

        public String getAlipayAccount() {
            return alipayAccount;
        }

        public String getAopenId() {
            return aopenId;
        }

        public String getAliName() {
            return aliName;
        }

        public String getWechatName() {
            return wechatName;
        }

        public float getBond() {
            return bond;
        }

        public int getAuthStatus() {
            return authStatus;
        }

        public int getCapitalFlowMode() {
            return capitalFlowMode;
        }

        public String getAmapSid() {
            return amapSid;
        }

        public String getAmapTid() {
            return amapTid;
        }

        public String getAmapTrid() {
            return amapTrid;
        }

        public List<VehicleBean> getVehicle() {
            return vehicle;
        }
    }

    /**
     * Nested in UserInfoBean rather than in DataBean, so code names it UserInfoBean.VehicleBean.
     */
    public static class VehicleBean {

        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
