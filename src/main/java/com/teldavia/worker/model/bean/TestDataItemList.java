package com.teldavia.worker.model.bean;

public class TestDataItemList {
    public static class DataBean {
        private String code;
        private String title;

        public String getCode() {
            return code;
        }

        public String getTitle() {
            return title;
        }
    }
}
