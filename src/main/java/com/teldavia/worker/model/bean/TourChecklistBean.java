/*
 * Names one group of check items; each TourChecklistItemBean derives isCheck from its own status,
 * so the group keeps no flag of its own.
 */
package com.teldavia.worker.model.bean;

import java.util.List;

/**
 * A group of patrol check items.
 */
public class TourChecklistBean {
    private String name;
    private List<TourChecklistItemBean> itemList;

    public String getName() {
        return name;
    }

    public List<TourChecklistItemBean> getItemList() {
        return itemList;
    }
}
