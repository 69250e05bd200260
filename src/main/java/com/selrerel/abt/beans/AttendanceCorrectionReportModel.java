/*
 * Holds the filter for an attendance correction report (agent, role, date range and status),
 * annotated for Gson under the keys in @SerializedName.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttendanceCorrectionReportModel {
  @Expose
  @SerializedName("agentId")
  private String agentId;

  @Expose
  @SerializedName("roleId")
  private Integer roleId;

  @Expose
  @SerializedName("fromDate")
  private String fromDate;

  @Expose
  @SerializedName("toDate")
  private String toDate;

  @Expose
  @SerializedName("status")
  private Integer status;

  /**
   * Arguments go in the order agentId, roleId, fromDate, toDate, status. fromDate and toDate are
   * both Strings, so swapping them still compiles but reverses the range.
   */
  public AttendanceCorrectionReportModel(String agentId, Integer roleId, String fromDate, String toDate, Integer status) {
    this.agentId = agentId;
    this.roleId = roleId;
    this.fromDate = fromDate;
    this.toDate = toDate;
    this.status = status;
  }

  /**
   * Leaves every field null, to be filled through setters or by a deserializer.
   */
  public AttendanceCorrectionReportModel() {
  }

  public String getAgentId() {
    return agentId;
  }

  public String getFromDate() {
    return fromDate;
  }

  public Integer getRoleId() {
    return roleId;
  }

  public Integer getStatus() {
    return status;
  }

  public String getToDate() {
    return toDate;
  }

  public void setAgentId(String agentId) {
    this.agentId = agentId;
  }

  public void setFromDate(String fromDate) {
    this.fromDate = fromDate;
  }

  public void setRoleId(Integer roleId) {
    this.roleId = roleId;
  }

  public void setStatus(Integer status) {
    this.status = status;
  }

  public void setToDate(String toDate) {
    this.toDate = toDate;
  }
}
