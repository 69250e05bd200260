/*
 * Holds one holiday calendar entry read from JSON: its id and hgId, a holiday date in numeric and
 * string form, a details text and an addTime value, each returned unchanged by a getter.
 */
package com.selrerel.abt.leave_request.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HolidayCalenderLeaveModel {
    @Expose
    @SerializedName("addTime")
    public Long addTime;
    @Expose
    @SerializedName("details")
    public String details;
    @Expose
    @SerializedName("hgId")
    public Integer hgId;
    /**
     * Numeric date; holidayDateValue is a separate string form that nothing here derives from it.
     */
    @Expose
    @SerializedName("holidayDate")
    public Long holidayDate;
    @Expose
    @SerializedName("holidayDateValue")
    public String holidayDateValue;
    @Expose
    @SerializedName("id")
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
