/*
 * Models an app version check with a version string, content text, a link and two int flags. Only
 * data and the two flags have setters.
 */
package com.lanvalor.hc.driver.bean;

public class AppInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String version;
        private String content;
        private String link;
        /**
         * openUpdate and forceUpdate are ints, not booleans. The class accepts any value, and a
         * new instance reads 0.
         */
        private int openUpdate;
        private int forceUpdate;

        public String getVersion() {
            return version;
        }

        public String getContent() {
            return content;
        }

        public String getLink() {
            return link;
        }

        public int getOpenUpdate() {
            return openUpdate;
        }

        public void setOpenUpdate(int openUpdate) {
            this.openUpdate = openUpdate;
        }

        public int getForceUpdate() {
            return forceUpdate;
        }

        public void setForceUpdate(int forceUpdate) {
            this.forceUpdate = forceUpdate;
        }
    }
}
