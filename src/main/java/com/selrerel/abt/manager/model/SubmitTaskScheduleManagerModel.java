/*
 * Request body for scheduling a task. It is filled either through the all-fields constructor or
 * field by field after the no-argument constructor, then serialized by Gson under the keys in
 * @SerializedName. Most fields are public, but otpCheck and nextVisit are private with no
 * accessors, so outside code can set those two only through the long constructor. Two nested lists
 * carry file entries and support agents.
 */
package com.selrerel.abt.manager.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitTaskScheduleManagerModel {

    @SerializedName(value = "taskType")
    @Expose
    public Integer taskType;
    @SerializedName(value = "locationType")
    @Expose
    public Integer locationType;
    @SerializedName(value = "agentId")
    @Expose
    public String agentId;
    @SerializedName(value = "agentName")
    @Expose
    public String agentName;
    /**
     * startTimeValue, endTimeValue and issueTimeValue are plain Strings sent as given; no format
     * is checked in this class.
     */
    @SerializedName(value = "startTimeValue")
    @Expose
    public String startTimeValue;
    @SerializedName(value = "endTimeValue")
    @Expose
    public String endTimeValue;
    @SerializedName(value = "clientId")
    @Expose
    public String clientId;
    @SerializedName(value = "clientType")
    @Expose
    public Integer clientType;
    @SerializedName(value = "clientName")
    @Expose
    public String clientName;
    @SerializedName(value = "taskCategory")
    @Expose
    public Integer taskCategory;
    @SerializedName(value = "clientCategory")
    @Expose
    public Integer clientCategory;
    @SerializedName(value = "productCategory")
    @Expose
    public Integer productCategory;
    @SerializedName(value = "productType")
    @Expose
    public Integer productType;
    @SerializedName(value = "taskTitle")
    @Expose
    public String taskTitle;
    @SerializedName(value = "status")
    @Expose
    public Integer status;
    @SerializedName(value = "adminId")
    @Expose
    public String adminId;
    @SerializedName(value = "reportId")
    @Expose
    public Integer reportId;
    @SerializedName(value = "assetSlNo")
    @Expose
    public String assetSlNo;
    @SerializedName(value = "assetModel")
    @Expose
    public String assetModel;
    @SerializedName(value = "complaintNumber")
    @Expose
    public String complaintNumber;
    @SerializedName(value = "instructions")
    @Expose
    public String instructions;
    @SerializedName(value = "issueTimeValue")
    @Expose
    public String issueTimeValue;
    @SerializedName(value = "instantTask")
    @Expose
    public Integer instantTask;
    /**
     * When left null these list keys are dropped from the JSON under Gson's default setting, which
     * omits null fields.
     */
    @SerializedName(value = "taskScheduleFilesEntity")
    @Expose
    public List<TaskScheduleFileEntityManagerModel> taskScheduleFilesEntity = null;
    @SerializedName(value = "taskSupportAgentsEntity")
    @Expose
    public List<TaskSupportAgentsEntityManagerModel> taskSupportAgentsEntity = null;
    /**
     * Private with no getter or setter, but Gson still reads and writes it by reflection, so it
     * appears in the JSON like the public fields.
     */
    @SerializedName(value = "otpCheck")
    @Expose
    private Integer otpCheck;
    @SerializedName(value = "nextVisit")
    @Expose
    private Integer nextVisit;

    /**
     * Takes all 27 values by position, in the same order as the fields are declared. Many
     * neighbouring parameters share a type (Integer or String), so swapped arguments still compile
     * and put a value under the wrong key.
     */
    public SubmitTaskScheduleManagerModel(Integer taskType, Integer locationType,
                                          String agentId, String agentName, String startTimeValue,
                                          String endTimeValue, String clientId, Integer clientType,
                                          String clientName, Integer taskCategory, Integer clientCategory,
                                          Integer productCategory, Integer productType, String taskTitle,
                                          Integer status, String adminId, Integer reportId, String assetSlNo,
                                          String assetModel, String complaintNumber, String instructions,
                                          String issueTimeValue, Integer instantTask,
                                          List<TaskScheduleFileEntityManagerModel> taskScheduleFilesEntity,
                                          List<TaskSupportAgentsEntityManagerModel> taskSupportAgentsEntity,
                                          Integer otpCheck, Integer nextVisit) {
        this.taskType = taskType;
        this.locationType = locationType;
        this.agentId = agentId;
        this.agentName = agentName;
        this.startTimeValue = startTimeValue;
        this.endTimeValue = endTimeValue;
        this.clientId = clientId;
        this.clientType = clientType;
        this.clientName = clientName;
        this.taskCategory = taskCategory;
        this.clientCategory = clientCategory;
        this.productCategory = productCategory;
        this.productType = productType;
        this.taskTitle = taskTitle;
        this.status = status;
        this.adminId = adminId;
        this.reportId = reportId;
        this.assetSlNo = assetSlNo;
        this.assetModel = assetModel;
        this.complaintNumber = complaintNumber;
        this.instructions = instructions;
        this.issueTimeValue = issueTimeValue;
        this.instantTask = instantTask;
        // Stores the caller's list references as they are, so later changes to those lists show up
        // when this object is serialized.
        this.taskScheduleFilesEntity = taskScheduleFilesEntity;
        this.taskSupportAgentsEntity = taskSupportAgentsEntity;
        this.otpCheck = otpCheck;
        this.nextVisit = nextVisit;
    }

    /**
     * Leaves every field null for callers that assign the public fields one by one; otpCheck and
     * nextVisit then stay null.
     */
    public SubmitTaskScheduleManagerModel() {
    }
}
