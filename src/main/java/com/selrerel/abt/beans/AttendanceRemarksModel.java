/*
 * Carries one attendance remark as public, Gson-mapped adminId, id, status and attendanceRemark
 * fields; with no methods, any field not set stays null.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttendanceRemarksModel
{
    @Expose
    @SerializedName("adminId")
    public String adminId;

    @Expose
    @SerializedName("id")
    public Integer id;

    @Expose
    @SerializedName("status")
    public Integer status;

    @Expose
    @SerializedName("attendanceRemark")
    public String attendanceRemark;
}
