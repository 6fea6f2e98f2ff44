package com.teldavia.worker.model.bean;

/**
 * Sign-ins of a work order; the calls answer with DataBean.
 */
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
