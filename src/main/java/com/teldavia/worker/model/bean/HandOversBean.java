package com.teldavia.worker.model.bean;

import java.io.Serializable;

public class HandOversBean {

    /**
     * One duty handover, passed between screens.
     */
    public static class HandoversListBean implements Serializable {

        private String code;

        public String getCode() {
            return code;
        }
    }
}
