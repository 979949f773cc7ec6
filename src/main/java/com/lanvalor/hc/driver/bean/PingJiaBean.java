/*
 * Holds one rating answer with two float grades and a comment; a missing grade reads as 0.0f, the
 * same as a real zero.
 */
package com.lanvalor.hc.driver.bean;

public class PingJiaBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private float serviceGrade;
        private float speedGrade;
        private String commentContent;

        public float getServiceGrade() {
            return serviceGrade;
        }

        public float getSpeedGrade() {
            return speedGrade;
        }

        public String getCommentContent() {
            return commentContent;
        }
    }
}
