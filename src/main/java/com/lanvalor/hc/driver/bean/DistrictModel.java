/*
 * Models one district. getZipcode and setZipcode work on countyCode, and getName and setName work
 * on countyName.
 */
package com.lanvalor.hc.driver.bean;

public class DistrictModel {

    private String countyCode;
    private String countyName;

    public String getZipcode() {
        return countyCode;
    }

    public void setZipcode(String zipcode) {
        this.countyCode = zipcode;
    }

    public String getName() {
        return countyName;
    }

    public void setName(String name) {
        this.countyName = name;
    }
}
