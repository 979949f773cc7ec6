package com.lanvalor.hc.driver.bean;

public class AboutBean {

    /**
     * Stays null until filled, and getData returns it as is.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String driverAppName;
        private String mobilePhone;
        private String wwwUrl;
        private String ownerName;
        private String copyrightName;
        private String driverLogoPath;

        public String getDriverAppName() {
            return driverAppName;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public String getWwwUrl() {
            return wwwUrl;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public String getCopyrightName() {
            return copyrightName;
        }

        public String getDriverLogoPath() {
            return driverLogoPath;
        }
    }
}
