/*
 * Carries one device's readings as two separate lists, measured points (name, value, unit and an
 * orders number) and switch entries (name, value and a color string). The outer bean only exposes
 * the lists; nothing here sorts points by orders or ties a switch's color to its value.
 */
package com.teldavia.worker.model.bean;

import java.util.List;

/**
 * Live values and switch states of one device (selectRealValue).
 */
public class SwitchEquipmentBean {
    private String equipmentName;
    /**
     * Null unless something assigns it; no empty list is created here, so callers should check
     * before iterating, and the same holds for switchList.
     */
    private List<SwitchEquipmentPointBean> pointList;
    private List<SwitchEquipmentSwitchBean> switchList;

    public String getEquipmentName() {
        return equipmentName;
    }

    public List<SwitchEquipmentPointBean> getPointList() {
        return pointList;
    }

    public List<SwitchEquipmentSwitchBean> getSwitchList() {
        return switchList;
    }

    public static class SwitchEquipmentPointBean {
        private String name;
        private String value;
        private String unit;
        /**
         * A primitive int, so an absent value reads as 0 rather than null.
         */
        private int orders;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public String getUnit() {
            return unit;
        }

        public int getOrders() {
            return orders;
        }
    }

    public static class SwitchEquipmentSwitchBean {
        private String name;
        private String value;
        private String switchColor;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public String getSwitchColor() {
            return switchColor;
        }
    }
}
