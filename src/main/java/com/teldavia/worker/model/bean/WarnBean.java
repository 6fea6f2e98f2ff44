/*
 * Stores nine alert counts as Integer objects rather than int, so each is null until set and a
 * missing value differs from 0. Getters and setters pass the object through unchanged, and no
 * total is derived from the others.
 */
package com.teldavia.worker.model.bean;

public class WarnBean {

    /**
     * workAlarmAlert : 0
     * nocheckCount : 0
     * communicationAlert : 0
     * zongCount : 0
     * environmentAlert : 0
     * exceedLimitAlert : 0
     * switchChangeAlert : 0
     * equipmentAlert : 0
     * protectAlert : 0
     */

    private Integer workAlarmAlert;
    /**
     * Because this is an Integer, not an int, unboxing a null, as in int n = getNocheckCount(),
     * throws NullPointerException, so check for null first.
     */
    private Integer nocheckCount;
    private Integer communicationAlert;
    /**
     * zongCount is a separate stored value; setting the other alert fields never changes it, and
     * nothing checks it against their sum.
     */
    private Integer zongCount;
    private Integer environmentAlert;
    private Integer exceedLimitAlert;
    private Integer switchChangeAlert;
    private Integer equipmentAlert;
    private Integer protectAlert;

    /**
     * This can return null; == between two Integer values compares references outside the small
     * cached range, so compare with equals or intValue.
     */
    public Integer getWorkAlarmAlert() {
        return workAlarmAlert;
    }

    public void setWorkAlarmAlert(Integer workAlarmAlert) {
        this.workAlarmAlert = workAlarmAlert;
    }

    public Integer getNocheckCount() {
        return nocheckCount;
    }

    public void setNocheckCount(Integer nocheckCount) {
        this.nocheckCount = nocheckCount;
    }

    public Integer getCommunicationAlert() {
        return communicationAlert;
    }

    public void setCommunicationAlert(Integer communicationAlert) {
        this.communicationAlert = communicationAlert;
    }

    public Integer getZongCount() {
        return zongCount;
    }

    public void setZongCount(Integer zongCount) {
        this.zongCount = zongCount;
    }

    public Integer getEnvironmentAlert() {
        return environmentAlert;
    }

    public void setEnvironmentAlert(Integer environmentAlert) {
        this.environmentAlert = environmentAlert;
    }

    public Integer getExceedLimitAlert() {
        return exceedLimitAlert;
    }

    public void setExceedLimitAlert(Integer exceedLimitAlert) {
        this.exceedLimitAlert = exceedLimitAlert;
    }

    public Integer getSwitchChangeAlert() {
        return switchChangeAlert;
    }

    public void setSwitchChangeAlert(Integer switchChangeAlert) {
        this.switchChangeAlert = switchChangeAlert;
    }

    public Integer getEquipmentAlert() {
        return equipmentAlert;
    }

    public void setEquipmentAlert(Integer equipmentAlert) {
        this.equipmentAlert = equipmentAlert;
    }

    public Integer getProtectAlert() {
        return protectAlert;
    }

    public void setProtectAlert(Integer protectAlert) {
        this.protectAlert = protectAlert;
    }
}
