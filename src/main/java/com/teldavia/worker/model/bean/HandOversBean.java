package com.teldavia.worker.model.bean;

import java.io.Serializable;

public class HandOversBean {

    /**
     * One duty handover, passed between screens; its goods show in the tools list.
     */
    public static class HandoversListBean extends SafetyToolListBean implements Serializable {
    }
}
