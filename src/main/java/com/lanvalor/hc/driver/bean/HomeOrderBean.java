/*
 * Holds one page of order records as plain data objects. The outer bean carries a status code and
 * a message around a DataBean, which carries paging numbers, a summary count and a list of
 * RecordsBean entries. Each RecordsBean describes one dispatch order with its addresses,
 * coordinates, fees, times and integer state flags. Values go in only through setters and come out
 * through getters, and no method computes or checks anything, except that a handful of location
 * and timing getters turn a null field into an empty string. Every class in the tree implements
 * Serializable, so the structure can be written with Java serialization as long as the objects in
 * its lists can be too.
 */
package com.lanvalor.hc.driver.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Status, message and data are stored side by side and no code here links them, so a status of 200
 * does not make data non-null. A bean whose setters never ran reads status as 0 and msg and data
 * as null.
 */
public class HomeOrderBean implements Serializable {
    /**
     * msg : 请求成功
     * status : 200
     */

    private DataBean data;
    /**
     * Free text passed through unchanged; it is null until setMsg is called.
     */
    private String msg;
    /**
     * An int field, so it reads 0 until setStatus is called, which is distinct from the 200 shown
     * in the comment above.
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
     * pageNum, pageSize and total are stored exactly as given and none is derived from another.
     * For example, a total of 45 with pageSize 20 means three pages only if the reader works out
     * (45 + 19) / 20 = 3 itself.
     */
    public static class DataBean implements Serializable {

        private int pageNum;
        private int pageSize;
        private SumObjectBean sumObject;
        /**
         * Independent of sumObject's own total; nothing here keeps the two counts equal.
         */
        private int total;
        /**
         * Null until setRecords runs; an empty list and a null list are both possible and are not
         * told apart here.
         */
        private List<RecordsBean> records;

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public SumObjectBean getSumObject() {
            return sumObject;
        }

