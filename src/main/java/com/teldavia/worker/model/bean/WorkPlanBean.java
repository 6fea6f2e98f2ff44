/*
 * Describes one work plan row as read-only fields, and by implementing the adapter library's
 * MultiItemEntity it tells a multi-type list which row layout to use.
 */
package com.teldavia.worker.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.teldavia.worker.ui.adapter.WorkPlanCalendarAdapter;

/**
 * A plan of the work calendar (getWorkPlanList), shown as a TYPE_2 row.
 */
public class WorkPlanBean implements MultiItemEntity {
    private String code;
    private String type;
    private int status;
    private String orderStatus;
    private String workorderType;
    private String patrolCode;
    private String transName;
    private String startTime;
    private String closeTime;

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getWorkorderType() {
        return workorderType;
    }

    public String getPatrolCode() {
        return patrolCode;
    }

    public String getTransName() {
        return transName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getCloseTime() {
        return closeTime;
    }

    /**
     * Every instance returns the same constant from WorkPlanCalendarAdapter whatever its field
     * values, so the adapter renders all plan rows with that single layout.
     */
    @Override public int getItemType() { return WorkPlanCalendarAdapter.TYPE_2; }
}
