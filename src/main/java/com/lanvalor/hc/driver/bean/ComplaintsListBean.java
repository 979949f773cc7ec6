/*
 * Models one complaint row as a flat record, not wrapped in data: a code, the shipment name and
 * phone, content, occurrence time and an int handled flag.
 */
package com.lanvalor.hc.driver.bean;

public class ComplaintsListBean {

    private String code;
    private String shipmentName;
    private String shipmentPhone;
    private String content;
    private String occurrenceTime;
    /**
     * An int; a new instance reads 0.
     */
    private int isHandle;

    public String getCode() {
        return code;
    }

    public String getShipmentName() {
        return shipmentName;
    }

    public String getShipmentPhone() {
        return shipmentPhone;
    }

    public String getContent() {
        return content;
    }

    public String getOccurrenceTime() {
        return occurrenceTime;
    }

    public int getIsHandle() {
        return isHandle;
    }
}
