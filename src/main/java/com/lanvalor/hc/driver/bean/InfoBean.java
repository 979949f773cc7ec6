/*
 * Models the account's full profile under data. It covers an int authStatus, personal and contact
 * details, a province, city and county address, business licence and road permit details, and
 * identity and driving licence details with images. It also holds vehicle code and name pairs and
 * a nested VehicleVOBean with the vehicle's own documents. Every field is private with only a
 * getter, so instances are read-only once filled. The vehicle data is split between two levels.
 * The top level keeps the classification, load weight and self respect codes with names, plus the
 * licence colour and energy type names. vehicleVO keeps the licence colour and energy type codes
 * and the remaining vehicle details.
 */
package com.lanvalor.hc.driver.bean;

public class InfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * An int whose values this class does not interpret; a new instance reads 0.
         */
        private int authStatus;
        private String name;
        /**
         * linkMan is a separate String from name, and either can be null on its own.
         */
        private String linkMan;
        private String phone;
        private String identificationNumber;
        private String workCompany;
        private String homeAddress;
        /**
         * Each address level is a code and name pair, matching the pairs in DriverEditBean.
         */
        private String provinceCode;
        private String provinceName;
        private String cityCode;
        private String cityName;
        private String countyCode;
        private String countyName;
        /**
         * The business licence, legal person and road permit fields have no counterpart in
         * DriverEditBean or CarEditBean. They stay null unless filled.
         */
        private String businessLicenseNumber;
        private String businessLicenseImg;
        private String legalPerson;
        private String roadPermitNumber;
        /**
         * Image fields here and below are String references, not image data.
         */
        private String roadPermitNumberImg;
        private String remark;
        private String identificationImg;
        private String identificationBackImg;
        private String driverImg;
        private String driverLicense;
        private String driverLicenseImg;
        /**
         * Licence dates stay Strings; nothing here parses or orders them.
         */
        private String driverLicenseDueDate;
        private String driverLicenseFromDate;
        private String issuingOrganizations;
        private String vehicleClass;
        /**
         * vehicleClassificationCode and vehicleClassificationName are the same pairing as
         * classificationCode and classificationCodeName in CarEditBean, with a vehicle prefix.
         */
        private String vehicleClassificationCode;
        private String vehicleClassificationName;
        private String vehicleLoadWeightCode;
        private String vehicleLoadWeightName;
        /**
         * vehicleSelfRespectCode corresponds to selfRespect in CarEditBean, but here the code
         * field carries a Code suffix.
         */
        private String vehicleSelfRespectCode;
        private String vehicleSelfRespectName;
        /**
         * At this level only the names are kept for licence colour and energy type. The matching
         * codes are vehicleLicenseColor and vehicleEnergyType inside vehicleVO.
         */
        private String vehicleLicenseColorName;
        private String vehicleEnergyTypeName;
        /**
         * Stays null until filled, so a call chain such as getVehicleVO().getVin() throws
         * NullPointerException when it was never set.
         */
        private VehicleVOBean vehicleVO;

        public int getAuthStatus() {
            return authStatus;
        }

        public String getName() {
            return name;
        }

        public String getLinkMan() {
            return linkMan;
        }

        public String getPhone() {
            return phone;
        }

        public String getIdentificationNumber() {
            return identificationNumber;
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

        public String getBusinessLicenseNumber() {
            return businessLicenseNumber;
        }

        public String getBusinessLicenseImg() {
            return businessLicenseImg;
        }

        public String getLegalPerson() {
            return legalPerson;
        }

        public String getRoadPermitNumber() {
            return roadPermitNumber;
        }

        public String getRoadPermitNumberImg() {
            return roadPermitNumberImg;
        }

        public String getRemark() {
            return remark;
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

        public String getDriverLicense() {
            return driverLicense;
        }

        public String getDriverLicenseImg() {
            return driverLicenseImg;
        }

        public String getDriverLicenseDueDate() {
            return driverLicenseDueDate;
        }

        public String getDriverLicenseFromDate() {
            return driverLicenseFromDate;
        }

        public String getIssuingOrganizations() {
            return issuingOrganizations;
        }

        public String getVehicleClass() {
            return vehicleClass;
        }

        public String getVehicleClassificationCode() {
            return vehicleClassificationCode;
        }

        public String getVehicleClassificationName() {
            return vehicleClassificationName;
        }

        public String getVehicleLoadWeightCode() {
            return vehicleLoadWeightCode;
        }

        public String getVehicleLoadWeightName() {
            return vehicleLoadWeightName;
        }

        public String getVehicleSelfRespectCode() {
            return vehicleSelfRespectCode;
        }

        public String getVehicleSelfRespectName() {
            return vehicleSelfRespectName;
        }

        public String getVehicleLicenseColorName() {
            return vehicleLicenseColorName;
        }

        public String getVehicleEnergyTypeName() {
            return vehicleEnergyTypeName;
        }

        public VehicleVOBean getVehicleVO() {
            return vehicleVO;
        }

        /**
         * Holds the vehicle's own record: code, licence number and licence, dates, trailer
         * details, image references, size and weight, owner, use character, VIN and issuing
         * organizations. Its fields overlap CarEditBean's DataBean, but the classification, load
         * weight and self respect values are kept at the parent level instead.
         */
        public static class VehicleVOBean {

            private String code;
            private String licenseNumber;
            private String vehicleLicense;
            private String vehicleLicenseDueDate;
            /**
             * An int, not a boolean, and a new instance reads 0. The trailer fields below are kept
             * independently of it.
             */
            private int isHasTrailer;
            private String trailerNum;
            private String trailerRoadTransport;
            private String vehicleLicenseImg;
            private String vehicleImg;
            private String trailerVehicleLicenseImg;
            private String trailerVehicleImg;
            private String trailerRoadTransportCertificateImg;
            private String vehicleLicenseColor;
            /**
             * The weight and the size fields below are Strings, so arithmetic needs parsing.
             * Double.parseDouble throws on null, empty or non-numeric text.
             */
            private String totalWeight;
            private String vehicleEnergyType;
            private String height;
            private String length;
            private String width;
            private String owner;
            private String useCharacter;
            private String vin;
            /**
             * This issuingOrganizations is a separate field from the parent DataBean's
             * issuingOrganizations, and the two can differ.
             */
            private String issuingOrganizations;
            /**
             * registerDate and issueDate are Strings in whatever format the response uses.
             */
            private String registerDate;
            private String issueDate;

            public String getCode() {
                return code;
            }

            public String getLicenseNumber() {
                return licenseNumber;
            }

            public String getVehicleLicense() {
                return vehicleLicense;
            }

            public String getVehicleLicenseDueDate() {
                return vehicleLicenseDueDate;
            }

            public int getIsHasTrailer() {
                return isHasTrailer;
            }

            public String getTrailerNum() {
                return trailerNum;
            }

            public String getTrailerRoadTransport() {
                return trailerRoadTransport;
            }

            public String getVehicleLicenseImg() {
                return vehicleLicenseImg;
            }

            public String getVehicleImg() {
                return vehicleImg;
            }

            public String getTrailerVehicleLicenseImg() {
                return trailerVehicleLicenseImg;
            }

            public String getTrailerVehicleImg() {
                return trailerVehicleImg;
            }

            public String getTrailerRoadTransportCertificateImg() {
                return trailerRoadTransportCertificateImg;
            }

            public String getVehicleLicenseColor() {
                return vehicleLicenseColor;
            }

            public String getTotalWeight() {
                return totalWeight;
            }

            public String getVehicleEnergyType() {
                return vehicleEnergyType;
            }

            public String getHeight() {
                return height;
            }

            public String getLength() {
                return length;
            }

            public String getWidth() {
                return width;
            }

            public String getOwner() {
                return owner;
            }

            public String getUseCharacter() {
                return useCharacter;
            }

            public String getVin() {
                return vin;
            }

            public String getIssuingOrganizations() {
                return issuingOrganizations;
            }

            public String getRegisterDate() {
                return registerDate;
            }

            public String getIssueDate() {
                return issueDate;
            }
        }
    }
}