        public void setSumObject(SumObjectBean sumObject) {
            this.sumObject = sumObject;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Hands back the stored list itself, so adding or removing entries through the result
         * changes this DataBean's records.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * The flag fields are ints whose meanings are listed in their own comments. An int that is
         * never set stays 0, which for the yes/no flags is the "not yet" value, but for isReserve
         * and transportType, whose listed values are 1 and 2, it matches no listed case. Seven
         * text getters (both loading coordinates, both delivery coordinates, dispatchBehavior,
         * waitTime and longestDistance) return an empty string in place of null, and every other
         * getter returns the field as stored.
         */
        public static class RecordsBean implements Serializable {
            /**
             * 订单运输费
             */
            private String totalDriverFreight;

            /**
             * Kept as text like the fee fields; no unit or number format is checked when it is set
             * or read.
             */
            private String allDistance;
            /**
             * 合计费用 string(6)
             * 例：7890.500
             */
            private String allFee;
            /**
             * 接收位置时间
             * 例：2018-02-23 13:33:38
             */
            private String receiveTime;
            /**
             * 预约时间
             * 例：2018-02-23 13:33:38
             */
            private String reserveTime;
            /**
             * 调度编码
             * 例：ACXT2000382
             */
            private String code;
            /**
             * 调度详情
             */
            private List<CtmsOrderDetailListBean> ctmsOrderDetailList;
            /**
             * 总调度单
             */
            private List<CtmsOrderListBean> ctmsOrderList;
            /**
             * 1:一次干线，2：二次调度
             * 例：2
             */
            private int transportType;
            /**
             * 终点地址
             */
            private String deliveryAddress;
            /**
             * 公司是否已评价 int
             * 0：未评价，1已评价
             * 例：1
             */
            private int driverComment;
            /**
             * 货主是否到达 int
             * 0：未到达，1已到达
             * 例：1
             */
            private int isArrive;
            /**
             * 公司是否取消 int
             * 0：未取消，1已取消
             * 例：0
             */
            private int isCancel;
            /**
             * 是否结束 int
             * 0：未结束，1已结束
             * 例：1
             */
            private int isFinished;

            /**
             * Unlike the flags around it, isLoad has no documented values; it still reads 0 until
             * setIsLoad is called.
             */
            private int isLoad;
            /**
             * 是否已实时
             * 正常展示：1
             * 始发地还没到：叫车然后上传头像后之后：2（不取货点，目的地也显示“未接收位置”）
             * 例：1
             */
            private int isRealTime;
            /**
             * 是否预约单
             * 例：1：立即单， 2：预约单
             */
            private int isReserve;
            /**
             * 装货地址
             */
            private String loadingAddress;
            /**
             * Set separately from loadingAddress, and neither getter falls back to the other when
             * one of them is null.
             */
            private String loadingAddressName;

            /**
             * Coordinates are held as text. Their getters turn null into an empty string, and
             * Double.parseDouble("") throws NumberFormatException, so a caller converting them has
             * to test for emptiness first.
             */
            private String loadingLatitude;

            private String loadingLongitude;

            private String deliveryLatitude;

            private String deliveryLongitude;

            /**
             * dispatchBehavior, waitTime and longestDistance share the same null-to-empty getter
             * rule as the coordinates.
             */
            private String dispatchBehavior;

            private String waitTime;

            private String longestDistance;

            /**
             * Its getter returns null when unset, unlike the coordinate getters, so callers cannot
             * treat the two groups alike.
             */
            private String deliveryAddressName;

            /**
             * An int with no documented values; it reads 0 until set.
             */
            private int charterRequirement;

            /**
             * Returns whatever int was stored; the 0 and 1 described at the field are not
             * enforced, so any other value passes straight through.
             */
            public int getDriverComment() {
                return driverComment;
            }

            public void setDriverComment(int driverComment) {
                this.driverComment = driverComment;
            }

            /**
             * Contact, remark and vehicle text fields; their getters return null when unset.
             */
            private String shipmentName;
            private String shipmentPhone;
            private String loadingPeople;
            private String loadingPeoplePhone;
            private String remark;
            private String vehicleType;
            private String shipmentCode;

            /**
             * Declared above its field, which Java allows because member order inside a class does
             * not matter for access.
             */
            public String getShipmentPhoto() {
                return shipmentPhoto;
            }

            public void setShipmentPhoto(String shipmentPhoto) {
                this.shipmentPhoto = shipmentPhoto;
            }

            private String shipmentPhoto;

            public int getBackOrder() {
                return backOrder;
            }

            public void setBackOrder(int backOrder) {
                this.backOrder = backOrder;
            }

            /**
             * Like the other ints, backOrder and isSplit read 0 until their setters run.
             */
            private int backOrder;
            private int isSplit;

            public int getIsSplit() {
                return isSplit;
            }

            public void setIsSplit(int isSplit) {
                this.isSplit = isSplit;
            }

            public String getLoadingAddress() {
                return loadingAddress;
            }

            public void setLoadingAddress(String loadingAddress) {
                this.loadingAddress = loadingAddress;
            }

            /**
             * With loadingLatitude null this returns "", and with "31.2" it returns "31.2"
             * unchanged. The field itself can still hold null, and default serialization writes
             * the field, not this getter's result.
             */
            public String getLoadingLatitude() {
                return loadingLatitude==null?"":loadingLatitude;
            }

            public void setLoadingLatitude(String loadingLatitude) {
                this.loadingLatitude = loadingLatitude;
            }

            public String getLoadingLongitude() {
                return loadingLongitude==null?"":loadingLongitude;
            }

            public void setLoadingLongitude(String loadingLongitude) {
                this.loadingLongitude = loadingLongitude;
            }

            /**
             * Same null-to-empty rule as the loading coordinates, so a missing delivery point and
             * an empty one look the same to callers.
             */
            public String getDeliveryLatitude() {
                return deliveryLatitude==null?"":deliveryLatitude;
            }

            public void setDeliveryLatitude(String deliveryLatitude) {
                this.deliveryLatitude = deliveryLatitude;
            }

            public String getDeliveryLongitude() {
                return deliveryLongitude==null?"":deliveryLongitude;
            }

            public void setDeliveryLongitude(String deliveryLongitude) {
                this.deliveryLongitude = deliveryLongitude;
            }

            /**
             * The empty-string fallback makes string methods safe to call on the result, but an
             * absent value cannot be told apart from one set to "".
             */
            public String getDispatchBehavior() {
                return dispatchBehavior==null?"":dispatchBehavior;
            }

            public void setDispatchBehavior(String dispatchBehavior) {
                this.dispatchBehavior = dispatchBehavior;
            }

            public String getWaitTime() {
                return waitTime==null?"":waitTime;
            }

            public void setWaitTime(String waitTime) {
                this.waitTime = waitTime;
            }

            public String getLongestDistance() {
                return longestDistance==null?"":longestDistance;
            }

            public void setLongestDistance(String longestDistance) {
                this.longestDistance = longestDistance;
            }

            /**
             * Returns null as stored, in contrast to the coordinate getters just above.
             */
            public String getDeliveryAddressName() {
                return deliveryAddressName;
            }

            public void setDeliveryAddressName(String deliveryAddressName) {
                this.deliveryAddressName = deliveryAddressName;
            }

            public int getCharterRequirement() {
                return charterRequirement;
            }

            public void setCharterRequirement(int charterRequirement) {
                this.charterRequirement = charterRequirement;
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

            public String getShipmentCode() {
                return shipmentCode;
            }

            public void setShipmentCode(String shipmentCode) {
                this.shipmentCode = shipmentCode;
            }

            /**
             * Returned as stored text, so any arithmetic on the freight needs explicit parsing by
             * the caller.
             */
            public String getTotalDriverFreight() {
                return totalDriverFreight;
            }

            public void setTotalDriverFreight(String totalDriverFreight) {
                this.totalDriverFreight = totalDriverFreight;
            }

            /**
             * payType and paymentType are two separate ints with no link in this code; setting one
             * leaves the other at its own value, 0 by default.
             */
            public int getPayType() {
                return payType;
            }

            public void setPayType(int payType) {
                this.payType = payType;
            }

            /**
             * Declared after its accessors; the getter above reads this field.
             */
            private int payType;

            public int getPaymentType() {
                return paymentType;
            }

            public void setPaymentType(int paymentType) {
                this.paymentType = paymentType;
            }

            private int paymentType;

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

            /**
             * Per the field comment the value is 1 or 2, so a 0 here means the field was never
             * set.
             */
            public int getTransportType() {
                return transportType;
            }

            public void setTransportType(int transportType) {
                this.transportType = transportType;
            }

            /**
             * Per the field comment, 1 means an immediate order and 2 a reserved one; the default
             * 0 means neither.
             */
            public int getIsReserve() {
                return isReserve;
            }

            public void setIsReserve(int isReserve) {
                this.isReserve = isReserve;
            }

            public String getDeliveryAddress() {
                return deliveryAddress;
            }

            public void setDeliveryAddress(String deliveryAddress) {
                this.deliveryAddress = deliveryAddress;
            }

            /**
             * Returns the text unchanged, so a value like "7890.500" keeps all three decimals; new
             * BigDecimal("7890.500") keeps scale 3 as well.
             */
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

            /**
             * Returns the stored list itself, possibly null. When a RecordsBean is serialized,
             * each element of this list is written too, so its element type must be Serializable
             * for that to succeed.
             */
            public List<CtmsOrderDetailListBean> getCtmsOrderDetailList() {
                return ctmsOrderDetailList;
            }

            public void setCtmsOrderDetailList(List<CtmsOrderDetailListBean> ctmsOrderDetailList) {
                this.ctmsOrderDetailList = ctmsOrderDetailList;
            }

            public List<CtmsOrderListBean> getCtmsOrderList() {
                return ctmsOrderList;
            }

            public void setCtmsOrderList(List<CtmsOrderListBean> ctmsOrderList) {
                this.ctmsOrderList = ctmsOrderList;
            }
        }

        /**
         * Wraps a single count, with 1 shown as a sample in its comment. It sits beside
         * DataBean.total, and nothing here keeps the two equal.
         */
        public static class SumObjectBean implements Serializable {

            /**
             * total : 1
             */

            private int total;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }
    }
}
