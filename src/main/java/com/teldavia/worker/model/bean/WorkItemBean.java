package com.teldavia.worker.model.bean;

/**
 * A work item to start an operation with.
 */
public class WorkItemBean {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
