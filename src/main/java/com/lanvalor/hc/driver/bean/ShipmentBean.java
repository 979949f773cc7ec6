/*
 * Holds seventeen String fields describing a shipper: identity and contact details, account and
 * authentication details, image references, a score and an amount. Every member is a plain getter
 * or setter that returns or stores the field unchanged. Each value is null until set, and no field
 * is parsed, trimmed or checked.
 */
package com.lanvalor.hc.driver.bean;

public class ShipmentBean {
    /**
     * amount is a String, so sums or comparisons need parsing by the caller, which must also
     * handle null or non-numeric text.
     */
    private String amount;
    /**
     * code, branchCode and partyCode are independent Strings, and nothing keeps them consistent.
     */
    private String code;
    /**
     * identificationImg, businessLicenseImg and shipmentPhoto hold whatever text is set, and
     * nothing here loads or checks them.
     */
    private String identificationImg;
    /**
     * authStatus and authTime are Strings too, and no status values or time format are enforced
     * here.
     */
    private String authStatus;
    private String companyName;
    private String shipmentOrderNum;
    private String businessLicenseImg;
    private String authTime;
    private String staffType;
    private String userName;
    private String branchCode;
    private String shipmentPhoto;
    /**
     * shipmentScore is text as well, so ordering shippers by score compares strings unless the
     * caller parses it first. For example, the string 9 sorts after the string 10.
     */
    private String shipmentScore;
    /**
     * shipmentPhone and shipmentName here are separate from the same-named fields on RecordsBean
     * in OrderListBean, so setting one does not update the other.
     */
    private String shipmentPhone;
    private String shipmentName;
    private String partyCode;
    private String identificationNumber;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getIdentificationImg() {
        return identificationImg;
    }

    public void setIdentificationImg(String identificationImg) {
        this.identificationImg = identificationImg;
    }

    public String getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(String authStatus) {
        this.authStatus = authStatus;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getShipmentOrderNum() {
        return shipmentOrderNum;
    }

    public void setShipmentOrderNum(String shipmentOrderNum) {
        this.shipmentOrderNum = shipmentOrderNum;
    }

    public String getBusinessLicenseImg() {
        return businessLicenseImg;
    }

    public void setBusinessLicenseImg(String businessLicenseImg) {
        this.businessLicenseImg = businessLicenseImg;
    }

    public String getAuthTime() {
        return authTime;
    }

    public void setAuthTime(String authTime) {
        this.authTime = authTime;
    }

    public String getStaffType() {
        return staffType;
    }

    public void setStaffType(String staffType) {
        this.staffType = staffType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getShipmentPhoto() {
        return shipmentPhoto;
    }

    public void setShipmentPhoto(String shipmentPhoto) {
        this.shipmentPhoto = shipmentPhoto;
    }

    public String getShipmentScore() {
        return shipmentScore;
    }

    public void setShipmentScore(String shipmentScore) {
        this.shipmentScore = shipmentScore;
    }

    public String getShipmentPhone() {
        return shipmentPhone;
    }

    public void setShipmentPhone(String shipmentPhone) {
        this.shipmentPhone = shipmentPhone;
    }

    public String getShipmentName() {
        return shipmentName;
    }

    public void setShipmentName(String shipmentName) {
        this.shipmentName = shipmentName;
    }

    public String getPartyCode() {
        return partyCode;
    }

    public void setPartyCode(String partyCode) {
        this.partyCode = partyCode;
    }

    public String getIdentificationNumber() {
        return identificationNumber;
    }

    public void setIdentificationNumber(String identificationNumber) {
        this.identificationNumber = identificationNumber;
    }
}
