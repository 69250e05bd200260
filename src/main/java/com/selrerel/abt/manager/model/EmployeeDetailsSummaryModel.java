/*
 * Flat summary record that Gson fills from the dashboardByAdmin object, with each JSON key mapped
 * to the public field of the same name. Counts and amounts use boxed types, so a key missing from
 * the JSON leaves its field null rather than zero, and callers must null-check before unboxing.
 */
package com.selrerel.abt.manager.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmployeeDetailsSummaryModel {
    @Expose
    @SerializedName("agentName")
    public String agentName;
    @Expose
    @SerializedName("attendanceStatus")
    public String attendanceStatus;
    @Expose
    @SerializedName("completedTasksCount")
    public Integer completedTasksCount;
    @Expose
    @SerializedName("expenseClaimedAmount")
    public Double expenseClaimedAmount;
    @Expose
    @SerializedName("presentCount")
    public Integer presentCount;
    @Expose
    @SerializedName("totalDistTravelled")
    public Double totalDistTravelled;
    @Expose
    @SerializedName("totalEmployeesCount")
    public Integer totalEmployeesCount;
    @Expose
    @SerializedName("totalTasksCount")
    public Integer totalTasksCount;
}
