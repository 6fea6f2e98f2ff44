/*
 * Wraps a server list of a station's devices and keeps only each device's name; list is null when
 * the data has none.
 */
package com.teldavia.worker.model.bean;

import java.util.List;

/**
 * A page of devices of a station.
 */
public class EquipmentListBean {

    private List<EquipmentItemBean> list;

    public List<EquipmentItemBean> getList() {
        return list;
    }

    public static class EquipmentItemBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
