/*
 * Holds one page of RepairRecordItemBean rows with the total count across pages; list stays null
 * until set.
 */
package com.teldavia.worker.model.bean;

import java.util.List;

/**
 * One page of repair tickets (selectRepairTicketList).
 */
public class RepairRecordListBean {
    private int total;
    private List<RepairRecordItemBean> list;

    public int getTotal() {
        return total;
    }

    public List<RepairRecordItemBean> getList() {
        return list;
    }
}
