/*
 * Pairs total with one page of TourCheckDetailBean tickets; total is its own field and is not
 * computed from list.size().
 */
package com.teldavia.worker.model.bean;

import java.util.List;

/**
 * One page of patrol tickets (selectTicketList).
 */
public class TourTicketListBean {
    private int total;
    private List<TourCheckDetailBean> list;

    public int getTotal() {
        return total;
    }

    public List<TourCheckDetailBean> getList() {
        return list;
    }
}
