/*
 * Generic envelope a JSON response is read into: an integer status code, a message and a payload
 * of type T, each reached through plain getters and setters, with T fixed per call, for example
 * UserInfoBean for login.
 */
package com.teldavia.worker.model.http.util;

/**
 * 接口返回的统一格式 {"code":1,"message":"","data":...}
 */
public class JsonDataResponse<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
