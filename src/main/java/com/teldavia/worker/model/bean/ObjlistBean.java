/*
 * Holds one record whose nine public fields and accessors mirror ObjdetailBean exactly, yet the
 * two types are unrelated, so neither can be passed where the other is expected. The getters and
 * setters only store and return values, so direct field access bypasses them without changing
 * behaviour.
 */
package com.teldavia.worker.model.bean;

public class ObjlistBean   {

    /**
     * No uniqueness or null check on code; duplicates and null are stored as given.
     */
    public String code;
    /**
     * Primitive int defaulting to 0, so an unset status and one explicitly set to 0 cannot be told
     * apart.
     */
    public int status;
    public String language;
    public String dutyCode;
    public String context;
    public String audit;
    public String handinUserName;
    public String takeoverUserName;
    public String auditUserName;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getDutyCode() {
        return dutyCode;
    }

    public void setDutyCode(String dutyCode) {
        this.dutyCode = dutyCode;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getAudit() {
        return audit;
    }

    public void setAudit(String audit) {
        this.audit = audit;
    }

    public String getHandinUserName() {
        return handinUserName;
    }

    public void setHandinUserName(String handinUserName) {
        this.handinUserName = handinUserName;
    }

    public String getTakeoverUserName() {
        return takeoverUserName;
    }

    public void setTakeoverUserName(String takeoverUserName) {
        this.takeoverUserName = takeoverUserName;
    }

    public String getAuditUserName() {
        return auditUserName;
    }

    public void setAuditUserName(String auditUserName) {
        this.auditUserName = auditUserName;
    }
}
