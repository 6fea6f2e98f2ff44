package com.teldavia.worker.model.bean;

public class WorkOrderSigninBean {
    public static class DataBean {
        private String companyName;
        private String userName;
        private String createTime;

        public String getCompanyName() {
            return companyName;
        }

        public String getUserName() {
            return userName;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
