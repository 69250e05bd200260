/*
 * Holds one attendance correction for an agent as a JSON body: the date, punch-in and punch-out
 * times and locations, a status code and three remark strings, all in public fields.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitCorrectionAttendanceModel {

    @Expose
    @SerializedName("agentId")
    public String agentId;

    @Expose
    @SerializedName("atdDateValue")
    public String atdDateValue;

    /**
     * The date and times are plain strings, and no format is checked here, so the caller sets
     * their exact text.
     */
    @Expose
    @SerializedName("punchInTimeValue")
    public String punchInTimeValue;

    @Expose
    @SerializedName("punchInLocation")
    public String punchInLocation;

    /**
     * The key punchoutTimeValue has a lower-case "o", unlike punchOutLocation. Keep the string
     * exactly as it is, or the value is sent under a different key.
     */
    @Expose
    @SerializedName("punchoutTimeValue")
    public String punchoutTimeValue;

    @Expose
    @SerializedName("punchOutLocation")
    public String punchOutLocation;

    @Expose
    @SerializedName("atdStatus")
    public Integer atdStatus;

    @Expose
    @SerializedName("remarks")
    public String remarks;

    @Expose
    @SerializedName("punchInRemarks")
    public String punchInRemarks;

    @Expose
    @SerializedName("punchOutRemarks")
    public String punchOutRemarks;


    /**
     * No-argument constructor for Gson and for filling the fields one by one.
     */
    public SubmitCorrectionAttendanceModel(){}

    /**
     * Assigns the ten arguments to the fields of the same names. The time and location strings sit
     * next to each other and share a type, so swapped arguments still compile and are sent under
     * the wrong keys.
     */
    public SubmitCorrectionAttendanceModel(String agentId, String atdDateValue, String punchInTimeValue, String punchInLocation,
                                           String punchoutTimeValue, String punchOutLocation, Integer atdStatus, String remarks, String punchInRemarks, String punchOutRemarks) {
        this.agentId = agentId;
        this.atdDateValue = atdDateValue;
        this.punchInTimeValue = punchInTimeValue;
        this.punchInLocation = punchInLocation;
        this.punchoutTimeValue = punchoutTimeValue;
        this.punchOutLocation = punchOutLocation;
        this.atdStatus = atdStatus;
        this.remarks = remarks;
        this.punchInRemarks = punchInRemarks;
        this.punchOutRemarks = punchOutRemarks;
    }

}
