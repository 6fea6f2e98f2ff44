package com.teldavia.worker.widget.process;

public class OrderProcessBean {
    public static class AttachListBean {
    }
    public static class WorkLoadBean {
    }
}
