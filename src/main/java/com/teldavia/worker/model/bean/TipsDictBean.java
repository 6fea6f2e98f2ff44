package com.teldavia.worker.model.bean;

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
