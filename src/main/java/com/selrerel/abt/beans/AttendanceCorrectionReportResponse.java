/*
 * Holds the parsed JSON of an attendance-correction report. Gson fills a top-level Boolean status,
 * a message and a list of Datum rows. Each row keeps agent, date, punch-in and punch-out values
 * next to their system-side counterparts. The classes only store values: nothing here derives one
 * field from another, validates them or keeps them consistent. Callers read the list through
 * getData(), then use each row's getters or its two public remark fields.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class AttendanceCorrectionReportResponse {

    @SerializedName("data")
    @Expose
    private List<Datum> data = null;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private Boolean status;

    public List<Datum> getData() {
        return data;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show through
     * getData().
     */
    public void setData(List<Datum> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    /**
     * Non-static inner class, so creating a row with new outside Gson needs an enclosing instance
     * (response.new Datum()). A non-numeric value for one of its Integer or Long keys makes Gson
     * parsing fail rather than yield null.
     */
    public class Datum {

        @SerializedName("actualAtdStatus")
        @Expose
        private Integer actualAtdStatus;
        @SerializedName("adminId")
        @Expose
        private String adminId;
        @SerializedName("agentId")
        @Expose
        private String agentId;
        @SerializedName("agentName")
        @Expose
        private String agentName;
        /**
         * The Long fields approveDate, atdDate, punchInTime, punchoutTime and requestDate are
         * independent of the String "...Value" fields beside them. Setting one never updates the
         * other, so code that changes a time must set both.
         */
        @SerializedName("approveDate")
        @Expose
        private Long approveDate;
        @SerializedName("atdCurrentStatus")
        @Expose
        private Integer atdCurrentStatus;
        @SerializedName("atdDate")
        @Expose
        private Long atdDate;
        @SerializedName("atdDateValue")
        @Expose
        private String atdDateValue;
        /**
         * Each row keeps actualAtdStatus, atdCurrentStatus, atdStatus and systemAtdStatus, each
         * read from its own key. Nothing here picks one over another, so choose the getter by the
         * key you need.
         */
        @SerializedName("atdStatus")
        @Expose
        private Integer atdStatus;
        @SerializedName("attendanceId")
        @Expose
        private Integer attendanceId;
        @SerializedName("correctionBy")
        @Expose
        private String correctionBy;
        @SerializedName("correctionByName")
        @Expose
        private String correctionByName;
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("punchInLocation")
        @Expose
        private String punchInLocation;
        @SerializedName("punchInTime")
        @Expose
        private Long punchInTime;
        @SerializedName("punchInTimeValue")
        @Expose
        private String punchInTimeValue;
        @SerializedName("punchOutLocation")
        @Expose
        private String punchOutLocation;
        /**
         * The key is "punchoutTime" with a lowercase o, unlike "punchOutLocation". A payload
         * sending "punchOutTime" would leave this field null, because Gson matches keys
         * case-sensitively.
         */
        @SerializedName("punchoutTime")
        @Expose
        private Long punchoutTime;
        @SerializedName("punchoutTimeValue")
        @Expose
        private String punchoutTimeValue;
        @SerializedName("requestDate")
        @Expose
        private Long requestDate;
        /**
         * Integer here, while the enclosing response's "status" is a Boolean, so the same key name
         * parses into different types at the two levels.
         */
        @SerializedName("status")
        @Expose
        private Integer status;
        @SerializedName("systemAtdStatus")
        @Expose
        private Integer systemAtdStatus;
        @SerializedName("systemPunchInLocation")
        @Expose
        private String systemPunchInLocation;
        /**
         * System-side punch times are Strings, whereas punchInTime and punchoutTime are Long, so
         * comparing them needs explicit parsing.
         */
        @SerializedName("systemPunchInTime")
        @Expose
        private String systemPunchInTime;
        @SerializedName("systemPunchOutTime")
        @Expose
        private String systemPunchOutTime;
        @SerializedName("systemPunchoutLocation")
        @Expose
        private String systemPunchoutLocation;
        @SerializedName("systemTotalWorkingHours")
        @Expose
        private String systemTotalWorkingHours;
        /**
         * systemTotalWorkingTime is an Integer and systemTotalWorkingHours a String, read from
         * separate keys. Neither is computed from the punch times here.
         */
        @SerializedName("systemTotalWorkingTime")
        @Expose
        private Integer systemTotalWorkingTime;

        /**
         * Public with no getter or setter, so callers read and write remarks and punchOutRemarks
         * directly. A missing key leaves it null.
         */
        @SerializedName("remarks")
        @Expose
        public String remarks;

        @SerializedName("punchOutRemarks")
        @Expose
        public String punchOutRemarks;

        public Integer getActualAtdStatus() {
            return actualAtdStatus;
        }

        /**
         * Setters only assign the field; they accept null and do no range or format check.
         */
        public void setActualAtdStatus(Integer actualAtdStatus) {
            this.actualAtdStatus = actualAtdStatus;
        }

        public String getAdminId() {
            return adminId;
        }

        public void setAdminId(String adminId) {
            this.adminId = adminId;
        }

        public String getAgentId() {
            return agentId;
        }

        public void setAgentId(String agentId) {
            this.agentId = agentId;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public Long getApproveDate() {
            return approveDate;
        }

        public void setApproveDate(Long approveDate) {
            this.approveDate = approveDate;
        }

        public Integer getAtdCurrentStatus() {
            return atdCurrentStatus;
        }

        public void setAtdCurrentStatus(Integer atdCurrentStatus) {
            this.atdCurrentStatus = atdCurrentStatus;
        }

        public Long getAtdDate() {
            return atdDate;
        }

        public void setAtdDate(Long atdDate) {
            this.atdDate = atdDate;
        }

        public String getAtdDateValue() {
            return atdDateValue;
        }

        public void setAtdDateValue(String atdDateValue) {
            this.atdDateValue = atdDateValue;
        }

        public Integer getAtdStatus() {
            return atdStatus;
        }

        public void setAtdStatus(Integer atdStatus) {
            this.atdStatus = atdStatus;
        }

        public Integer getAttendanceId() {
            return attendanceId;
        }

        public void setAttendanceId(Integer attendanceId) {
            this.attendanceId = attendanceId;
        }

        public String getCorrectionBy() {
            return correctionBy;
        }

        public void setCorrectionBy(String correctionBy) {
            this.correctionBy = correctionBy;
        }

        public String getCorrectionByName() {
            return correctionByName;
        }

        public void setCorrectionByName(String correctionByName) {
            this.correctionByName = correctionByName;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getPunchInLocation() {
            return punchInLocation;
        }

        public void setPunchInLocation(String punchInLocation) {
            this.punchInLocation = punchInLocation;
        }

        public Long getPunchInTime() {
            return punchInTime;
        }

        public void setPunchInTime(Long punchInTime) {
            this.punchInTime = punchInTime;
        }

        public String getPunchInTimeValue() {
            return punchInTimeValue;
        }

        public void setPunchInTimeValue(String punchInTimeValue) {
            this.punchInTimeValue = punchInTimeValue;
        }

        public String getPunchOutLocation() {
            return punchOutLocation;
        }

        public void setPunchOutLocation(String punchOutLocation) {
            this.punchOutLocation = punchOutLocation;
        }

        public Long getPunchoutTime() {
            return punchoutTime;
        }

        public void setPunchoutTime(Long punchoutTime) {
            this.punchoutTime = punchoutTime;
        }

        public String getPunchoutTimeValue() {
            return punchoutTimeValue;
        }

        public void setPunchoutTimeValue(String punchoutTimeValue) {
            this.punchoutTimeValue = punchoutTimeValue;
        }

        public Long getRequestDate() {
            return requestDate;
        }

        public void setRequestDate(Long requestDate) {
            this.requestDate = requestDate;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public Integer getSystemAtdStatus() {
            return systemAtdStatus;
        }

        public void setSystemAtdStatus(Integer systemAtdStatus) {
            this.systemAtdStatus = systemAtdStatus;
        }

        public String getSystemPunchInLocation() {
            return systemPunchInLocation;
        }

        public void setSystemPunchInLocation(String systemPunchInLocation) {
            this.systemPunchInLocation = systemPunchInLocation;
        }

        public String getSystemPunchInTime() {
            return systemPunchInTime;
        }

        public void setSystemPunchInTime(String systemPunchInTime) {
            this.systemPunchInTime = systemPunchInTime;
        }

        public String getSystemPunchOutTime() {
            return systemPunchOutTime;
        }

        public void setSystemPunchOutTime(String systemPunchOutTime) {
            this.systemPunchOutTime = systemPunchOutTime;
        }

        public String getSystemPunchoutLocation() {
            return systemPunchoutLocation;
        }

        public void setSystemPunchoutLocation(String systemPunchoutLocation) {
            this.systemPunchoutLocation = systemPunchoutLocation;
        }

        public String getSystemTotalWorkingHours() {
            return systemTotalWorkingHours;
        }

        public void setSystemTotalWorkingHours(String systemTotalWorkingHours) {
            this.systemTotalWorkingHours = systemTotalWorkingHours;
        }

        public Integer getSystemTotalWorkingTime() {
            return systemTotalWorkingTime;
        }

        public void setSystemTotalWorkingTime(Integer systemTotalWorkingTime) {
            this.systemTotalWorkingTime = systemTotalWorkingTime;
        }

    }

}
