/*
 * Holds one check result of a day plan as read-only values. The class is Serializable, and its
 * fields are only a primitive int and Strings, so instances pass whole through Java serialization.
 */
package com.teldavia.worker.model.bean;

import java.io.Serializable;

/**
 * A check result of a day plan (getWorkPlan). Serializable for the report dialog.
 */
public class WorkPlanInfoBean implements Serializable {
    private int status;
    private String beginTime;
    private String userName;
    private String userLogo;
    private String equipmentName;
    private String pointName;
    /**
     * The measured value stays text and is not converted to a number.
     */
    private String realValue;

    public int getStatus() {
        return status;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserLogo() {
        return userLogo;
    }

    public String getEquipmentName() {
        return equipmentName;
    }

    public String getPointName() {
        return pointName;
    }

    public String getRealValue() {
        return realValue;
    }
}
