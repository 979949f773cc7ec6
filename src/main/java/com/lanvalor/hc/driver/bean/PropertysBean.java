/*
 * Groups the settings for one input field (a type text, a numeric flag, a hint and a maximum
 * length) and fixes them in the constructor, since no setters exist.
 */
package com.lanvalor.hc.driver.bean;

public class PropertysBean {

    private String type;
    private boolean numeric;
    private String hint;
    private int maxLength;

    public PropertysBean(String type, boolean numeric, String hint, int maxLength) {
        this.type = type;
        this.numeric = numeric;
        this.hint = hint;
        this.maxLength = maxLength;
    }

    public String getType() {
        return type;
    }

    public boolean isNumeric() {
        return numeric;
    }

    public String getHint() {
        return hint;
    }

    public int getMaxLength() {
        return maxLength;
    }
}
