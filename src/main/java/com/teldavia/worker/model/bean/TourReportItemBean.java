package com.teldavia.worker.model.bean;

public class TourReportItemBean {
}
