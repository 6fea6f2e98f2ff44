/*
 * String keys used as RxBus tags; a post reaches only subscribers registered with the same
 * constant.
 */
package com.teldavia.worker.rx;

/**
 * RxBus事件标签
 */
public class RxTag {
    public static final String TRANS_CODE = "TRANS_CODE";
    public static final String TRANS_TYPE = "TRANS_TYPE";
    public static final String LOG_DATE = "LOG_DATE";
    public static final String ORGANIZATION_URL = "ORGANIZATION_URL";
}
