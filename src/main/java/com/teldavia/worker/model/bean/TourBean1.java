/*
 * Groups TourBean items under a name per kind; since TourBean's flags are settable, items inside a
 * group can change while the group's list reference has no setter.
 */
package com.teldavia.worker.model.bean;

import java.util.List;

/**
 * Patrol check items grouped by kind.
 */
public class TourBean1 {
    private List<ItemsListBean> itemsList;

    public List<ItemsListBean> getItemsList() {
        return itemsList;
    }

    public static class ItemsListBean {
        private String name;
        private List<TourBean> itemList;
        private boolean allRight;

        public String getName() {
            return name;
        }

        public List<TourBean> getItemList() {
            return itemList;
        }

        public void setAllRight(boolean allRight) { this.allRight = allRight; }
    }
}
