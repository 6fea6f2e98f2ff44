package com.teldavia.worker.model.bean;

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
