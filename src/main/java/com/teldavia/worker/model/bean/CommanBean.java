package com.teldavia.worker.model.bean;

/**
 * The plain answer of a save or update call.
 */
public class CommanBean {

    private String message;

    public String getMessage() {
        return message;
    }
}
