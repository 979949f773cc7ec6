/*
 * One vehicle repair entry: its identity, title, details, plate and status, its images, a
 * completion report with flag, fee, details and images, and a repair type, all read-only.
 */
package com.lanvalor.hc.driver.bean;

public class VehicleMaintenanceBean {

    private String code;
    private String title;
    private String details;
    private String numberPlate;
    private int status;
    /**
     * images and reportCompleteImgs are single strings, not lists, so any split into parts happens
     * in the caller.
     */
    private String images;
    private int isReportComplete;
    private String reportCompleteFee;
    private String reportCompleteDetails;
    private String reportCompleteImgs;
    private int repairType;

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getDetails() {
        return details;
    }

    public String getNumberPlate() {
        return numberPlate;
    }

    public int getStatus() {
        return status;
    }

    public String getImages() {
        return images;
    }

    public int getIsReportComplete() {
        return isReportComplete;
    }

    public String getReportCompleteFee() {
        return reportCompleteFee;
    }

    public String getReportCompleteDetails() {
        return reportCompleteDetails;
    }

    public String getReportCompleteImgs() {
        return reportCompleteImgs;
    }

    public int getRepairType() {
        return repairType;
    }
}
