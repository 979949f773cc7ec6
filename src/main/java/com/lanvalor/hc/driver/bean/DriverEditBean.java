/*
 * Models a driver's editable profile under data. It holds identity, phone, work and home details,
 * and the home address as province, city and county code and name pairs. It also holds driving
 * licence details with their dates, and image references for the licence, both sides of the
 * identity document and the driver. All fields are private Strings with only getters.
 */
package com.lanvalor.hc.driver.bean;

public class DriverEditBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String identificationNumber;
        private String phone;
        private String password;
        private String workCompany;
        private String homeAddress;
        /**
         * Each address level comes as a code and a name, the same pairing the CityModel and
         * DistrictModel entries use.
         */
        private String provinceCode;
        private String provinceName;
        private String cityCode;
        private String cityName;
        private String countyCode;
        private String countyName;
        private String driverLicense;
        private String issuingOrganizations;
        private String vehicleClass;
        /**
         * Both licence dates are Strings, so comparing them needs parsing first. Nothing here
         * checks that the from date precedes the due date.
         */
        private String driverLicenseDueDate;
        private String driverLicenseFromDate;
        private String driverLicenseImg;
        /**
         * The front and back images of the identity document are separate fields. Each is a String
         * reference, not image data.
         */
        private String identificationImg;
        private String identificationBackImg;
        private String driverImg;

        public String getName() {
            return name;
        }

        public String getIdentificationNumber() {
            return identificationNumber;
        }

        public String getPhone() {
            return phone;
        }

        public String getPassword() {
            return password;
        }

        public String getWorkCompany() {
            return workCompany;
        }

        public String getHomeAddress() {
            return homeAddress;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCountyCode() {
            return countyCode;
        }

        public String getCountyName() {
            return countyName;
        }

        public String getDriverLicense() {
            return driverLicense;
        }

        public String getIssuingOrganizations() {
            return issuingOrganizations;
        }

        public String getVehicleClass() {
            return vehicleClass;
        }

        public String getDriverLicenseDueDate() {
            return driverLicenseDueDate;
        }

        public String getDriverLicenseFromDate() {
            return driverLicenseFromDate;
        }

        public String getDriverLicenseImg() {
            return driverLicenseImg;
        }

        public String getIdentificationImg() {
            return identificationImg;
        }

        public String getIdentificationBackImg() {
            return identificationBackImg;
        }

        public String getDriverImg() {
            return driverImg;
        }
    }
}
