package com.lanvalor.hc.driver.bean;

import java.util.List;

/**
 * A page of the driver's bank cards (GET BankCardList), read by UserCardListActivity. Field names
 * follow the keys UserAddCardActivity posts when it adds a card.
 */
public class BankCardBean {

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
            private String name;
            private String account;
            private String bankName;
            private String type;
            /**
             * "1" for the default card.
             */
            private String isDefault;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public String getAccount() {
                return account;
            }

            public String getBankName() {
                return bankName;
            }

            public String getType() {
                return type;
            }

            public String getIsDefault() {
                return isDefault;
            }
        }
    }
}
