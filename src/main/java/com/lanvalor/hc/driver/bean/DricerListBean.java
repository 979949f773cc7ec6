/*
 * Holds one paged result of driver records as a plain mutable object graph. The outer envelope
 * carries a message, an int status and a DataBean, which in turn carries paging numbers, a list of
 * RecordsBean entries and a SumObjectBean total. Every member is a field with a getter and setter
 * that store or return the value as is, with no checks, conversions or derived values, so whatever
 * code fills these objects decides what the values mean. A caller walks down getData(), then
 * getRecords() or getSumObject(), and must handle null at each step when a level was never set.
 */
package com.lanvalor.hc.driver.bean;

import java.util.List;

/**
 * Top-level envelope. An instance built with the default constructor starts with msg and data null
 * and status 0, and keeps those values until the setters run, so a status of 0 cannot be told
 * apart from one never set.
 */
public class DricerListBean {

    private String msg;
    private DataBean data;
    /**
     * Plain int with no range check; which values count as success is decided outside this class.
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
     * Page payload. getRecords() returns the same list reference last passed to setRecords(), so
     * adding or removing elements through it changes this bean's contents, and it is null rather
     * than empty when nothing was set.
     */
    public static class DataBean {

        /**
         * Paging position and size are stored as given; nothing here relates them to total or to
         * the length of records, so a page of size 20 may hold any number of entries.
         */
        private int pageNum;
        private int pageSize;
        /**
         * This total and SumObjectBean.total are two separate ints; no code keeps them equal, so a
         * reader must pick the one it relies on.
         */
        private int total;
        private SumObjectBean sumObject;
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

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * One driver entry. All fields hold Java's default values until set: for example a fresh
         * instance returns 0.0 from getBalance(), 0 from getIsFreeze() and getWorkStatus(), and
         * null from getName() and getPhone().
         */
        public static class RecordsBean {


            /**
             * A boolean set through setIsdricercheck(); because the getter is named
             * isIsdricercheck, JavaBeans introspection reports the property as isdricercheck.
             * Nothing else in this class reads or changes it.
             */
            private boolean isdricercheck;

            public boolean isIsdricercheck() {
                return isdricercheck;
            }

            public void setIsdricercheck(boolean isdricercheck) {
                this.isdricercheck = isdricercheck;
            }

            private String bindStatus;
            private String headImg;

            private String code;
            private String name;
            private String partyCode;
            private String vehicleCode;
            /**
             * Money-like values such as balance, etc and freezingAmount are doubles, so adding
             * them gives binary floating results; for example 0.1 + 0.2 is 0.30000000000000004 as
             * a double.
             */
            private double balance;
            private String oilCard;
            private double etc;
            /**
             * Several attributes come as code and name pairs (load weight, classification, load
             * status); their setters are independent, so changing a code does not update its name.
             */
            private String vehicleLoadWeightCode;
            private String vehicleLoadWeightName;
            private String vehicleClassificationCode;
            private String vehicleClassificationName;
            private String branchCode;
            /**
             * Stored as a float, about seven significant decimal digits, narrower than the double
             * fields beside it.
             */
            private float avgBasicGrade;
            private String vehicleSelfRespectCode;
            /**
             * Int codes such as workStatus, vehicleLoadStatus, driverType, authStatus, isFreeze
             * and authType have no constants defined here; their meaning comes from whoever fills
             * the bean, and 0 is also the unset default.
             */
            private int workStatus;
            private String phone;
            /**
             * Date and time values (driverLicenseDueDate, gmtCreated, authTime) are plain Strings
             * with no parsing or format check, so comparing or sorting them by time needs parsing
             * in the caller.
             */
            private String driverLicenseDueDate;
            private String driverLicense;
            private String vehicleLicenseNumber;
            private int vehicleLoadStatus;
            private String vehicleLoadStatusName;
            private int driverType;
            private String gmtCreated;
            private int authStatus;
            private String identificationNumber;
            private String identificationImg;
            private String identificationBackImg;
            private String driverLicenseImg;
            private int isFreeze;
            private double freezingAmount;

            private int authType;
            private String authTime;
            private String driverImg;

            public String getAuthTime() {
                return authTime;
            }

            public void setAuthTime(String authTime) {
                this.authTime = authTime;
            }



            public int getAuthType() {
                return authType;
            }

            public void setAuthType(int authType) {
                this.authType = authType;
            }

            public String getBindStatus() {
                return bindStatus;
            }

            public void setBindStatus(String bindStatus) {
                this.bindStatus = bindStatus;
            }

            public String getHeadImg() {
                return headImg;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }



            public int getAuthStatus() {
                return authStatus;
            }

            public void setAuthStatus(int authStatus) {
                this.authStatus = authStatus;
            }




            public float getAvgBasicGrade() {
                return avgBasicGrade;
            }

            public void setAvgBasicGrade(float avgBasicGrade) {
                this.avgBasicGrade = avgBasicGrade;
            }

            public double getBalance() {
                return balance;
            }

