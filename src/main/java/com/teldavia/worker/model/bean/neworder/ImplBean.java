/*
 * Holds an implementation's header values and a list of ImplItemBean steps. Each step can itself
 * hold a list of ImplItemBean, so the steps form a tree of one type, as deep as the data goes.
 */
package com.teldavia.worker.model.bean.neworder;

import java.util.List;

/**
 * The implementation of an order: its steps, each with sub-steps.
 */
public class ImplBean {

    private String transName;
    private String siteLeader;
    private String siteLeaderPhone;
    /**
     * feedback is a primitive boolean, so it reads false when absent.
     */
    private boolean feedback;
    private List<ImplItemBean> implItemBeans;

    public String getTransName() {
        return transName;
    }

    public String getSiteLeader() {
        return siteLeader;
    }

    public String getSiteLeaderPhone() {
        return siteLeaderPhone;
    }

    public boolean isFeedback() {
        return feedback;
    }

    public List<ImplItemBean> getimplItemBeans() {
        return implItemBeans;
    }

    /**
     * submitState 1 is uploaded; configState is -1, 0 or 1.
     */
    public static class ImplItemBean {

        private int orderId;
        private String content;
        private int submitState;
        private int configState;
        /**
         * Sub-steps reuse this same class, so a sub-step can nest further; null or empty means the
         * step has no children.
         */
        private List<ImplItemBean> workOrderTourConfigList;

        public int getOrderId() {
            return orderId;
        }

        public String getContent() {
            return content;
        }

        public int getSubmitState() {
            return submitState;
        }

        public int getConfigState() {
            return configState;
        }

        /**
         * This is the only per-step value that can be changed after the bean is built.
         */
        public void setConfigState(int configState) {
            this.configState = configState;
        }

        public List<ImplItemBean> getWorkOrderTourConfigList() {
            return workOrderTourConfigList;
        }
    }
}
