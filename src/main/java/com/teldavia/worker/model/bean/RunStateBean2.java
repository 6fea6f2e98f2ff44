/*
 * Holds the devices of one group as a replaceable list of code and status pairs.
 */
package com.teldavia.worker.model.bean;

import java.util.List;

/**
 * The devices of a group of the run state list.
 */
public class RunStateBean2 {
    private List<DeviceBean> list;

    public List<DeviceBean> getList() {
        return list;
    }

    /**
     * This stores the caller's list by reference without copying it, so later changes to that list
     * show up here.
     */
    public void setList(List<DeviceBean> list) {
        this.list = list;
    }

    public static class DeviceBean {
        private String code;
        /**
         * status is text; compare it with equals, not ==.
         */
        private String status;

        public String getCode() {
            return code;
        }

        public String getStatus() {
            return status;
        }
    }
}
