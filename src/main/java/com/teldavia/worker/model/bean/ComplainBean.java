/*
 * Read-only holder for a list of complaints from server data. The outer bean only wraps the list,
 * which is null if the data had none. Each ListBean gives a complaint's title, station name,
 * numeric status and level, and time text. With no setters, a deserializer fills every field.
 */
package com.teldavia.worker.model.bean;

import java.util.List;

/**
 * A page of complaints.
 */
public class ComplainBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int orderStatus;
        private String title;
        private String transformerName;
        private int level;
        private String times;

        public int getOrderStatus() {
            return orderStatus;
        }

        public String getTitle() {
            return title;
        }

        public String getTransformerName() {
            return transformerName;
        }

        public int getLevel() {
            return level;
        }

        public String getTimes() {
            return times;
        }
    }
}
