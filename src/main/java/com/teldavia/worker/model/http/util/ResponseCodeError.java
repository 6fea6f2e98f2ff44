/*
 * Unchecked exception that carries a response's code and message; the message also goes to super,
 * so getMessage() returns the same text as getErrorMsg().
 */
package com.teldavia.worker.model.http.util;

/**
 * 接口返回的code不是成功时抛出
 */
public class ResponseCodeError extends RuntimeException {
    private int errorCode;
    private String errorMsg;

    public ResponseCodeError(int errorCode, String errorMsg) {
        super(errorMsg);
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
