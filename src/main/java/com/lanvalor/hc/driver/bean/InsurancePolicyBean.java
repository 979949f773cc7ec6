/*
 * Holds one insurance policy record as plain text fields. They cover the insured driver, waybill
 * and detail numbers, internal and external policy numbers, coverage dates, amounts and currency
 * codes, contract data, and a field named openInsurePDF. Every field is a String, and every
 * accessor copies it in or out with no parsing, checking or null handling. As a result, dates and
 * amounts stay text and any unset field reads as null. Implementing Serializable lets the record
 * be written with Java serialization.
 */
package com.lanvalor.hc.driver.bean;

import java.io.Serializable;

/**
 * No constructor is declared, so Java supplies a no-argument one and each field starts as null
 * until its setter runs.
 */
public class InsurancePolicyBean implements Serializable {

    /**
     * 被保人
     */
    private String driverName;

    /**
     * Distinct from orderDetailCode and mainOrderNumber further down; each has its own setter and
     * none is derived from another.
     */
    private String orderDetailNumber;


    /**
     * 货主编号label
     * 例：DO00001
     */

    private String shipmentCode;

    /**
     * 保险开始时间label
     * 例：2018-03-01
     */
    private String insuranceBeginTime;

    /**
     * 保险结束时间label
     * 例：2018-03-31
     */
    private String insuranceEndTime;
    /**
     * 保险内部编号 string
     * 例：1
     */
    private String policyNo;
    /**
     * 保险外部编号 string
     */
    private String applyPolicyNo;
    /**
     * 运单号 string
     * 例：COOCTH00000000079
     */
    private String code;
    /**
     * 车辆号牌 string
     */
    private String vehicleLicense;

    /**
     * Returned exactly as set, null included.
     */
    private String loadingPeople;

    public String getLoadingPeople() {
        return loadingPeople;
    }

    public void setLoadingPeople(String loadingPeople) {
        this.loadingPeople = loadingPeople;
    }

    /**
     * The contract accessors sit above their fields, which Java permits; each getter reads the
     * field of the same name declared below.
     */
    public String getContractPath() {
        return contractPath;
    }

    public void setContractPath(String contractPath) {
        this.contractPath = contractPath;
    }

    public String getShipperName() {
        return shipperName;
    }

    public void setShipperName(String shipperName) {
        this.shipperName = shipperName;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    /**
     * contractPath, shipperName and contractNo are independent text values that no code here
     * checks against one another.
     */
    private String contractPath;

    private String shipperName;

    private String contractNo;

    /**
     * amount is separate from totalActualPremium and totalInsuredAmount, and nothing here sums or
     * compares them.
     */
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    private String amount;

    public String getGmtCreated() {
        return gmtCreated;
    }

    public void setGmtCreated(String gmtCreated) {
        this.gmtCreated = gmtCreated;
    }

    /**
     * Kept as text with no enforced format, so callers have to parse it themselves before
     * comparing times.
     */
    private String gmtCreated;

    /**
     * Stored and returned as a plain string; no file is opened or read by this class.
     */
    private String openInsurePDF;

    public String getOpenInsurePDF() {
        return openInsurePDF;
    }

    public void setOpenInsurePDF(String openInsurePDF) {
        this.openInsurePDF = openInsurePDF;
    }

    /**
     * amountCurrencyCode : 币种
     * applyPolicyNo : 保险外部订单编号
     * branchCode : 保险机构编码
     * driverCode : 司机编码
     * insuranceBeginTime : 保险开始时间
     * insuranceEndTime : 保险结束时间
     * mainOrderNumber : 总运单编号
     * orderDetailCode : 运单明细编码
     * orderDetailNumber : 运单明细单号
     * policyNo : 保险内部订单编号
     * premiumCurrencyCode : 保费币种
     * productName : 保险产品名称
     * shipmentCode : 货主编码
     * totalActualPremium : 总保费
     * totalInsuredAmount : 总保险金额
     */

    private String productName;

    /**
     * Set independently of driverName and loadingPeople, so all three can differ or be null.
     */
    private String orderCreatedByName;

    public String getOrderCreatedByName() {
        return orderCreatedByName;
    }

    public void setOrderCreatedByName(String orderCreatedByName) {
        this.orderCreatedByName = orderCreatedByName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getVehicleLicense() {
        return vehicleLicense;
    }

    public void setVehicleLicense(String vehicleLicense) {
        this.vehicleLicense = vehicleLicense;
    }

    /**
     * Separate currency codes are held for the insured amount and the premium, so one record can
     * carry a different value in each.
     */
    private String amountCurrencyCode;
    private String branchCode;
    private String driverCode;
    private String mainOrderNumber;
    private String orderDetailCode;
    private String premiumCurrencyCode;
    /**
     * Both totals are text, so comparing two of them as strings orders them character by
     * character; "9" sorts after "10".
     */
    private String totalActualPremium;
    private String totalInsuredAmount;

    public String getAmountCurrencyCode() {
        return amountCurrencyCode;
    }

    public void setAmountCurrencyCode(String amountCurrencyCode) {
        this.amountCurrencyCode = amountCurrencyCode;
    }

    public String getApplyPolicyNo() {
        return applyPolicyNo;
    }

    public void setApplyPolicyNo(String applyPolicyNo) {
        this.applyPolicyNo = applyPolicyNo;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getDriverCode() {
        return driverCode;
    }

    public void setDriverCode(String driverCode) {
        this.driverCode = driverCode;
    }

    /**
     * Returns the stored text unchanged. With the zero-padded yyyy-MM-dd form shown in the field
     * comment, plain string comparison of begin and end time still orders them by day.
     */
    public String getInsuranceBeginTime() {
        return insuranceBeginTime;
    }

    public void setInsuranceBeginTime(String insuranceBeginTime) {
        this.insuranceBeginTime = insuranceBeginTime;
    }

    public String getInsuranceEndTime() {
        return insuranceEndTime;
    }

    public void setInsuranceEndTime(String insuranceEndTime) {
        this.insuranceEndTime = insuranceEndTime;
    }

    public String getMainOrderNumber() {
        return mainOrderNumber;
    }

    public void setMainOrderNumber(String mainOrderNumber) {
        this.mainOrderNumber = mainOrderNumber;
    }

    public String getOrderDetailCode() {
        return orderDetailCode;
    }

    public void setOrderDetailCode(String orderDetailCode) {
        this.orderDetailCode = orderDetailCode;
    }

    public String getOrderDetailNumber() {
        return orderDetailNumber;
    }

    public void setOrderDetailNumber(String orderDetailNumber) {
        this.orderDetailNumber = orderDetailNumber;
    }

    /**
     * policyNo and applyPolicyNo are separate numbers per their field comments, and no code here
     * maps one to the other.
     */
    public String getPolicyNo() {
        return policyNo;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public String getPremiumCurrencyCode() {
        return premiumCurrencyCode;
    }

    public void setPremiumCurrencyCode(String premiumCurrencyCode) {
        this.premiumCurrencyCode = premiumCurrencyCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getShipmentCode() {
        return shipmentCode;
    }

    public void setShipmentCode(String shipmentCode) {
        this.shipmentCode = shipmentCode;
    }

    public String getTotalActualPremium() {
        return totalActualPremium;
    }

    public void setTotalActualPremium(String totalActualPremium) {
        this.totalActualPremium = totalActualPremium;
    }

    public String getTotalInsuredAmount() {
        return totalInsuredAmount;
    }

    public void setTotalInsuredAmount(String totalInsuredAmount) {
        this.totalInsuredAmount = totalInsuredAmount;
    }
}
