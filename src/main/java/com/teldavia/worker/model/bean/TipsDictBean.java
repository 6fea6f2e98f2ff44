package com.teldavia.worker.model.bean;

/**
 * A role to send tips to (dictData).
 */
public class TipsDictBean extends TipsBean {
    private String dictValue;
    private String dictCode;

    public String getDictValue() {
        return dictValue;
    }

    public String getDictCode() {
        return dictCode;
    }
}
