/*
 * Groups the fields of one recovery order with paging, sorting and date-range fields, plus a list
 * of RecoveryGoodsBean.GoodsInfo entries. Each member is a plain getter or setter except two.
 * getReceiveDriverPhone turns null into an empty string, and toString joins most fields into one
 * line. Nothing validates or links the fields: pageNum and pageSize are not checked, and startDate
 * and endDate are free Strings with no ordering enforced.
 */
package com.lanvalor.hc.driver.bean;

import java.util.List;

public class RecoveryOrderSubmitBean {


    /**
     * This is the only getter here that replaces null. An unset phone returns an empty string
     * rather than null, so callers can concatenate or compare without a null check, but they
     * cannot tell an unset phone from one set to an empty string.
     */
    public String getReceiveDriverPhone() {
        return receiveDriverPhone==null?"":receiveDriverPhone;
    }

    public void setReceiveDriverPhone(String receiveDriverPhone) {
        this.receiveDriverPhone = receiveDriverPhone;
    }

    private String receiveDriverPhone;//接受司机电话

    public void setBackType(int backType) {
        this.backType = backType;
    }

    public int getBackType() {
        return backType;
    }

    /**
     * 回收类型
     */
    private int backType;

    /**
     * checkStatus, like backType, is an int that reads 0 when never set, which cannot be told
     * apart from an explicit 0.
     */
    private int checkStatus;
    private String code;
    private String createUserName;
    private String createdBy;
    private String endDate;
    private String gmtCreated;
    private String gmtModified;
    /**
     * id is a String. toString prints it, createdBy and updatedBy without quotes, while most other
     * Strings are quoted.
     */
    private String id;
    /**
     * orderDetailCode, code and id are separate Strings, and no link is kept between them.
     */
    private String orderDetailCode;
    /**
     * pageNum and pageSize are stored as given, and zero or negative values are not rejected here.
     */
    private int pageNum;
    private int pageSize;
    /**
     * receivingDriverCode and receivingDriverName are stored independently of receiveDriverPhone.
     * Only the phone getter substitutes an empty string for null.
     */
    private String receivingDriverCode;
    private String receivingDriverName;
    private String senderName;
    /**
     * sortField and sortType are free-form Strings, and nothing here restricts them to a set of
     * values.
     */
    private String sortField;
    private String sortType;
    private String startDate;
    private String updateUserName;
    private String updatedBy;
    /**
     * The element type comes from RecoveryGoodsBean. The list is held by reference, so edits
     * through getBottleList change this bean's contents, and it stays null until setBottleList
     * runs.
     */
    private List<RecoveryGoodsBean.GoodsInfo> bottleList;


    public void setBottleList(List<RecoveryGoodsBean.GoodsInfo> bottleList) {
        this.bottleList = bottleList;
    }

    public List<RecoveryGoodsBean.GoodsInfo> getBottleList() {
        return bottleList;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setGmtCreated(String gmtCreated) {
        this.gmtCreated = gmtCreated;
    }

    public String getGmtCreated() {
        return gmtCreated;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setOrderDetailCode(String orderDetailCode) {
        this.orderDetailCode = orderDetailCode;
    }

    public String getOrderDetailCode() {
        return orderDetailCode;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setReceivingDriverCode(String receivingDriverCode) {
        this.receivingDriverCode = receivingDriverCode;
    }

    public String getReceivingDriverCode() {
        return receivingDriverCode;
    }

    public void setReceivingDriverName(String receivingDriverName) {
        this.receivingDriverName = receivingDriverName;
    }

    public String getReceivingDriverName() {
        return receivingDriverName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSortField(String sortField) {
        this.sortField = sortField;
    }

    public String getSortField() {
        return sortField;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public String getSortType() {
        return sortType;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setUpdateUserName(String updateUserName) {
        this.updateUserName = updateUserName;
    }

    public String getUpdateUserName() {
        return updateUserName;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    @Override
    public String toString() {
        // Builds the text in a fixed field order and leaves out receiveDriverPhone. Null Strings
        // print as null. bottleList prints through List.toString, which calls each GoodsInfo's
        // toString, and a null list prints as null.
        return "RecoveryOrderSubmitBean{" +
                "backType=" + backType +
                ", bottleList=" + bottleList +
                ", checkStatus=" + checkStatus +
                ", code='" + code + '\'' +
                ", createUserName='" + createUserName + '\'' +
                ", createdBy=" + createdBy +
                ", endDate='" + endDate + '\'' +
                ", gmtCreated='" + gmtCreated + '\'' +
                ", gmtModified='" + gmtModified + '\'' +
                ", id=" + id +
                ", orderDetailCode='" + orderDetailCode + '\'' +
                ", pageNum=" + pageNum +
                ", pageSize=" + pageSize +
                ", receivingDriverCode='" + receivingDriverCode + '\'' +
                ", receivingDriverName='" + receivingDriverName + '\'' +
                ", senderName='" + senderName + '\'' +
                ", sortField='" + sortField + '\'' +
                ", sortType='" + sortType + '\'' +
                ", startDate='" + startDate + '\'' +
                ", updateUserName='" + updateUserName + '\'' +
                ", updatedBy=" + updatedBy +
                '}';
    }

}
