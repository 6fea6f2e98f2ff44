/*
 * Carries one message's details as seventeen private String fields and one int, each reached only
 * through its own getter and setter, with no logic between them. Nothing is computed, checked or
 * converted: a setter stores exactly what it is given, null included, and a getter returns it
 * unchanged. equals and hashCode are not overridden, so two instances holding the same values are
 * still different objects to collections and comparisons.
 */
package com.teldavia.worker.model.bean;

public class MessageDetailBean {

    private String code;
    /**
     * The only primitive field: an instance whose status was never set reports 0, while every
     * other field reports null.
     */
    private int status;
    private String language;
    /**
     * Kept as text; nothing in this class parses or checks the time format, and the same holds for
     * lastUpdateTime.
     */
    private String createTime;
    private String title;
    private String context;
    private String type;
    private String warnExplain;
    /**
     * A String, unlike the int status above, so comparing it with a number needs a conversion by
     * the caller.
     */
    private String warnStatus;
    /**
     * A plain string, like warnUserLogo and messagePhoto; no format or link check happens when it
     * is set.
     */
    private String warnUrl;
    private String workCode;
    private String warnUserName;
    private String warnUserLogo;
    private String lastUpdateTime;
    private String expertsRecommend;
    private String messagePhoto;
    private String pushPerson;
    private String curve;

    public String getCurve() {
        return curve;
    }

    public void setCurve(String curve) {
        this.curve = curve;
    }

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
        // No range check: any int, negative values included, is accepted as is.
        this.status = status;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getWarnExplain() {
        return warnExplain;
    }

    public void setWarnExplain(String warnExplain) {
        this.warnExplain = warnExplain;
    }

    public String getWarnStatus() {
        return warnStatus;
    }

    public void setWarnStatus(String warnStatus) {
        this.warnStatus = warnStatus;
    }

    public String getWarnUrl() {
        return warnUrl;
    }

    public void setWarnUrl(String warnUrl) {
        this.warnUrl = warnUrl;
    }

    public String getWorkCode() {
        return workCode;
    }

    public void setWorkCode(String workCode) {
        this.workCode = workCode;
    }

    public String getWarnUserName() {
        return warnUserName;
    }

    public void setWarnUserName(String warnUserName) {
        this.warnUserName = warnUserName;
    }

    public String getWarnUserLogo() {
        return warnUserLogo;
    }

    public void setWarnUserLogo(String warnUserLogo) {
        this.warnUserLogo = warnUserLogo;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getExpertsRecommend() {
        return expertsRecommend;
    }

    public void setExpertsRecommend(String expertsRecommend) {
        this.expertsRecommend = expertsRecommend;
    }

    public String getMessagePhoto() {
        return messagePhoto;
    }

    public void setMessagePhoto(String messagePhoto) {
        this.messagePhoto = messagePhoto;
    }

    public String getPushPerson() {
        return pushPerson;
    }

    public void setPushPerson(String pushPerson) {
        this.pushPerson = pushPerson;
    }
}
