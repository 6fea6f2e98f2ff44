/*
 * Stores four work-order counts in public int fields with getters and setters, so callers may
 * bypass the setters.
 */
package com.teldavia.worker.model.bean;

public class WorkCountBean {
    public int handWorkOrder;
    public int processedWorkOrder;
    /**
     * sum is stored, not computed: setting the other three counts leaves it unchanged, e.g. still
     * 0 on a new bean.
     */
    public int sum;
    public int untreatedWorkOrder;

    public int getHandWorkOrder() {
        return handWorkOrder;
    }

    public void setHandWorkOrder(int handWorkOrder) {
        this.handWorkOrder = handWorkOrder;
    }

    public int getProcessedWorkOrder() {
        return processedWorkOrder;
    }

    public void setProcessedWorkOrder(int processedWorkOrder) {
        this.processedWorkOrder = processedWorkOrder;
    }

    public int getSum() {
        return sum;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    public int getUntreatedWorkOrder() {
        return untreatedWorkOrder;
    }

    public void setUntreatedWorkOrder(int untreatedWorkOrder) {
        this.untreatedWorkOrder = untreatedWorkOrder;
    }
}
