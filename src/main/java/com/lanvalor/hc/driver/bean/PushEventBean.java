/*
 * Carries one string, pushextras, and one boolean flag, pushorderShuaxin. The flag is false and
 * the string null until their setters are called.
 */
package com.lanvalor.hc.driver.bean;

public class PushEventBean {

    private String pushextras;
    private boolean pushorderShuaxin;

    public PushEventBean() {
    }

    public String getPushextras() {
        return pushextras;
    }

    public void setPushextras(String pushextras) {
        this.pushextras = pushextras;
    }

    public boolean isPushorderShuaxin() {
        return pushorderShuaxin;
    }

    public void setPushorderShuaxin(boolean pushorderShuaxin) {
        this.pushorderShuaxin = pushorderShuaxin;
    }
}
