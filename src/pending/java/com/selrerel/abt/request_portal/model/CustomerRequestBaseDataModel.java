package com.selrerel.abt.request_portal.model;

import y9.a_2;
import y9.c_2;

/**
 * Ids returned after a customer request is saved: reqId and taskId.
 */
public class CustomerRequestBaseDataModel {
    @a_2
    @c_2("reqId")
    public Integer reqId;
    @a_2
    @c_2("taskId")
    public Integer taskId;
}
