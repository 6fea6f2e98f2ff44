/*
 * Holds one page of repair tickets. total counts all matches and list holds this page's rows. Each
 * row carries a code, a transName, a time, a repair type and a title, all as text.
 */
package com.teldavia.worker.model.bean;

import java.util.List;

/**
 * One page of repair tickets (selectTicketList).
 */
public class RepairManageBean {
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String code;
        private String transName;
        /**
         * time is a single text field with no separate start or end, and nothing here parses it.
         */
        private String time;
        /**
         * The repair type is a string here, so compare it with equals.
         */
        private String repairType;
        private String title;

        public String getCode() {
            return code;
        }

        public String getTransName() {
            return transName;
        }

        public String getTime() {
            return time;
        }

        public String getRepairType() {
            return repairType;
        }

        public String getTitle() {
            return title;
        }
    }
}
