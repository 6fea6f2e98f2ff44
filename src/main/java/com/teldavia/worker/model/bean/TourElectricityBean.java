/*
 * Stores one transName plus six pairs of strings, each a value and its matching Charge field, with
 * plain getters and setters. Every amount is a String, so no totals are computed here; callers
 * that add or compare charges must parse them, e.g. new BigDecimal("4553.00") keeps the two
 * decimal places, and must handle null for unset fields.
 */
package com.teldavia.worker.model.bean;

public class TourElectricityBean {
    /**
     * transName : TK1-001
     * jian : 4553.00
     * jianCharge : 20000.00
     * feng : 4553.00
     * fengCharge : 4553.00
     * ping : 4553.00
     * pingCharge : 4553.00
     * gu : 4553.00
     * guCharge : 4553.00
     * demand : 26a2a62a-fa28-4b3c-ae0e-8dd8a7f33c99
     * demandCharge : 20000.00
     * capacity : 126a87c0-01db-497c-973e-a6d922c4a379
     * capacityCharge : 20000.00
     */

    private String jian;
    /**
     * Each Charge field is independent of its partner; setJian never updates jianCharge.
     */
    private String jianCharge;
    private String feng;
    private String fengCharge;
    private String ping;
    private String pingCharge;
    private String gu;
    private String guCharge;
    /**
     * demand and capacity have the same String type as the other amounts, but nothing here
     * requires them to hold numbers, so parsing them the same way may fail.
     */
    private String demand;
    private String demandCharge;
    private String capacity;
    private String capacityCharge;
    private String transName;

    /**
     * Returns null until setTransName is called, as every getter here does, because no field has
     * an initial value.
     */
    public String getTransName() {
        return transName;
    }

    public void setTransName(String transName) {
        this.transName = transName;
    }

    public String getJian() {
        return jian;
    }

    public void setJian(String jian) {
        this.jian = jian;
    }

    public String getJianCharge() {
        return jianCharge;
    }

    public void setJianCharge(String jianCharge) {
        this.jianCharge = jianCharge;
    }

    public String getFeng() {
        return feng;
    }

    public void setFeng(String feng) {
        this.feng = feng;
    }

    public String getFengCharge() {
        return fengCharge;
    }

    public void setFengCharge(String fengCharge) {
        this.fengCharge = fengCharge;
    }

    public String getPing() {
        return ping;
    }

    public void setPing(String ping) {
        this.ping = ping;
    }

    public String getPingCharge() {
        return pingCharge;
    }

    public void setPingCharge(String pingCharge) {
        this.pingCharge = pingCharge;
    }

    public String getGu() {
        return gu;
    }

    public void setGu(String gu) {
        this.gu = gu;
    }

    public String getGuCharge() {
        return guCharge;
    }

    public void setGuCharge(String guCharge) {
        this.guCharge = guCharge;
    }

    public String getDemand() {
        return demand;
    }

    public void setDemand(String demand) {
        this.demand = demand;
    }

    /**
     * The returned text is whatever was set, with no trimming or format check, so "20000.00" and
     * "20000" stay distinct strings.
     */
    public String getDemandCharge() {
        return demandCharge;
    }

    public void setDemandCharge(String demandCharge) {
        this.demandCharge = demandCharge;
    }

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public String getCapacityCharge() {
        return capacityCharge;
    }

    public void setCapacityCharge(String capacityCharge) {
        this.capacityCharge = capacityCharge;
    }
}
