/*
 * Models one complaint's details under data. These are its type, shipment name, occurrence time,
 * relation number, content, handle idea, handled and satisfy flags, and a list of image strings.
 */
package com.lanvalor.hc.driver.bean;

import java.util.List;

public class ComplaintDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * type, isHandle and satisfy are ints. A new instance reads 0 for each, and the class
         * gives no meaning to their values.
         */
        private int type;
        private String shipmentName;
        private String occurrenceTime;
        private String relationNumber;
        private String content;
        private String handleIdea;
        private int isHandle;
        private int satisfy;
        /**
         * Stays null until filled, so an absent list is not the same as an empty one.
         */
        private List<String> imageList;

        public int getType() {
            return type;
        }

        public String getShipmentName() {
            return shipmentName;
        }

        public String getOccurrenceTime() {
            return occurrenceTime;
        }

        public String getRelationNumber() {
            return relationNumber;
        }

        public String getContent() {
            return content;
        }

        public String getHandleIdea() {
            return handleIdea;
        }

        public int getIsHandle() {
            return isHandle;
        }

        public int getSatisfy() {
            return satisfy;
        }

        public List<String> getImageList() {
            return imageList;
        }
    }
}
