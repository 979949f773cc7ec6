/*
 * Models a list of banner records under data, each with an image, a url and a title. img is the
 * only field with a setter.
 */
package com.lanvalor.hc.driver.bean;

import java.util.List;

public class BannerBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            private String img;
            private String url;
            private String title;

            public String getImg() {
                return img;
            }

            /**
             * Replaces img in place, so later reads of this record see the new value.
             */
            public void setImg(String img) {
                this.img = img;
            }

            public String getUrl() {
                return url;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
