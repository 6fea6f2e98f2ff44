package com.teldavia.worker.model.bean;

/**
 * Header of a patrol report.
 */
public class ReportBean {
}
