package com.selrerel.abt.manager.model;

import java.util.List;

import y9.a_2;
import y9.c_2;

/**
 * Response envelope; status is a boxed Boolean and stays null when the field is absent, so
 * unboxing it directly can throw.
 */
public class RequestPortalByStatusManagerBaseResponse {

    @c_2(value = "message")
    @a_2
    public String message;
    @c_2(value = "status")
    @a_2
    public Boolean status;
    @c_2(value = "data")
    @a_2
    public List<RequestPortalByStatusManagerDataModel> data = null;

    public List<RequestPortalByStatusManagerDataModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

}
