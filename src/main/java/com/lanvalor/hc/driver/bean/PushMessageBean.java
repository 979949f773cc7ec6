/*
 * One push message with content, a push time, a system flag and a sender name, all strings;
 * content and pushTime have setters so a message can be built locally, while isSystem and name
 * stay null unless filled from outside.
 */
package com.lanvalor.hc.driver.bean;

import java.io.Serializable;

public class PushMessageBean implements Serializable {

    private String content;
    private String pushTime;
    private String isSystem;
    private String name;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPushTime() {
        return pushTime;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }

    public String getIsSystem() {
        return isSystem;
    }

    public String getName() {
        return name;
    }
}
