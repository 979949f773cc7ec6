/*
 * Holds one page of order records in three levels: an outer object with a message and an integer
 * status, a DataBean with paging counters and a summary, and a list of RecordsBean entries. Each
 * RecordsBean is also a node for the BaseRecyclerViewAdapterHelper node adapter. It extends
 * BaseExpandNode, returns its own child list from getChildNode and returns the node stored by
 * setBaseNode as its footer. Every record starts collapsed. All other members are plain getters
 * and setters that store and return the field as given, with no checks or copying, so null and
 * zero defaults pass straight through.
 */
package com.lanvalor.hc.driver.bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.entity.node.NodeFooterImp;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class OrderListBean implements Serializable {

    private String msg;
    private DataBean data;
    /**
     * An int field, so it reads 0 when never set, and that cannot be told apart from a status
     * explicitly set to 0.
     */
    private int status;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored DataBean unchanged, and it is null until setData runs. Code that walks
     * getData().getRecords() must check both levels for null.
     */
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
     * Page-level part of the result. pageNum, pageSize and total are independent ints: nothing
     * here derives one from another or checks that records.size() stays within pageSize.
     */
    public static class DataBean implements Serializable {

        private int pageNum;
        private int pageSize;
        private SumObjectBean sumObject;
        /**
         * This total and the total inside SumObjectBean are separate fields, so setting one leaves
         * the other unchanged.
         */
        private int total;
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
         * Returns the same list instance that was set, so changes made through it show up in this
         * bean. It is null when no list was set, which is distinct from an empty list.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * Holds a single int total that defaults to 0.
         */
        public static class SumObjectBean implements Serializable {

            private int total;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }

        /**
         * One order entry. Extending BaseExpandNode gives it an expanded flag used by the node
         * adapter, and NodeFooterImp lets it supply a footer row. childNode and baseNode are plain
         * fields, so the rows shown under and after a record are whatever was last set, not
         * derived from the order data.
         */
        public static class RecordsBean extends BaseExpandNode implements Serializable,NodeFooterImp {
            /**
             * Package-private field that backs both getBaseNode and getFooterNode, so one node
             * serves as the footer for this record.
             */
            BaseNode baseNode;

            /**
             * shipmentName and shipmentPhone are stored here independently of the same-named
             * fields in the nested ShipmentBean, so updating one copy leaves the other as it was.
             */
            private String shipmentName;//收件人
            private String shipmentPhone;//收件人手机号
            private String loadingPeople;//发货人
            private String loadingPeoplePhone;//发货电话

            private int driverComment;
            /***装货地址*/
            private String loadingAddress;

            public int getIsSingle() {
                return isSingle;
            }

            public void setIsSingle(int isSingle) {
                this.isSingle = isSingle;
            }

            private int isSingle;//是否是散货打包详情

            public String getDeliveryAddressName() {
                return deliveryAddressName;
            }

            public void setDeliveryAddressName(String deliveryAddressName) {
                this.deliveryAddressName = deliveryAddressName;
            }

            /**收货地址*/
            private String deliveryAddressName;

            public String getLoadingAddress() {
                return loadingAddress;
            }

            public void setLoadingAddress(String loadingAddress) {
                this.loadingAddress = loadingAddress;
            }
            private String code;
            private String shipmentCode;
            private String pushDriverCode;
            private String chiefDriverUserCode;
            private String gmtCreated;
            private int transportType;
            /**
             * allDistance, allFee and totalDriverFreight are Strings, so any sum or comparison
             * needs parsing by the caller, which must also handle null or non-numeric text.
             */
            private String allDistance;
            private String allFee;
            private String loadingAddressName;
            /**
             * The is* fields are ints rather than booleans, so their meaning comes from the values
             * that are set. An unset flag reads 0.
             */
            private int isArrive;
            private int isFinished;
            private int isRealTime;
            private int isCancel;
            private int isLoad;
            private String vehicleType;
            /**
             * Package-private like baseNode and status, so classes in this package can read or
             * write it without the accessors.
             */
            ShipmentBean shipment;
            private int payType;
            private int paymentType;
            private String remark;
            /**
             * Record-level status, separate from the outer OrderListBean status.
             */
            int status;
            private int isReserve;//1=预约单
            /**
             * receiveTime and reserveTime are kept as Strings with no parsing, so any ordering by
             * time is left to the caller.
             */
            private String receiveTime;//接单时间
            private String reserveTime;//预约时间
            private String totalDriverFreight;//车主利益
            private int isPayed;

            /**
             * Returns the same object that getFooterNode returns.
             */
            public BaseNode getBaseNode() {
                return baseNode;
            }

            public void setBaseNode(BaseNode baseNode) {
                this.baseNode = baseNode;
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

            public String getShipmentCode() {
                return shipmentCode;
            }

            public void setShipmentCode(String shipmentCode) {
                this.shipmentCode = shipmentCode;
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

            public String getGmtCreated() {
                return gmtCreated;
            }

            public void setGmtCreated(String gmtCreated) {
                this.gmtCreated = gmtCreated;
            }

            public String getTotalDriverFreight() {
                return totalDriverFreight;
            }

            public void setTotalDriverFreight(String totalDriverFreight) {
                this.totalDriverFreight = totalDriverFreight;
            }

            public int getIsPayed() {
                return isPayed;
            }

            public void setIsPayed(int isPayed) {
                this.isPayed = isPayed;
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

            public String getDeliveryAddress() {
                return deliveryAddress;
            }

            public void setDeliveryAddress(String deliveryAddress) {
                this.deliveryAddress = deliveryAddress;
            }
            private String deliveryAddress;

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

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public ShipmentBean getShipment() {
                return shipment;
            }

            public void setShipment(ShipmentBean shipment) {
                this.shipment = shipment;
            }

            /**
             * Returns the stored address list, which is null when unset. It is separate from
             * childNode, so filling it does not add rows under the record.
             */
            public List<OrderAddressListBean> getAddress() {
                return address;
            }

            public void setAddress(List<OrderAddressListBean> address) {
                this.address = address;
            }

            /**
             * Replaces the child list by reference. The adapter reads it through getChildNode, so
             * later edits to the passed list change what it sees.
             */
            public void setChildNode(List<BaseNode> childNode) {
                this.childNode = childNode;
            }


            private List<OrderAddressListBean> address;
            private List<BaseNode> childNode;
            /**
             * Overrides BaseNode's child accessor. It returns null until setChildNode runs, which
             * the Nullable annotation allows, so a fresh record has no children.
             */
            @Override
            public @Nullable
            List<BaseNode> getChildNode() {
                return childNode;
            }

            /**
             * Collapses the record at construction, so even a record with children shows only its
             * own row until something calls setExpanded(true).
             */
            public RecordsBean() {
                setExpanded(false);
            }

            /**
             * Footer for the node adapter. It returns baseNode, which stays null until setBaseNode
             * is called, so a record gets a footer node only after one is assigned.
             */
            @Nullable
            @Override
            public BaseNode getFooterNode() {
                return baseNode;
            }
        }
    }
}
