/*
 * Holds order details as a tree of plain value objects that only read and write fields. The outer
 * object carries msg and status next to data. Data holds order-wide totals, addresses and flags,
 * plus a list of order groups. Each group holds a list of detail items, and each detail item holds
 * a list of cargo lines. Four driver name and phone getters turn null into an empty string; every
 * other getter returns its field as stored, and every setter stores the given value, lists
 * included, without copying or checking. Only the three list element classes implement
 * Serializable, and detail items also act as section-list entries through an isHeader flag.
 */
package com.lanvalor.hc.driver.bean;

import com.chad.library.adapter.base.entity.JSectionEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Wrapper whose data field is the entry point to all order content; nothing here relates msg or
 * status to the contents of data.
 */
public class OrderDetailBean {

    /**
     * Null until setMsg is called; getMsg returns it unchanged, so callers that show it must
     * handle null themselves.
     */
    private String msg;
    /**
     * Root of the nested order tree and null until setData runs, so a chain such as
     * getData().getCtmsOrderVOList() throws NullPointerException on an object whose data was never
     * set.
     */
    private DataBean data;
    /**
     * Primitive int, so an object whose status was never set reports 0, not a missing value.
     */
    private int status;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Order-wide view: addresses, fees, distance, stage and yes/no flags for the whole order, plus
     * its list of groups. Unlike the element classes below, it does not implement Serializable, so
     * writing a DataBean, or an OrderDetailBean holding one, through Java serialization fails with
     * NotSerializableException.
     */
    public static class DataBean {
        /**
         * Distance is kept as text, not as a number, so any sum or comparison must parse it first
         * and handle null, which is its value until setAllDistance is called.
         */
        private String allDistance;
        private int isReserve;
        private String deliveryAddress;
        private int transportType;
        private int isLoad;
        private int charterRequirement;
        /**
         * Fee is text like allDistance, so formatting and arithmetic fall to the caller; nothing
         * in this file computes it from the detail items' driverFreight values.
         */
        private String allFee;
        private int isFinished;
        /**
         * Declared without private, so code in this package can read or assign it directly as well
         * as through getStatus and setStatus; both paths touch the same field.
         */
        int status;
        private String shipmentCode;

        public String getShipmentCode() {
            return shipmentCode;
        }

        public void setShipmentCode(String shipmentCode) {
            this.shipmentCode = shipmentCode;
        }

        /**
         * Groups of the order, each with its own detail item list. Null, empty and filled are
         * three distinct states: the field is null until setCtmsOrderVOList is called, and an
         * empty list set by a caller stays empty rather than becoming null.
         */
        private List<CtmsOrderVOListBean> ctmsOrderVOList;

        public int getIsSingle() {
            return isSingle;
        }

        public void setIsSingle(int isSingle) {
            this.isSingle = isSingle;
        }

        private int isSingle;//是否单边运输
        private int costChange;//运费金额是否有变化

        public int getCostChange() {
            return costChange;
        }

        public void setCostChange(int costChange) {
            this.costChange = costChange;
        }


        public int getOrderStage() {
            return orderStage;
        }

        public void setOrderStage(int orderStage) {
            this.orderStage = orderStage;
        }

        /**
         * The never-set value is 0, which the code list on this line maps to the first stage, so
         * an order whose stage was never filled in looks the same as one waiting for payment.
         * Detail items keep their own orderStage and status with the same code list, and nothing
         * here keeps them in step.
         */
        private int orderStage;//订单阶段 0:等待支付 1:等待揽货 2:部分揽货 3:揽货完毕 4:部分签收 5:完成 6:等待审核 7:审核拒绝 8:取消

        public String getLoadingAddress() {
            return loadingAddress;
        }

        public void setLoadingAddress(String loadingAddress) {
            this.loadingAddress = loadingAddress;
        }

        private String loadingAddress;


        public int getIsSplit() {
            return isSplit;
        }

        public void setIsSplit(int isSplit) {
            this.isSplit = isSplit;
        }

        /**
         * Like every setter in this file, setIsSplit does no range check, so a value outside 0 and
         * 1 is kept exactly as passed.
         */
        private int isSplit;// mix拆分 0:否 1:是

        public int getLtlType() {
            return ltlType;
        }

        public void setLtlType(int ltlType) {
            this.ltlType = ltlType;
        }

        private int ltlType;//货物的特殊要求类型 0:正常大宗货物 1:零担货物 2:跨境货物

        public int getPaymentType() {
            return paymentType;
        }