            public void setBalance(double balance) {
                this.balance = balance;
            }

            public String getBranchCode() {
                return branchCode;
            }

            public void setBranchCode(String branchCode) {
                this.branchCode = branchCode;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getDriverImg() {
                return driverImg;
            }

            public void setDriverImg(String driverImg) {
                this.driverImg = driverImg;
            }

            public String getDriverLicense() {
                return driverLicense;
            }

            public void setDriverLicense(String driverLicense) {
                this.driverLicense = driverLicense;
            }

            public String getDriverLicenseDueDate() {
                return driverLicenseDueDate;
            }

            public void setDriverLicenseDueDate(String driverLicenseDueDate) {
                this.driverLicenseDueDate = driverLicenseDueDate;
            }

            public String getDriverLicenseImg() {
                return driverLicenseImg;
            }

            public void setDriverLicenseImg(String driverLicenseImg) {
                this.driverLicenseImg = driverLicenseImg;
            }

            public int getDriverType() {
                return driverType;
            }

            public void setDriverType(int driverType) {
                this.driverType = driverType;
            }

            public double getEtc() {
                return etc;
            }

            public void setEtc(double etc) {
                this.etc = etc;
            }

            public double getFreezingAmount() {
                return freezingAmount;
            }

            public void setFreezingAmount(double freezingAmount) {
                this.freezingAmount = freezingAmount;
            }

            public String getGmtCreated() {
                return gmtCreated;
            }

            public void setGmtCreated(String gmtCreated) {
                this.gmtCreated = gmtCreated;
            }

            public String getIdentificationBackImg() {
                return identificationBackImg;
            }

            public void setIdentificationBackImg(String identificationBackImg) {
                this.identificationBackImg = identificationBackImg;
            }

            public String getIdentificationImg() {
                return identificationImg;
            }

            public void setIdentificationImg(String identificationImg) {
                this.identificationImg = identificationImg;
            }

            public String getIdentificationNumber() {
                return identificationNumber;
            }

            public void setIdentificationNumber(String identificationNumber) {
                this.identificationNumber = identificationNumber;
            }

            public int getIsFreeze() {
                return isFreeze;
            }

            public void setIsFreeze(int isFreeze) {
                this.isFreeze = isFreeze;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getOilCard() {
                return oilCard;
            }

            public void setOilCard(String oilCard) {
                this.oilCard = oilCard;
            }

            public String getPartyCode() {
                return partyCode;
            }

            public void setPartyCode(String partyCode) {
                this.partyCode = partyCode;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getVehicleClassificationCode() {
                return vehicleClassificationCode;
            }

            public void setVehicleClassificationCode(String vehicleClassificationCode) {
                this.vehicleClassificationCode = vehicleClassificationCode;
            }

            public String getVehicleClassificationName() {
                return vehicleClassificationName;
            }

            public void setVehicleClassificationName(String vehicleClassificationName) {
                this.vehicleClassificationName = vehicleClassificationName;
            }

            public String getVehicleCode() {
                return vehicleCode;
            }

            public void setVehicleCode(String vehicleCode) {
                this.vehicleCode = vehicleCode;
            }

            public String getVehicleLicenseNumber() {
                return vehicleLicenseNumber;
            }

            public void setVehicleLicenseNumber(String vehicleLicenseNumber) {
                this.vehicleLicenseNumber = vehicleLicenseNumber;
            }

            public int getVehicleLoadStatus() {
                return vehicleLoadStatus;
            }

            public void setVehicleLoadStatus(int vehicleLoadStatus) {
                this.vehicleLoadStatus = vehicleLoadStatus;
            }

            public String getVehicleLoadStatusName() {
                return vehicleLoadStatusName;
            }

            public void setVehicleLoadStatusName(String vehicleLoadStatusName) {
                this.vehicleLoadStatusName = vehicleLoadStatusName;
            }

            public String getVehicleLoadWeightCode() {
                return vehicleLoadWeightCode;
            }

            public void setVehicleLoadWeightCode(String vehicleLoadWeightCode) {
                this.vehicleLoadWeightCode = vehicleLoadWeightCode;
            }

            public String getVehicleLoadWeightName() {
                return vehicleLoadWeightName;
            }

            public void setVehicleLoadWeightName(String vehicleLoadWeightName) {
                this.vehicleLoadWeightName = vehicleLoadWeightName;
            }

            public String getVehicleSelfRespectCode() {
                return vehicleSelfRespectCode;
            }

            public void setVehicleSelfRespectCode(String vehicleSelfRespectCode) {
                this.vehicleSelfRespectCode = vehicleSelfRespectCode;
            }

            public int getWorkStatus() {
                return workStatus;
            }

            public void setWorkStatus(int workStatus) {
                this.workStatus = workStatus;
            }
        }

        /**
         * Wrapper for a single int total. It is null on DataBean until setSumObject() runs, so
         * getSumObject().getTotal() throws NullPointerException on a page where it was never set.
         */
        public static class SumObjectBean {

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
