/*
 * Models a page of records under data. Each record has a code, an int status, a name, a head
 * image, an average grade, a license number and three vehicle names for classification, load
 * status and load weight.
 */
package com.lanvalor.hc.driver.bean;

import java.util.List;

public class BusJoinBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            private String code;
            /**
             * A plain int with no mapping in this class; a new instance reads 0.
             */
            private int status;
            private String name;
            private String headImg;
            /**
             * A float, so grades such as 4.5 keep their fraction; a new instance reads 0.0.
             */
            private float avgBasicGrade;
            private String licenseNumber;
            /**
             * This field and the next two are names only; unlike CarEditBean, no matching codes
             * are kept.
             */
            private String vehicleClassificationName;
            private String vehicleLoadStatusName;
            private String vehicleLoadWeightName;

            public String getCode() {
                return code;
            }

            public int getStatus() {
                return status;
            }

            public String getName() {
                return name;
            }

            public String getHeadImg() {
                return headImg;
            }

            public float getAvgBasicGrade() {
                return avgBasicGrade;
            }

            public String getLicenseNumber() {
                return licenseNumber;
            }

            public String getVehicleClassificationName() {
                return vehicleClassificationName;
            }

            public String getVehicleLoadStatusName() {
                return vehicleLoadStatusName;
            }

            public String getVehicleLoadWeightName() {
                return vehicleLoadWeightName;
            }
        }
    }
}
