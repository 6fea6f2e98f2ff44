package com.teldavia.worker.model.bean;

/**
 * The states of a work order; getWorkOrderState answers with a DataBean list.
 */
public class OrderStateBean {
    public static class DataBean {
        private int stateType;

        public int getStateType() {
            return stateType;
        }
    }
}
