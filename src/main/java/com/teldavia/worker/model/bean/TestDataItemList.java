package com.teldavia.worker.model.bean;

/**
 * Test data items; getWorkOrderDataList answers with a DataBean list.
 */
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
