package com.selrerel.abt.retailer.model;

import y9.a_2;
import y9.c_2;

/**
 * Response wrapper for retailer schedule task details; data is null when the key is absent.
 */
public class GetRetailerScheduleTasksBaseResponse {

    @a_2
    @c_2("data")
    public GetRetailerScheduleTasksDataModel data;

    @a_2
    @c_2("message")
    public String message;

    @a_2
    @c_2("status")
    public Boolean status;

    public GetRetailerScheduleTasksDataModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

}
