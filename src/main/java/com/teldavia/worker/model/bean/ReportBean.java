package com.teldavia.worker.model.bean;

public class ReportBean {
}
