package com.selrerel.abt.leave_request.model;

import y9.a_2;
import y9.c_2;

/**
 * One holiday entry. holidayDate is numeric and holidayDateValue is its string form, and both come
 * from the payload.
 */
public class HolidayCalenderLeaveModel {
    @a_2
    @c_2("addTime")
    public Long addTime;
    @a_2
    @c_2("details")
    public String details;
    @a_2
    @c_2("hgId")
    public Integer hgId;
    /**
     * Stored as a Long so that sorting and comparing entries do not depend on how the date string
     * is formatted.
     */
    @a_2
    @c_2("holidayDate")
    public Long holidayDate;
    @a_2
    @c_2("holidayDateValue")
    public String holidayDateValue;
    @a_2
    @c_2("id")
    public Integer id;

    public Long getAddTime() {
        return addTime;
    }

    public String getDetails() {
        return details;
    }

    public Integer getHgId() {
        return hgId;
    }

    public Long getHolidayDate() {
        return holidayDate;
    }

    public String getHolidayDateValue() {
        return holidayDateValue;
    }

    public Integer getId() {
        return id;
    }
}
