/*
 * Holds one order entry as a leaf node for a node-tree list adapter: it extends the library's
 * BaseNode and answers getChildNode() with null, so it supplies no child list of its own. The rest
 * of the class is plain fields with getters and setters that store and return values unchanged,
 * covering parties and phones, status flags, pay settings, times, addresses and totals. It
 * implements Serializable and no field is marked transient, so every instance field takes part in
 * Java serialization.
 */
package com.lanvalor.hc.driver.bean;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class FoortNodeBean extends BaseNode implements Serializable {

    private String code;
    /**
     * Int flags such as isSingle, driverComment, isArrive, isRealTime, isCancel, isLoad, isReserve
     * and isFinished have no constants here; 0 is both a possible real value and the default of a
     * field never set, so a reader cannot tell the two apart.
     */
    private int isSingle;
    private int driverComment;

    private String shipmentName;
    private String shipmentPhone;
    private String loadingPeople;
    private String loadingPeoplePhone;
    private String remark;
    private String vehicleType;

    public int getIsSingle() {
        return isSingle;
    }

    public void setIsSingle(int isSingle) {
        this.isSingle = isSingle;
    }

    public int getDriverComment() {
        return driverComment;
    }

    public void setDriverComment(int driverComment) {
        this.driverComment = driverComment;
    }

    public String getShipmentName() {
        return shipmentName;
    }

    public void setShipmentName(String shipmentName) {
        this.shipmentName = shipmentName;
    }

    public String getShipmentPhone() {
        return shipmentPhone;
    }

    public void setShipmentPhone(String shipmentPhone) {
        this.shipmentPhone = shipmentPhone;
    }

    public String getLoadingPeople() {
        return loadingPeople;
    }

    public void setLoadingPeople(String loadingPeople) {
        this.loadingPeople = loadingPeople;
    }

    public String getLoadingPeoplePhone() {
        return loadingPeoplePhone;
    }

    public void setLoadingPeoplePhone(String loadingPeoplePhone) {
        this.loadingPeoplePhone = loadingPeoplePhone;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * These accessors refer to shipmentCode and the fields after it, which are declared further
     * down; Java resolves fields regardless of order, so the layout has no effect on behaviour.
     */
    public String getShipmentCode() {
        return shipmentCode;
    }

    public void setShipmentCode(String shipmentCode) {
        this.shipmentCode = shipmentCode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPushDriverCode() {
        return pushDriverCode;
    }

    public void setPushDriverCode(String pushDriverCode) {
        this.pushDriverCode = pushDriverCode;
    }

    public String getChiefDriverUserCode() {
        return chiefDriverUserCode;
    }

    public void setChiefDriverUserCode(String chiefDriverUserCode) {
        this.chiefDriverUserCode = chiefDriverUserCode;
    }

    public String getTotalDriverFreight() {
        return totalDriverFreight;
    }

    public void setTotalDriverFreight(String totalDriverFreight) {
        this.totalDriverFreight = totalDriverFreight;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public int getIsArrive() {
        return isArrive;
    }

    public void setIsArrive(int isArrive) {
        this.isArrive = isArrive;
    }

    public int getIsRealTime() {
        return isRealTime;
    }

    public void setIsRealTime(int isRealTime) {
        this.isRealTime = isRealTime;
    }

    public int getIsCancel() {
        return isCancel;
    }

    public void setIsCancel(int isCancel) {
        this.isCancel = isCancel;
    }

    public int getIsLoad() {
        return isLoad;
    }

    public void setIsLoad(int isLoad) {
        this.isLoad = isLoad;
    }

    private String shipmentCode;
    /**
     * Status is an int set independently of the is* flags, so its value is not checked against
     * isCancel, isArrive or isFinished.
     */
    private int status;
    private String pushDriverCode;
    private String chiefDriverUserCode;
    /**
     * Amounts and distances (totalDriverFreight, allFee, allDistance) are Strings, so no
     * arithmetic happens here; a caller must parse them, and Double.parseDouble throws on null as
     * well as on non-numeric text.
     */
    private String totalDriverFreight;
    private int payType;//支付类型
    private int paymentType;//支付方式
    private int isArrive;
    private int isRealTime;
    private int isCancel;
    private int isLoad;

    /**
     * Times are Strings with no format check, and receiveTime and reserveTime are set
     * independently of isReserve, so nothing here ensures reserveTime is present when isReserve is
     * set.
     */
    private String receiveTime;
    private String reserveTime;
    private int transportType;
    private int isReserve;

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public String getReserveTime() {
        return reserveTime;
    }

    public void setReserveTime(String reserveTime) {
        this.reserveTime = reserveTime;
    }

    public int getTransportType() {
        return transportType;
    }

    public void setTransportType(int transportType) {
        this.transportType = transportType;
    }

    public int getIsReserve() {
        return isReserve;
    }

    public void setIsReserve(int isReserve) {
        this.isReserve = isReserve;
    }
    private String deliveryAddress;
    private String allFee;
    private String allDistance;

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public String getAllFee() {
        return allFee;
    }

    public void setAllFee(String allFee) {
        this.allFee = allFee;
    }

    public String getAllDistance() {
        return allDistance;
    }

    public void setAllDistance(String allDistance) {
        this.allDistance = allDistance;
    }

    private String loadingAddressName;
    private int isFinished;

    public String getLoadingAddressName() {
        return loadingAddressName;
    }

    public void setLoadingAddressName(String loadingAddressName) {
        this.loadingAddressName = loadingAddressName;
    }

    public int getIsFinished() {
        return isFinished;
    }

    public void setIsFinished(int isFinished) {
        this.isFinished = isFinished;
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
