package com.selrerel.abt.leave_request.model;

import y9.a_2;
import y9.c_2;

/**
 * One leave record. Boxed fields stay null when the key is missing, so unboxing them needs a null
 * check first.
 */
public class AgentLeavesModel {
    @a_2
    @c_2("adminComments")
    public String adminComments;
    @a_2
    @c_2("adminId")
    public String adminId;
    @a_2
    @c_2("agentId")
    public String agentId;
    @a_2
    @c_2("agentName")
    public String agentName;
    /**
     * Kept as a Long, separate from the fromDateValue and toDateValue strings, so the code can
     * compare numerically while the strings are used for display.
     */
    @a_2
    @c_2("approvedTime")
    public Long approvedTime;
    @a_2
    @c_2("category")
    public Integer category;
    @a_2
    @c_2("cause")
    public String cause;
    @a_2
    @c_2("fromDate")
    public Long fromDate;
    @a_2
    @c_2("fromDateValue")
    public String fromDateValue;
    @a_2
    @c_2("isApproved")
    public Integer isApproved;
    /**
     * The key names keep the spelling "Approvel". Renaming the value inside c_2 would stop these
     * fields from binding to the payload.
     */
    @a_2
    @c_2("leaveApprovel")
    public Integer leaveApprovel;
    @a_2
    @c_2("leaveApprovelLevel")
    public Integer leaveApprovelLevel;
    @a_2
    @c_2("leaveId")
    public Integer leaveId;
    @a_2
    @c_2("leaveTypeName")
    public String leaveTypeName;
    /**
     * A Double, so fractional day counts can come through as they are.
     */
    @a_2
    @c_2("noOfDays")
    public Double noOfDays;
    @a_2
    @c_2("requestTime")
    public Long requestTime;
    @a_2
    @c_2("status")
    public Integer status;
    @a_2
    @c_2("toDate")
    public Long toDate;
    @a_2
    @c_2("toDateValue")
    public String toDateValue;
    @a_2
    @c_2("type")
    public Integer type;

    public String getAdminComments() {
        return adminComments;
    }

    public String getAdminId() {
        return adminId;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public Long getApprovedTime() {
        return approvedTime;
    }

    public Integer getCategory() {
        return category;
    }

    public String getCause() {
        return cause;
    }

    public Long getFromDate() {
        return fromDate;
    }

    public String getFromDateValue() {
        return fromDateValue;
    }

    /**
     * Returns the raw boxed Integer. Comparing it with == against another Integer compares object
     * references, not values.
     */
    public Integer getIsApproved() {
        return isApproved;
    }

    public Integer getLeaveApprovel() {
        return leaveApprovel;
    }

    public Integer getLeaveApprovelLevel() {
        return leaveApprovelLevel;
    }

    public Integer getLeaveId() {
        return leaveId;
    }

    public String getLeaveTypeName() {
        return leaveTypeName;
    }

    public Double getNoOfDays() {
        return noOfDays;
    }

    public Long getRequestTime() {
        return requestTime;
    }

    public Integer getStatus() {
        return status;
    }

    public Long getToDate() {
        return toDate;
    }

    public String getToDateValue() {
        return toDateValue;
    }

    public Integer getType() {
        return type;
    }
}
