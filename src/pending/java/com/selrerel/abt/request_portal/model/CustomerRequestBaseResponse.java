package com.selrerel.abt.request_portal.model;

import y9.a_2;
import y9.c_2;

/**
 * Wrapper for the customer request reply; data may be absent when status is false.
 */
public class CustomerRequestBaseResponse {

    @a_2
    @c_2("data")
    public CustomerRequestBaseDataModel data;
    @a_2
    @c_2("message")
    public String message;
    @a_2
    @c_2("status")
    public Boolean status;
}
