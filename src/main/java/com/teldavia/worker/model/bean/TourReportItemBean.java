package com.teldavia.worker.model.bean;

/**
 * One ticket of a patrol report.
 */
public class TourReportItemBean {
}
