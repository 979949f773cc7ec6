/*
 * Holds a province-level entry with a code, a name and a list of CityModel children. Its accessors
 * have names that differ from the fields they use.
 */
package com.lanvalor.hc.driver.bean;

import java.util.List;

public class ProvinceModel {
    private String countyCode;
    /**
     * 省的名字
     */
    private String countyName;

    /**
     * getCode and setCode use countyCode, getName and setName use countyName, and getCityList and
     * setCityList use children.
     */
    public String getCode() {
        return countyCode;
    }
    public void setCode(String code) {
        this.countyCode  = code;
    }

    private List<CityModel> children;

    public ProvinceModel() {
        super();
    }

    /**
     * Leaves countyCode null, and toString also omits it.
     */
    public ProvinceModel(String name, List<CityModel> cityList) {
        super();
        this.countyName = name;
        this.children = cityList;
    }
    public String getName() {
        return countyName;
    }

    public void setName(String name) {
        this.countyName = name;
    }

    public List<CityModel> getCityList() {
        return children;
    }

    public void setCityList(List<CityModel> cityList) {
        this.children = cityList;
    }

    @Override
    public String toString() {
        return "ProvinceModel [name=" + countyName + ", cityList=" + children + "]";
    }

}
