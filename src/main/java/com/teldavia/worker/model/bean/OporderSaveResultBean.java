package com.teldavia.worker.model.bean;

/**
 * Answer of saveOporderSelect: the new ticket's codes.
 */
public class OporderSaveResultBean {
    private String code;
    private String operationCode;

    public String getCode() {
        return code;
    }

    public String getOperationCode() {
        return operationCode;
    }
}
