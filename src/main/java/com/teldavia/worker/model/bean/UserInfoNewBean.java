package com.teldavia.worker.model.bean;

public class UserInfoNewBean {
    public static class UserCertificate {
    }
}
