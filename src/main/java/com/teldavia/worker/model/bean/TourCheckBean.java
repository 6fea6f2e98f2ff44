/*
 * Groups a type string with two lists, one of TourPointBean and one of TourChecklistBean, and
 * passes each list in and out by reference.
 */
package com.teldavia.worker.model.bean;

import java.util.List;

public class TourCheckBean {

    /**
     * 项目类别
     */
    private String type;
    /**
     *巡检点
     */
    private List<TourPointBean> pointList;
    /**
     * 巡检项
     */
    private List<TourChecklistBean> itemsList;

    /**
     * Returns the stored list itself, so edits made through it change this bean; it is null until
     * setPointList is called.
     */
    public List<TourPointBean> getPointList() {
        return pointList;
    }

    public void setPointList(List<TourPointBean> pointList) {
        this.pointList = pointList;
    }

    public List<TourChecklistBean> getItemsList() {
        return itemsList;
    }

    public void setItemsList(List<TourChecklistBean> itemsList) {
        this.itemsList = itemsList;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
