/*
 * Models one vehicle's editable details under data. These cover classification, size and weight,
 * registration and licence dates, the road transport certificate, trailer details, energy type and
 * licence colour, plus an image reference for each document. Several values come as code and name
 * pairs, such as classificationCode with classificationCodeName, so both the code and its display
 * text are at hand. Every field is private with only a getter, so the class is read-only once
 * filled.
 */
package com.lanvalor.hc.driver.bean;

public class CarEditBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String classificationCode;
        private String classificationCodeName;
        /**
         * Height, length and width are Strings, so numeric use needs parsing first.
         * Double.parseDouble would throw on an empty or non-numeric value.
         */
        private String height;
        /**
         * An int, not a boolean, and a new instance reads 0. The trailer fields below are kept
         * whatever its value.
         */
        private int isHasTrailer;
        /**
         * Dates here and below are Strings in whatever format the response uses; nothing in this
         * class parses them.
         */
        private String issueDate;
        private String issuingOrganizations;
        private String length;
        private String licenseNumber;
        /**
         * Paired with loadWeightName, which carries its display text. Unlike classificationCode,
         * this pair has no Code suffix.
         */
        private String loadWeight;
        private String loadWeightName;
        private String owner;
        private String registerDate;
        private String roadTransportCertificateDate;
        private String roadTransportCertificateImg;
        private String roadTransportCertificateNumber;
        /**
         * selfRespect pairs with selfRespectName the same way loadWeight pairs with
         * loadWeightName.
         */
        private String selfRespect;
        private String selfRespectName;
        /**
         * Kept as a String like loadWeight, so comparing the two means parsing both first.
         */
        private String totalWeight;
        /**
         * This field and the trailer fields below describe the trailer. They sit beside the main
         * vehicle fields rather than in a nested object.
         */
        private String trailerNum;
        private String trailerRoadTransport;
        private String trailerRoadTransportCertificateImg;
        private String trailerVehicleImg;
        private String trailerVehicleLicenseImg;
        private String useCharacter;
        /**
         * vehicleEnergyType and vehicleLicenseColor each come with a Name field, giving code and
         * display text side by side.
         */
        private String vehicleEnergyType;
        private String vehicleEnergyTypeName;
        private String vehicleImg;
        private String vehicleLicense;
        private String vehicleLicenseColor;
        private String vehicleLicenseColorName;
        private String vehicleLicenseDueDate;
        private String vehicleLicenseImg;
        /**
         * The VIN as a String; no length or character check happens here.
         */
        private String vin;
        private String width;

        public String getClassificationCode() {
            return classificationCode;
        }

        public String getClassificationCodeName() {
            return classificationCodeName;
        }

        public String getHeight() {
            return height;
        }

        public int getIsHasTrailer() {
            return isHasTrailer;
        }

        public String getIssueDate() {
            return issueDate;
        }

        public String getIssuingOrganizations() {
            return issuingOrganizations;
        }

        public String getLength() {
            return length;
        }

        public String getLicenseNumber() {
            return licenseNumber;
        }

        public String getLoadWeight() {
            return loadWeight;
        }

        public String getLoadWeightName() {
            return loadWeightName;
        }

        public String getOwner() {
            return owner;
        }

        public String getRegisterDate() {
            return registerDate;
        }

        public String getRoadTransportCertificateDate() {
            return roadTransportCertificateDate;
        }

        public String getRoadTransportCertificateImg() {
            return roadTransportCertificateImg;
        }

        public String getRoadTransportCertificateNumber() {
            return roadTransportCertificateNumber;
        }

        public String getSelfRespect() {
            return selfRespect;
        }

        public String getSelfRespectName() {
            return selfRespectName;
        }

        public String getTotalWeight() {
            return totalWeight;
        }

        public String getTrailerNum() {
            return trailerNum;
        }

        public String getTrailerRoadTransport() {
            return trailerRoadTransport;
        }

        public String getTrailerRoadTransportCertificateImg() {
            return trailerRoadTransportCertificateImg;
        }

        public String getTrailerVehicleImg() {
            return trailerVehicleImg;
        }

        public String getTrailerVehicleLicenseImg() {
            return trailerVehicleLicenseImg;
        }

        public String getUseCharacter() {
            return useCharacter;
        }

        public String getVehicleEnergyType() {
            return vehicleEnergyType;
        }

        public String getVehicleEnergyTypeName() {
            return vehicleEnergyTypeName;
        }

        public String getVehicleImg() {
            return vehicleImg;
        }

        public String getVehicleLicense() {
            return vehicleLicense;
        }

        public String getVehicleLicenseColor() {
            return vehicleLicenseColor;
        }

        public String getVehicleLicenseColorName() {
            return vehicleLicenseColorName;
        }

        public String getVehicleLicenseDueDate() {
            return vehicleLicenseDueDate;
        }

        public String getVehicleLicenseImg() {
            return vehicleLicenseImg;
        }

        public String getVin() {
            return vin;
        }

        public String getWidth() {
            return width;
        }
    }
}
