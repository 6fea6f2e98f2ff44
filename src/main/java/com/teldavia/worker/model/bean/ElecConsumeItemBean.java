/*
 * Holds one electricity consumption line: a meter code, a unit name, a language and several
 * amounts. Every amount is a String, so callers must parse it before any arithmetic or comparison,
 * and an unset amount is null rather than zero. The fields are private and are reached only
 * through the getters and setters.
 */
package com.teldavia.worker.model.bean;

public class ElecConsumeItemBean {

    private String ele;
    private String eleCharge;
    private String language;
    private String overEle;
    private String sumEle;
    private String useEle;
    private String ammeterCode;

    private String unitName;

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getAmmeterCode() {
        return ammeterCode;
    }
    public void setAmmeterCode(String ammeterCode) {
        this.ammeterCode = ammeterCode;
    }

    /**
     * The charge is plain text like every other amount here; no unit or currency is attached.
     */
    public String getEleCharge() {
        return eleCharge;
    }

    public void setEleCharge(String eleCharge) {
        this.eleCharge = eleCharge;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getSumEle() {
        return sumEle;
    }

    public void setSumEle(String sumEle) {
        this.sumEle = sumEle;
    }

    public String getUseEle() {
        return useEle;
    }

    public void setUseEle(String useEle) {
        this.useEle = useEle;
    }

    public String getOverEle() {
        return overEle;
    }

    public void setOverEle(String overEle) {
        this.overEle = overEle;
    }

    public String getEle() {
        return ele;
    }

    public void setEle(String ele) {
        this.ele = ele;
    }
}
