package com.teldavia.worker.model.bean;

/**
 * A person who can carry out a plan (getExecuteUsers); select is local.
 */
public class WorkPlanExecutePersonBean {
    private String code;
    private String name;
    private boolean select;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
