package com.selrerel.abt.leave_request.model;

import java.util.List;

import y9.a_2;
import y9.c_2;

/**
 * Envelope for the holiday calendar list. data stays null when the key is absent, so a missing
 * list is not the same as an empty one.
 */
public class HolidayCalenderLeaveBaseResponse {

    @a_2
    @c_2("data")
    public List<HolidayCalenderLeaveModel> data = null;
    @a_2
    @c_2("message")
    public String message;
    @a_2
    @c_2("status")
    public Boolean status;

    public List<HolidayCalenderLeaveModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
