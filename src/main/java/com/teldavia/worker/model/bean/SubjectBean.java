package com.teldavia.worker.model.bean;

public class SubjectBean {
    public static class ListBean {
    }
}
