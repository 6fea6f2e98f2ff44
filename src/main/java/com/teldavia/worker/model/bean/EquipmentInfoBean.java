/*
 * Read-only holder for one device's detail from server data: its identity and image URL,
 * name-value attributes, and components with their readings and lifecycle data. Both lists are
 * null when the data has none, and no class here has setters. Consumers read the values as they
 * arrive, with no conversion.
 */
package com.teldavia.worker.model.bean;

import java.util.List;

/**
 * A device with its attributes and components.
 */
public class EquipmentInfoBean {

    private String code;
    private String name;
    private String imageUrl;
    private List<EquipmentInfoAttrsBean> attrs;
    private List<EquipmentInfoComponentsBean> components;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<EquipmentInfoAttrsBean> getAttrs() {
        return attrs;
    }

    public List<EquipmentInfoComponentsBean> getComponents() {
        return components;
    }

    /**
     * A plain name and value pair, both text, shown as is.
     */
    public static class EquipmentInfoAttrsBean {

        private String attrname;
        private String attrvalue;

        public String getAttrname() {
            return attrname;
        }

        public String getAttrvalue() {
            return attrvalue;
        }
    }

    /**
     * deviceState 1 is working; useTimePercentage is a whole number as text.
     */
    public static class EquipmentInfoComponentsBean {

        private String code;
        private String attrname;
        private String attrvalue;
        private String attrunit;
        private String attrorigin;
        private String attrspec;
        /**
         * Both times are text as received; nothing here parses or checks their format.
         */
        private String createTime;
        private String lastUpdateTime;
        /**
         * An int, so a missing value reads as 0, which is treated as not working.
         */
        private int deviceState;
        /**
         * Parse this before any numeric use; for example "75" gives 75, while null or a
         * non-numeric string fails to parse.
         */
        private String useTimePercentage;

        public String getCode() {
            return code;
        }

        public String getAttrname() {
            return attrname;
        }

        public String getAttrvalue() {
            return attrvalue;
        }

        public String getAttrunit() {
            return attrunit;
        }

        public String getAttrorigin() {
            return attrorigin;
        }

        public String getAttrspec() {
            return attrspec;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getLastUpdateTime() {
            return lastUpdateTime;
        }

        public int getDeviceState() {
            return deviceState;
        }

        public String getUseTimePercentage() {
            return useTimePercentage;
        }
    }
}
