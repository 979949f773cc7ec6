/*
 * Models one city entry with a code, a name and a list of DistrictModel children, each readable
 * and writable.
 */
package com.lanvalor.hc.driver.bean;

import java.util.List;

public class CityModel {

    private String countyCode;
    private String countyName;
    private List<DistrictModel> children;

    /**
     * getCode and setCode work on the countyCode field, and getName and setName work on
     * countyName.
     */
    public String getCode() {
        return countyCode;
    }

    public void setCode(String code) {
        this.countyCode = code;
    }

    public String getName() {
        return countyName;
    }

    public void setName(String name) {
        this.countyName = name;
    }

    public List<DistrictModel> getDistrictList() {
        return children;
    }

    public void setDistrictList(List<DistrictModel> districtList) {
        this.children = districtList;
    }
}
