/*
 * Holds a work order's base data as read-only text values plus three lists of small nested types:
 * capital lines with a name and quantity, pictures with a url, and related orders with a show code
 * and title. Each getter returns the held value directly, so lists come back as the same
 * references, and any field left unfilled reads null.
 */
package com.teldavia.worker.model.bean.neworder;

import java.util.List;

/**
 * A work order's base data (workOrderBase).
 */
public class OrderBaseBean {
    private String title;
    private String showCode;
    private String typeName;
    private String levelName;
    private String createTime;
    /**
     * The creation and expected times are unparsed strings, and nothing here checks that the
     * expected time follows creation.
     */
    private String expectedTime;
    private String description;
    private String transName;
    private String transAddress;
    private String transLocation;
    /**
     * The release price is text, not a number, so callers must parse it before any arithmetic.
     */
    private String releasePrice;
    private List<WorkOrderCapitalListBean> workOrderCapitalList;
    private List<WorkOrderPicListBean> workOrderPictureList;
    private List<RelationWorkOrderBean> relationWorkOrders;

    public String getTitle() {
        return title;
    }

    public String getShowCode() {
        return showCode;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getExpectedTime() {
        return expectedTime;
    }

    public String getDescription() {
        return description;
    }

    public String getTransName() {
        return transName;
    }

    public String getTransAddress() {
        return transAddress;
    }

    public String getTransLocation() {
        return transLocation;
    }

    public String getReleasePrice() {
        return releasePrice;
    }

    public List<WorkOrderCapitalListBean> getWorkOrderCapitalList() {
        return workOrderCapitalList;
    }

    public List<WorkOrderPicListBean> getWorkOrderPictureList() {
        return workOrderPictureList;
    }

    public List<RelationWorkOrderBean> getRelationWorkOrders() {
        return relationWorkOrders;
    }

    public static class WorkOrderCapitalListBean {
        private String capitalName;
        /**
         * The quantity is also held as a String.
         */
        private String quantity;

        public String getCapitalName() {
            return capitalName;
        }

        public String getQuantity() {
            return quantity;
        }
    }

    public static class WorkOrderPicListBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }

    /**
     * Holds only enough to show a related order, its show code and title, not that order's full
     * data.
     */
    public static class RelationWorkOrderBean {
        private String showCode;
        private String title;

        public String getShowCode() {
            return showCode;
        }

        public String getTitle() {
            return title;
        }
    }
}
