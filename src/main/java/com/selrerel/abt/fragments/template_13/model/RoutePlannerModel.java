/*
 * Holds one route planner entry that Gson fills from each element of
 * RoutePlannerBaseResponse.data. Each entry carries a task, its agent and client, Long timestamps
 * with separate string counterparts, a distance, and several Integer codes. There is only the
 * implicit no-argument constructor and a getter/setter pair per field. Any field whose key is
 * absent stays null, and no value is derived from or checked against another.
 */
package com.selrerel.abt.fragments.template_13.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RoutePlannerModel {

@Expose
@SerializedName("addTime")
private Long addTime;
@Expose
@SerializedName("adminId")
private String adminId;
@Expose
@SerializedName("agentId")
private String agentId;
@Expose
@SerializedName("agentName")
private String agentName;
@Expose
@SerializedName("clientId")
private String clientId;
@Expose
@SerializedName("clientName")
private String clientName;
/**
 * Stored as the raw integer from the JSON. No mapping to named cases happens here, so any integer,
 * or null, is accepted, and the same holds for locationType, taskCategory and taskType.
 */
@Expose
@SerializedName("clientType")
private Integer clientType;
/**
 * Kept exactly as parsed, with no unit conversion or rounding here. It is null when the entry has
 * no distance key.
 */
@Expose
@SerializedName("distance")
private Double distance;
/**
 * endTime and endTimeValue come from separate keys and are never reconciled here. One can be
 * present while the other is null.
 */
@Expose
@SerializedName("endTime")
private Long endTime;
@Expose
@SerializedName("endTimeValue")
private String endTimeValue;
@Expose
@SerializedName("locationType")
private Integer locationType;
@Expose
@SerializedName("startTime")
private Long startTime;
@Expose
@SerializedName("startTimeValue")
private String startTimeValue;
/**
 * An Integer here, whereas the enclosing RoutePlannerBaseResponse has a Boolean status. Gson maps
 * each by its own class, so the two do not clash, but a JSON true under this entry-level key fails
 * to parse.
 */
@Expose
@SerializedName("status")
private Integer status;
@Expose
@SerializedName("taskCategory")
private Integer taskCategory;
@Expose
@SerializedName("taskId")
private Integer taskId;
@Expose
@SerializedName("taskTitle")
private String taskTitle;
@Expose
@SerializedName("taskType")
private Integer taskType;

/**
 * No toString, equals or hashCode is declared. Logging an entry prints only the class name and
 * identity hash, and equal field values do not make two entries equal.
 */
public Long getAddTime() {
        return addTime;
        }

public void setAddTime(Long addTime) {
        this.addTime = addTime;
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

public String getClientId() {
        return clientId;
        }

public void setClientId(String clientId) {
        this.clientId = clientId;
        }

public String getClientName() {
        return clientName;
        }

public void setClientName(String clientName) {
        this.clientName = clientName;
        }

public Integer getClientType() {
        return clientType;
        }

public void setClientType(Integer clientType) {
        this.clientType = clientType;
        }

public Double getDistance() {
        return distance;
        }

public void setDistance(Double distance) {
        this.distance = distance;
        }

public Long getEndTime() {
        return endTime;
        }

public void setEndTime(Long endTime) {
        this.endTime = endTime;
        }

public String getEndTimeValue() {
        return endTimeValue;
        }

public void setEndTimeValue(String endTimeValue) {
        this.endTimeValue = endTimeValue;
        }

public Integer getLocationType() {
        return locationType;
        }

public void setLocationType(Integer locationType) {
        this.locationType = locationType;
        }

public Long getStartTime() {
        return startTime;
        }

public void setStartTime(Long startTime) {
        this.startTime = startTime;
        }

public String getStartTimeValue() {
        return startTimeValue;
        }

public void setStartTimeValue(String startTimeValue) {
        this.startTimeValue = startTimeValue;
        }

public Integer getStatus() {
        return status;
        }

public void setStatus(Integer status) {
        this.status = status;
        }

public Integer getTaskCategory() {
        return taskCategory;
        }

public void setTaskCategory(Integer taskCategory) {
        this.taskCategory = taskCategory;
        }

public Integer getTaskId() {
        return taskId;
        }

public void setTaskId(Integer taskId) {
        this.taskId = taskId;
        }

public String getTaskTitle() {
        return taskTitle;
        }

public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
        }

public Integer getTaskType() {
        return taskType;
        }

public void setTaskType(Integer taskType) {
        this.taskType = taskType;
        }

        }