        public void setPaymentType(int paymentType) {
            this.paymentType = paymentType;
        }

        private int paymentType;//支付类型


        public String getPushDriverCode() {
            return pushDriverCode;
        }

        public void setPushDriverCode(String pushDriverCode) {
            this.pushDriverCode = pushDriverCode;
        }

        private String pushDriverCode;

        public String getChiefDriverUserCode() {
            return chiefDriverUserCode;
        }

        public void setChiefDriverUserCode(String chiefDriverUserCode) {
            this.chiefDriverUserCode = chiefDriverUserCode;
        }

        private String chiefDriverUserCode;

        public int getIsCancel() {
            return isCancel;
        }

        public void setIsCancel(int isCancel) {
            this.isCancel = isCancel;
        }

        private int isCancel;//   0没有主动取消 1主动取消

        public String getShipmentPhone() {
            return shipmentPhone;
        }

        public void setShipmentPhone(String shipmentPhone) {
            this.shipmentPhone = shipmentPhone;
        }

        private String shipmentPhone;

        public String getGmtCreated() {
            return gmtCreated;
        }

        public void setGmtCreated(String gmtCreated) {
            this.gmtCreated = gmtCreated;
        }

        private String gmtCreated;

        public String getRelationNumber() {
            return relationNumber;
        }

        public void setRelationNumber(String relationNumber) {
            this.relationNumber = relationNumber;
        }

        private String relationNumber;

        public int getIsPayed() {
            return isPayed;
        }

        public void setIsPayed(int isPayed) {
            this.isPayed = isPayed;
        }

        /**
         * Because 1 means yes and 0 means no, an object whose isPayed was never set reads as
         * unpaid.
         */
        private int isPayed;//  1是 0否

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getIsShipmentComment() {
            return isShipmentComment;
        }

        public void setIsShipmentComment(int isShipmentComment) {
            this.isShipmentComment = isShipmentComment;
        }

        /**
         * Both comment flags use 1 and 2 rather than 0 and 1, so the never-set value 0 matches
         * neither; for such an object, a test for 1 and a test for 2 both come out false.
         */
        private int isShipmentComment;// 1 未评论 2已评论

        public int getIsComment() {
            return isComment;
        }

        public void setIsComment(int isComment) {
            this.isComment = isComment;
        }

        private int isComment;// 1 未评论 2已评论

        /**
         * Kept as an unparsed String; no date handling happens in this class.
         */
        private String reserveTime;//订货时间

        public String getReserveTime() {
            return reserveTime;
        }

        public void setReserveTime(String reserveTime) {
            this.reserveTime = reserveTime;
        }

        private String remark;
        /**
         * Order-wide freight text, held apart from each detail item's driverFreight; nothing here
         * sums the items, so the two can disagree when set independently.
         */
        private String totalDriverFreight;

        public int getCharterRequirement() {
            return charterRequirement;
        }

        public void setCharterRequirement(int charterRequirement) {
            this.charterRequirement = charterRequirement;
        }

        public int getIsFinished() {
            return isFinished;
        }

        public void setIsFinished(int isFinished) {
            this.isFinished = isFinished;
        }

        /**
         * Returns the stored total as given; it is not computed from the detail items'
         * collectionDelivery values.
         */
        public String getCollectionDeliveryTotal() {
            return collectionDeliveryTotal;
        }

        public void setCollectionDeliveryTotal(String collectionDeliveryTotal) {
            this.collectionDeliveryTotal = collectionDeliveryTotal;
        }

        public String getTotalDriverFreight() {
            return totalDriverFreight;
        }

        public void setTotalDriverFreight(String totalDriverFreight) {
            this.totalDriverFreight = totalDriverFreight;
        }

        /**
         * 代收货款总额
         */
        private String collectionDeliveryTotal;

        private int relationType;

        public int getRelationType() {
            return relationType;
        }

        public void setRelationType(int relationType) {
            this.relationType = relationType;
        }

        public String getAllDistance() {
            return allDistance;
        }

        public void setAllDistance(String allDistance) {
            this.allDistance = allDistance;
        }

        /**
         * 公司详情
         */
        private ShipmentBean shipment;

        /**
         * Returns the stored company object reference itself, or null if setShipment was never
         * called.
         */
        public ShipmentBean getShipment() {
            return shipment;
        }

