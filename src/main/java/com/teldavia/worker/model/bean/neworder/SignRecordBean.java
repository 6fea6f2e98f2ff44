/*
 * Holds one sign-in record for a work order: who signed, when, where (longitude and latitude as
 * strings) and its state. Lombok @Data generates the other accessors and skips the three getters
 * written out.
 */
package com.teldavia.worker.model.bean.neworder;

import lombok.Data;

@Data
public class SignRecordBean {
    private Object id;
    private Object workOrderId;
    private String signUser;
    private String signUserName;
    private Object typeId;
    private String signTime;
    private Object status;
    private String longitude;
    private String latitude;
    private String signState;

    public String getSignUserName() { return signUserName; }
    public String getSignTime() { return signTime; }
    public String getSignState() { return signState; }
}
