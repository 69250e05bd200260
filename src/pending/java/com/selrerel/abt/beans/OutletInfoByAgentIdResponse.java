package com.selrerel.abt.beans;

/**
 * Outlet information response; unlike the list responses, data is a single object.
 */
public class OutletInfoByAgentIdResponse {
    @y9.c_2("message")
    @y9.a_2
    private String message;

    @y9.c_2("status")
    @y9.a_2
    private Boolean status;

    @y9.c_2("data")
    @y9.a_2
    private OutletsInfoData data;

    public OutletsInfoData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(OutletsInfoData data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
