/*
 * Holds a safety tool record as a read-only, Serializable bean: code, picture, name, count, the
 * testing person and three dates. HandOversBean.HandoversListBean extends it, so any field added
 * here also appears on handover objects and is serialized with them.
 */
package com.teldavia.worker.model.bean;

import java.io.Serializable;

/**
 * A safety tool with its test dates (getSafetyToolList, selectSafetyToolsByCode).
 */
public class SafetyToolListBean implements Serializable {
    private String code;
    private String picture;
    private String name;
    /**
     * count is text, not a number; parse it before doing any arithmetic.
     */
    private String count;
    private String annualPerson;
    private String serviceDate;
    /**
     * All three dates are kept as text. Nothing here compares nowannualDate with nextannualDate or
     * checks whether a test is due.
     */
    private String nowannualDate;
    private String nextannualDate;

    public String getCode() {
        return code;
    }

    public String getPicture() {
        return picture;
    }

    public String getName() {
        return name;
    }

    public String getCount() {
        return count;
    }

    public String getAnnualPerson() {
        return annualPerson;
    }

    public String getServiceDate() {
        return serviceDate;
    }

    public String getNowannualDate() {
        return nowannualDate;
    }

    public String getNextannualDate() {
        return nextannualDate;
    }
}
