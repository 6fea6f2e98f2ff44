/*
 * Holds an asset category tree. Each DataBean carries a code, a name, an integer has_next_level
 * and its own DataBean children, so the tree can nest to any depth.
 */
package com.teldavia.worker.model.bean;

import java.util.List;

public class EquipmentTypeBean {

    /**
     * One asset category; childlist holds its sub-categories.
     */
    public static class DataBean {

        private String code;
        private String name;
        private int has_next_level;
        /**
         * This list is typed to its own class and has no initializer, so it stays null until set;
         * check for null before walking down a level.
         */
        private List<DataBean> childlist;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public int getHas_next_level() {
            return has_next_level;
        }

        public List<DataBean> getChildlist() {
            return childlist;
        }
    }
}
