package com.teldavia.worker.model.bean;

public class OrderStateBean {
    public static class DataBean {
        private int stateType;

        public int getStateType() {
            return stateType;
        }
    }
}
