/*
 * Carries a group of independent boolean flags and three strings as one mutable event object. Each
 * field has a plain getter and setter and defaults to false or null, and nothing ties the flags
 * together, so several may be true at once and a receiver has to test each one it cares about.
 */
package com.lanvalor.hc.driver.bean;

public class EventBean {
    private boolean denglu;
    private boolean push;
    private boolean shuaxin;
    private boolean myshuaxin;
/**
 * String payloads stored and returned as given, possibly null; no parsing of their contents
 * happens here.
 */
private String pushecontent;
private String pushextras;
private boolean daohanggone;

private String pushtype;
private boolean pushorderShuaxin;
    private boolean daohang;
    private boolean bond;

    /**
     * These accessors use thisshuaxin, which is declared below them; Java resolves fields
     * regardless of their order in the class, so moving the declaration changes nothing.
     */
    public boolean isThisshuaxin() {
        return thisshuaxin;
    }

    public void setThisshuaxin(boolean thisshuaxin) {
        this.thisshuaxin = thisshuaxin;
    }

    private boolean thisshuaxin;

    public boolean isDaohang() {
        return daohang;
    }

    public void setDaohang(boolean daohang) {
        this.daohang = daohang;
    }

    public boolean isBond() {
        return bond;
    }

    public void setBond(boolean bond) {
        this.bond = bond;
    }

    public boolean isPushorderShuaxin() {
        return pushorderShuaxin;
    }

    public void setPushorderShuaxin(boolean pushorderShuaxin) {
        this.pushorderShuaxin = pushorderShuaxin;
    }

    public String getPushtype() {
        return pushtype;
    }

    public void setPushtype(String pushtype) {
        this.pushtype = pushtype;
    }

    public boolean isDaohanggone() {
        return daohanggone;
    }

    public void setDaohanggone(boolean daohanggone) {
        this.daohanggone = daohanggone;
    }

    public String getPushextras() {
        return pushextras;
    }

    public void setPushextras(String pushextras) {
        this.pushextras = pushextras;
    }

    public String getPushecontent() {
        return pushecontent;
    }

    public void setPushecontent(String pushecontent) {
        this.pushecontent = pushecontent;
    }

    public boolean isMyshuaxin() {
        return myshuaxin;
    }

    public void setMyshuaxin(boolean myshuaxin) {
        this.myshuaxin = myshuaxin;
    }

    public boolean isShuaxin() {
        return shuaxin;
    }

    public void setShuaxin(boolean shuaxin) {
        this.shuaxin = shuaxin;
    }





    public boolean isDenglu() {
        return denglu;
    }

    public void setDenglu(boolean denglu) {
        this.denglu = denglu;
    }

    public boolean isPush() {
        return push;
    }

    public void setPush(boolean push) {
        this.push = push;
    }
}