        public void setShipment(ShipmentBean shipment) {
            this.shipment = shipment;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getDeliveryAddress() {
            return deliveryAddress;
        }

        public void setDeliveryAddress(String deliveryAddress) {
            this.deliveryAddress = deliveryAddress;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing groups through the
         * result changes this DataBean.
         */
        public List<CtmsOrderVOListBean> getCtmsOrderVOList() {
            return ctmsOrderVOList;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * up through getCtmsOrderVOList; passing null clears the groups.
         */
        public void setCtmsOrderVOList(List<CtmsOrderVOListBean> ctmsOrderVOList) {
            this.ctmsOrderVOList = ctmsOrderVOList;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public void setVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
        }

        private String vehicleType;//车型

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getIsReserve() {
            return isReserve;
        }

        public void setIsReserve(int isReserve) {
            this.isReserve = isReserve;
        }

        public String getAllFee() {
            return allFee;
        }

        public void setAllFee(String allFee) {
            this.allFee = allFee;
        }

        public String getLoadingAddressName() {
            return loadingAddressName;
        }

        public void setLoadingAddressName(String loadingAddressName) {
            this.loadingAddressName = loadingAddressName;
        }


        /**
         * Groups and detail items each carry their own code field; this one belongs to the order
         * as a whole and is set only through setCode here.
         */
        private String code;//订单号

        private String loadingAddressName;


        public int getIsLoad() {
            return isLoad;
        }

        public void setIsLoad(int isLoad) {
            this.isLoad = isLoad;
        }

        public int getTransportType() {
            return transportType;
        }

        public void setTransportType(int transportType) {
            this.transportType = transportType;
        }
    }

    /**
     * This class and its detail and cargo element classes are Serializable. Java serialization of an instance also
     * writes every element of ctmsOrderDetailVOList and every list nested inside those elements.
     * It succeeds only if each of those element types is serializable as well.
     */
    public static class CtmsOrderVOListBean implements Serializable {
        /**
         * Each group repeats several order-level names, such as code, deliveryAddress, isFinished
         * and isLoad, as fields of its own. These are separate copies with separate setters, so
         * updating a DataBean field leaves the matching group field unchanged.
         */
        private int charterRequirement;
        private String code;
        /**
         * Detail items of this group; the list follows the same reference rules as the order's
         * group list, and each item may hold its own cargo line list in turn.
         */
        private List<CtmsOrderDetailVOListBean> ctmsOrderDetailVOList;
        private String deliveryAddress;
        /**
         * The int flags of a group, isArriveLoadAddress through needReturn, read 0 when never set,
         * so an unset flag cannot be told apart from an explicit 0.
         */
        private int isArriveLoadAddress;
        private int isFinished;
        private int isLoad;
        private int isLoading;
        private int isOtherExpenses;
        private int isReceive;
        private String loadingAddress;
        private String loadingAddressName;
        /**
         * Coordinates are stored as text, so they must be parsed before any map or distance use,
         * and a never-set value is null.
         */
        private String loadingLatitude;
        private String loadingLongitude;
        private String loadingPeople;
        private String loadingPeoplePhone;
        private int needReturn;
        private String receiveDriverName;
        private String receiveDriverPhone;
        private String weight;

        /**
         * Copies the field into a local and returns an empty string when it is null, so callers
         * can use the result without a null check. For example, if only setReceiveDriverPhone was
         * called, this returns an empty string while the phone getter returns the stored number.
         */
        public String getReceiveDriverName() {
            String receiveDriverName = this.receiveDriverName;
            return receiveDriverName == null ? "" : receiveDriverName;
        }

        public void setReceiveDriverName(String receiveDriverName) {
            this.receiveDriverName = receiveDriverName;
        }

        /**
         * Same null-to-empty rule as the name getter: storing null and then reading gives an empty
         * string, so this getter cannot tell a caller whether a phone was ever set.
         */
        public String getReceiveDriverPhone() {
            String receiveDriverPhone = this.receiveDriverPhone;
            return receiveDriverPhone == null ? "" : receiveDriverPhone;
        }

        public void setReceiveDriverPhone(String receiveDriverPhone) {
            this.receiveDriverPhone = receiveDriverPhone;
        }

        /**
         * Unlike the driver name and phone getters, this one does no null replacement and can
         * return null.
         */
        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getDeliveryAddress() {
            return deliveryAddress;
        }

        public void setDeliveryAddress(String deliveryAddress) {
            this.deliveryAddress = deliveryAddress;
        }

        public int getIsFinished() {
            return isFinished;
        }

        public void setIsFinished(int isFinished) {
            this.isFinished = isFinished;
        }

        public int getCharterRequirement() {
            return charterRequirement;
        }

        public void setCharterRequirement(int charterRequirement) {
            this.charterRequirement = charterRequirement;
        }

        public int getNeedReturn() {
            return needReturn;
        }

        public void setNeedReturn(int needReturn) {
            this.needReturn = needReturn;
        }

        public int getIsLoad() {
            return isLoad;
        }

        public void setIsLoad(int isLoad) {
            this.isLoad = isLoad;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getIsOtherExpenses() {
            return isOtherExpenses;
        }

        public void setIsOtherExpenses(int isOtherExpenses) {
            this.isOtherExpenses = isOtherExpenses;
        }

        public int getIsArriveLoadAddress() {
            return isArriveLoadAddress;
        }

        public void setIsArriveLoadAddress(int isArriveLoadAddress) {
            this.isArriveLoadAddress = isArriveLoadAddress;
        }

        public int getIsReceive() {
            return isReceive;
        }

        public void setIsReceive(int isReceive) {
            this.isReceive = isReceive;
        }

        public int getIsLoading() {
            return isLoading;
        }

        public void setIsLoading(int isLoading) {
            this.isLoading = isLoading;
        }

        public String getLoadingAddress() {
            return loadingAddress;
        }

        public void setLoadingAddress(String loadingAddress) {
            this.loadingAddress = loadingAddress;
        }

        public String getLoadingAddressName() {
            return loadingAddressName;
        }

        public void setLoadingAddressName(String loadingAddressName) {
            this.loadingAddressName = loadingAddressName;
        }

        public String getLoadingLatitude() {
            return loadingLatitude;
        }

        public void setLoadingLatitude(String loadingLatitude) {
            this.loadingLatitude = loadingLatitude;
        }

        public String getLoadingLongitude() {
            return loadingLongitude;
        }

        public void setLoadingLongitude(String loadingLongitude) {
            this.loadingLongitude = loadingLongitude;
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

        /**
         * Returns the live list reference; changes made through it are seen by every holder of
         * this group.
         */
        public List<CtmsOrderDetailVOListBean> getCtmsOrderDetailVOList() {
            return ctmsOrderDetailVOList;
        }

        /**
         * Stores the given list without copying; null is accepted and later returned as null.
         */
        public void setCtmsOrderDetailVOList(List<CtmsOrderDetailVOListBean> ctmsOrderDetailVOList) {
            this.ctmsOrderDetailVOList = ctmsOrderDetailVOList;
        }
    }

    /**
     * One detail item of a group. Extending the adapter library's JSectionEntity lets the item sit
     * in a sectioned list, where isHeader decides whether it acts as a section header or as an
     * ordinary row. It also implements Serializable, and under Java serialization its cargo line
     * list is written with it.
     */
    public static class CtmsOrderDetailVOListBean extends JSectionEntity implements Serializable {

        private int returnStatus;//   returnStatus:0 未操作空托返回 returnStatus:1 制作空托返回完成 returnStatus:2 空托返回中
        private int isUnload;//0 未卸货 1卸货完
        /**
         * Unload photo link kept as text; null until setUnloadImageUrl is called.
         */
        private String unloadImageUrl;

        /**
         * Null becomes an empty string here, as in the group class; the stored field itself stays
         * null.
         */
        public String getReceiveDriverPhone() {
            String receiveDriverPhone = this.receiveDriverPhone;
            return receiveDriverPhone == null ? "" : receiveDriverPhone;
        }

        public void setReceiveDriverPhone(String receiveDriverPhone) {
            this.receiveDriverPhone = receiveDriverPhone;
        }

        private String receiveDriverPhone;//司机手机号码
        /**
         * Read through getReceiveDriverName, which replaces null with an empty string.
         */
        private String receiveDriverName;

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        /**
         * 0普通定单
         * 1轨迹页面判断最小司机类型问题定单
         */
        private int orderType;

        public String getReceiveDriverName() {
            String receiveDriverName = this.receiveDriverName;
            return receiveDriverName == null ? "" : receiveDriverName;
        }

        public void setReceiveDriverName(String receiveDriverName) {
            this.receiveDriverName = receiveDriverName;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        /**
         * Per-item weight text, separate from the group's weight field; its getter can return
         * null.
         */
        private String weight;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Uses the same code list as orderStage in this class, but the two are independent fields
         * and nothing here derives one from the other.
         */
        private int status;//0:等待支付 1:等待揽货 2:部分揽货 3:揽货完毕 4:部分签收 5:完成 6:等待审核 7:审核拒绝 8:取消

        /**
         * Returns the flag described on the field below as stored; a never-set value reads 0,
         * which the listed codes map to not finished.
         */
        public int getIsOrderisIsFinished() {
            return isOrderisIsFinished;
        }

        public void setIsOrderisIsFinished(int isOrderisIsFinished) {
            this.isOrderisIsFinished = isOrderisIsFinished;
        }

        public int getIsOrderisisArriveLoadAddress() {
            return isOrderisisArriveLoadAddress;
        }

        public void setIsOrderisisArriveLoadAddress(int isOrderisisArriveLoadAddress) {
            this.isOrderisisArriveLoadAddress = isOrderisisArriveLoadAddress;
        }

        /**
         * 订单是否完成     0:否 1:是
         */
        private int isOrderisIsFinished;
        /**
         * Has its own getter and setter, separate from isArriveLoadAddress further down; neither
         * field is computed from the other.
         */
        private int isOrderisisArriveLoadAddress;

        public int getCharterRequirement() {
            return charterRequirement;
        }

        public void setCharterRequirement(int charterRequirement) {
            this.charterRequirement = charterRequirement;
        }

        private int charterRequirement;//0:否 1:是
        /**
         * All three photo links are plain Strings with no format check, and each stays null until
         * its own setter runs.
         */
        private String fillImageUrl;//回单照片
        private String signImageUrl;//签收照片
        private String ticketImageUrl;//小票照片

        /**
         * Returns the stored int; a never-set item reads 0, which the field comment maps to no
         * electronic receipt.
         */
        public int getIsElectronicReceipt() {
            return isElectronicReceipt;
        }

        public void setIsElectronicReceipt(int isElectronicReceipt) {
            this.isElectronicReceipt = isElectronicReceipt;
        }

        /**
         * 电子回单状态
         */
        private int isElectronicReceipt;//是否开电子回单 0:否 1:是

        /**
         * Returns whatever was stored. This field is its own copy and is not read from the first
         * element of ctmsOrderCargoDetailList, so the two can differ if only one is set.
         */
        public String getCargoName() {
            return cargoName;
        }

        public void setCargoName(String cargoName) {
            this.cargoName = cargoName;
        }

        public String getCargoNumber() {
            return cargoNumber;
        }

        public void setCargoNumber(String cargoNumber) {
            this.cargoNumber = cargoNumber;
        }

        public String getCargoNumberCompany() {
            return cargoNumberCompany;
        }

        public void setCargoNumberCompany(String cargoNumberCompany) {
            this.cargoNumberCompany = cargoNumberCompany;
        }

        public String getCargoLargeClassName() {
            return cargoLargeClassName;
        }

        public void setCargoLargeClassName(String cargoLargeClassName) {
            this.cargoLargeClassName = cargoLargeClassName;
        }

        /**
         * 第一个明细货物的名称
         */
        private String cargoName;
        /**
         * 第一个明细货物的数量
         */
        private String cargoNumber;
        /**
         * 第一个明细货物的数量单位
         */
        private String cargoNumberCompany;
        /**
         * 第一个明细货物的商品品类名称
         */
        private String cargoLargeClassName;

        /**
         * Returns one of the codes listed on the field below as stored; the never-set value 0
         * means not modified according to that list.
         */
        public int getCostChange() {
            return costChange;
        }

        public void setCostChange(int costChange) {
            this.costChange = costChange;
        }

        public void setOrderStage(int orderStage) {
            this.orderStage = orderStage;
        }

        /**
         * 0:未修改 1:未确认 2:司机要求修改 3:确认修改  从接单后开始算
         */
        private int costChange;
        /**
         * 订单阶段 0:等待支付 1:等待揽货 2:部分揽货 3:揽货完毕 4:部分签收 5:完成 6:等待审核 7:审核拒绝 8:取消
         */
        private int orderStage;

        /**
         * 支付类型
         */
        private int paymentType;

        /**
         * paymentType and payType are independent fields with separate setters; nothing here keeps
         * them consistent with each other.
         */
        public int getPaymentType() {
            return paymentType;
        }

        public void setPaymentType(int paymentType) {
            this.paymentType = paymentType;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        /**
         * A never-set item reads 0, which the field comment below lists as awaiting payment.
         */
        public int getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }


        /**
         * 1支付宝 2微信 0:日结算 1:月结算
         */
        private int payType;

        /**
         * 0待支付 1:已支付
         */
        private int payStatus;

        /**
         * 卸货单照片url
         */
        public String getUnloadImageUrl() {
            return unloadImageUrl;
        }

        public void setUnloadImageUrl(String unloadImageUrl) {
            this.unloadImageUrl = unloadImageUrl;
        }

        /**
         * Returns the stored code; it is 0 when never set, which the field comment lists as not
         * yet collected.
         */
        public int getCollectionDeliveryReceiveStatus() {
            return collectionDeliveryReceiveStatus;
        }

        public void setCollectionDeliveryReceiveStatus(int collectionDeliveryReceiveStatus) {
            this.collectionDeliveryReceiveStatus = collectionDeliveryReceiveStatus;
        }

        private int collectionDeliveryReceiveStatus;//  0:未收取 1:已收取 2:已收取未付款 3:已收取并付款

        public int getIsUnload() {
            return isUnload;
        }

        public void setIsUnload(int isUnload) {
            this.isUnload = isUnload;
        }

        /**
         * 回单照片
         *
         * @return String
         */
        public String getFillImageUrl() {
            return fillImageUrl;
        }

        public void setFillImageUrl(String fillImageUrl) {
            this.fillImageUrl = fillImageUrl;
        }

        /**
         * 签收照片
         */
        public String getSignImageUrl() {
            return signImageUrl;
        }

        public void setSignImageUrl(String signImageUrl) {
            this.signImageUrl = signImageUrl;
        }

        /**
         * 小票照片
         */
        public String getTicketImageUrl() {
            return ticketImageUrl;
        }

        public void setTicketImageUrl(String ticketImageUrl) {
            this.ticketImageUrl = ticketImageUrl;
        }

        /**
         * 司机关联订单
         */
        public boolean isIsappchoose() {
            return isappchoose;
        }

        public void setIsappchoose(boolean isappchoose) {
            this.isappchoose = isappchoose;
        }

        /**
         * Package-private boolean, so it starts as false on every new item and can also be
         * assigned directly by code in this package without going through setIsappchoose.
         */
        boolean isappchoose;//是否关联

        /**
         * More per-item fields; code, isOtherExpenses and isArriveLoadAddress here are independent
         * of the same-named fields in the group.
         */
        private int transportType;
        private String code;
        /**
         * Stored as given and returned unchanged by getMindrivercode.
         */
        private String mindrivercode;
        private int isDricerReceive;
        private int isOtherExpenses;
        private int isArriveLoadAddress;
        private int isDriverLoad;

        public int getTransportType() {
            return transportType;
        }

        public void setTransportType(int transportType) {
            this.transportType = transportType;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getMindrivercode() {
            return mindrivercode;
        }

        public void setMindrivercode(String mindrivercode) {
            this.mindrivercode = mindrivercode;
        }

        public int getIsDricerReceive() {
            return isDricerReceive;
        }

        public void setIsDricerReceive(int isDricerReceive) {
            this.isDricerReceive = isDricerReceive;
        }


        public int getIsOtherExpenses() {
            return isOtherExpenses;
        }

        public void setIsOtherExpenses(int isOtherExpenses) {
            this.isOtherExpenses = isOtherExpenses;
        }

        public int getIsArriveLoadAddress() {
            return isArriveLoadAddress;
        }

        public void setIsArriveLoadAddress(int isArriveLoadAddress) {
            this.isArriveLoadAddress = isArriveLoadAddress;
        }

        public int getIsDriverLoad() {
            return isDriverLoad;
        }

        public void setIsDriverLoad(int isDriverLoad) {
            this.isDriverLoad = isDriverLoad;
        }

        /**
         * Unit price text with no numeric parsing here; null until set.
         */
        public String getUpstreamCost() {
            return upstreamCost;
        }

        public void setUpstreamCost(String upstreamCost) {
            this.upstreamCost = upstreamCost;
        }

        /**
         * 上游单价
         */
        private String upstreamCost;
        /**
         * 车队备注
         */
        private String remark;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Freight as text; DataBean's totalDriverFreight is a separate field and is not computed
         * from it.
         */
        public String getDriverFreight() {
            return driverFreight;
        }

        public void setDriverFreight(String driverFreight) {
            this.driverFreight = driverFreight;
        }

        /**
         * 运费
         */
        private String driverFreight;

        public String getLoadingLnglat() {
            return loadingLnglat;
        }

        public void setLoadingLnglat(String loadingLnglat) {
            this.loadingLnglat = loadingLnglat;
        }

        /**
         * Single-string coordinate value kept next to the separate loadingLatitude and
         * loadingLongitude fields; setting one does not update the others.
         */
        private String loadingLnglat;

        /**
         * 收货人
         */
        private String deliveryName;

        public String getDeliveryName() {
            return deliveryName;
        }

        public void setDeliveryName(String deliveryName) {
            this.deliveryName = deliveryName;
        }

        public String getDeliveryPhone() {
            return deliveryPhone;
        }

        public void setDeliveryPhone(String deliveryPhone) {
            this.deliveryPhone = deliveryPhone;
        }

        private String deliveryPhone;//收货人手机号码

        public String getDeliveryLatitude() {
            return deliveryLatitude;
        }

        public void setDeliveryLatitude(String deliveryLatitude) {
            this.deliveryLatitude = deliveryLatitude;
        }

        public String getDeliveryLongitude() {
            return deliveryLongitude;
        }

        public void setDeliveryLongitude(String deliveryLongitude) {
            this.deliveryLongitude = deliveryLongitude;
        }

        /**
         * Delivery coordinates are text like the loading ones and must be parsed before use; both
         * are null until set.
         */
        private String deliveryLatitude;
        private String deliveryLongitude;

        public int getIsOrderDetailSize() {
            return isOrderDetailSize;
        }

        public void setIsOrderDetailSize(int isOrderDetailSize) {
            this.isOrderDetailSize = isOrderDetailSize;
        }

        public int getIsFinished() {
            return isFinished;
        }

        public void setIsFinished(int isFinished) {
            this.isFinished = isFinished;
        }

        /**
         * Plain int stored as given and 0 until setIsOrderDetailSize is called.
         */
        private int isOrderDetailSize;
        /**
         * 代收货款金额
         */
        public String getCollectionDelivery() {
            return collectionDelivery;
        }

        public void setCollectionDelivery(String collectionDelivery) {
            this.collectionDelivery = collectionDelivery;
        }


        /**
         * Per-item amount text; DataBean's collectionDeliveryTotal is a separate field and not a
         * sum of these.
         */
        private String collectionDelivery;

        public int getIsLoading() {
            return isLoading;
        }

        public void setIsLoading(int isLoading) {
            this.isLoading = isLoading;
        }

        public int getIsReceive() {
            return isReceive;
        }

        public void setIsReceive(int isReceive) {
            this.isReceive = isReceive;
        }

        private int isReceive;//是否揽货

        public int getIsSign() {
            return isSign;
        }

        public void setIsSign(int isSign) {
            this.isSign = isSign;
        }

        private int isSign;//是否签收提醒
        private int isFinished;//是否完成提醒
        /**
         * Unlike isSign and isFinished, this flag carries no code list; like them, it reads 0 when
         * never set.
         */
        private int isLoading;

        public int getReturnStatus() {
            return returnStatus;
        }

        public void setReturnStatus(int returnStatus) {
            this.returnStatus = returnStatus;
        }


        /**
         * The only writer of isHeader in this class; since the field starts false, an item stays
         * an ordinary row until setHeader(true) is called.
         */
        public void setHeader(boolean header) {
            isHeader = header;
        }

        public String getLoadingLatitude() {
            return loadingLatitude;
        }

        public void setLoadingLatitude(String loadingLatitude) {
            this.loadingLatitude = loadingLatitude;
        }

        public String getLoadingLongitude() {
            return loadingLongitude;
        }

        public void setLoadingLongitude(String loadingLongitude) {
            this.loadingLongitude = loadingLongitude;
        }

        /**
         * Backs the isHeader override; as a primitive boolean, it has no null state.
         */
        private boolean isHeader;

        public String getLoadingAddress() {
            return loadingAddress;
        }

        public void setLoadingAddress(String loadingAddress) {
            this.loadingAddress = loadingAddress;
        }

        /**
         * Per-item loading and delivery details, independent of the group's same-named fields;
         * each is null until its setter runs.
         */
        private String loadingAddress;
        private String loadingAddressName;
        private String loadingLatitude;
        private String loadingLongitude;
        private String loadingPeople;
        private String loadingPeoplePhone;
        private String deliveryAddress;
        private String deliveryAddressName;

        public String getLoadingAddressName() {
            return loadingAddressName;
        }

        public void setLoadingAddressName(String loadingAddressName) {
            this.loadingAddressName = loadingAddressName;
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

        public String getDeliveryAddress() {
            return deliveryAddress;
        }

        public void setDeliveryAddress(String deliveryAddress) {
            this.deliveryAddress = deliveryAddress;
        }

        public String getDeliveryAddressName() {
            return deliveryAddressName;
        }

        public void setDeliveryAddressName(String deliveryAddressName) {
            this.deliveryAddressName = deliveryAddressName;
        }

        /**
         * Returns the live cargo list reference, not a copy.
         */
        public List<CtmsOrderCargoDetailListBean> getCtmsOrderCargoDetailList() {
            return ctmsOrderCargoDetailList;
        }

        public void setCtmsOrderCargoDetailList(List<CtmsOrderCargoDetailListBean> ctmsOrderCargoDetailList) {
            this.ctmsOrderCargoDetailList = ctmsOrderCargoDetailList;
        }

        /**
         * Reports the flag stored by setHeader, overriding the library method that sectioned lists
         * use to tell header entries from ordinary rows.
         */
        @Override
        public boolean isHeader() {
            return isHeader;
        }

        public int getBottleBackStatus() {
            return bottleBackStatus;
        }

        public void setBottleBackStatus(int bottleBackStatus) {
            this.bottleBackStatus = bottleBackStatus;
        }

        /**
         * The never-set value 0 is the second case listed on this line, so an item whose flag was
         * never filled in looks the same as one past the time limit in that comment.
         */
        private int bottleBackStatus;//  阶段 1:时间段内开启  0:超过签收24小时未生成空托运单

        /**
         * 是否自动签收 1：是，0：否
         */
        public int getIsAutoSign() {
            return isAutoSign;
        }

        public void setIsAutoSign(int isAutoSign) {
            this.isAutoSign = isAutoSign;
        }

        /**
         * Reads 0 when never set, which the getter's comment maps to not auto-signed.
         */
        private int isAutoSign;

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public int getRadius() {
            return radius;
        }

        public void setRadius(int radius) {
            this.radius = radius;
        }

        /**
         * Stored as text with no range check; a caller comparing a position against radius must
         * parse these two first and handle null.
         */
        private String latitude;//允许揽货和签收纬度
        private String longitude;//允许揽货和签收 经度
        private int radius;//允许揽货和签收半径

        /**
         * Cargo lines of this item; stored and returned by reference like the other lists, and
         * null until set.
         */
        private List<CtmsOrderCargoDetailListBean> ctmsOrderCargoDetailList;
    }

    /**
     * Leaf of the tree. Every field is a String, so Java serialization of this class needs no
     * other type to be Serializable, and a never-set field reads null rather than 0.
     */
    public static class CtmsOrderCargoDetailListBean implements Serializable {

        private String code;//货物编号
        private String cargoLargeClassName;//商品品类名称
        private String cargoSubclassName;//商品子类型名
        private String cargoNumber;//数量
        private String cargoName;//货物名称
        private String remark;//备注
        /**
         * Pairs with cargoSubclassName, but the two are set separately and nothing ties one to the
         * other.
         */
        private String cargoSubclassCode;
        private String cargoLargeClassCode;//商品品类编号
        /**
         * Amount kept as text; this class does not multiply it by cargoNumber or compute any
         * total.
         */
        private String price;//货物金额

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        private String weight;//重量
        private String volume;//体积

        public String getCargoLargeClassCode() {
            return cargoLargeClassCode;
        }

        public void setCargoLargeClassCode(String cargoLargeClassCode) {
            this.cargoLargeClassCode = cargoLargeClassCode;
        }

        public String getCargoLargeClassName() {
            return cargoLargeClassName;
        }

        public void setCargoLargeClassName(String cargoLargeClassName) {
            this.cargoLargeClassName = cargoLargeClassName;
        }

        public String getCargoName() {
            return cargoName;
        }

        public void setCargoName(String cargoName) {
            this.cargoName = cargoName;
        }

        public String getCargoNumber() {
            return cargoNumber;
        }

        public void setCargoNumber(String cargoNumber) {
            this.cargoNumber = cargoNumber;
        }

        public String getCargoSubclassCode() {
            return cargoSubclassCode;
        }

        public void setCargoSubclassCode(String cargoSubclassCode) {
            this.cargoSubclassCode = cargoSubclassCode;
        }

        public String getCargoSubclassName() {
            return cargoSubclassName;
        }

        public void setCargoSubclassName(String cargoSubclassName) {
            this.cargoSubclassName = cargoSubclassName;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Returns the weight text as stored, or null if it was never set.
         */
        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        /**
         * Returns the volume text as stored, or null if it was never set.
         */
        public String getVolume() {
            return volume;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }
    }
}
