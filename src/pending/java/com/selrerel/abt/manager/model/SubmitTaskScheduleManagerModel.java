package com.selrerel.abt.manager.model;

import java.util.List;

import y9.a_2;
import y9.c_2;

/**
 * Request body for creating a task schedule. Every numeric field is boxed, so a field left unset
 * stays null rather than 0.
 */
public class SubmitTaskScheduleManagerModel {

    @c_2(value = "taskType")
    @a_2
    public Integer taskType;
    @c_2(value = "locationType")
    @a_2
    public Integer locationType;
    @c_2(value = "agentId")
    @a_2
    public String agentId;
    @c_2(value = "agentName")
    @a_2
    public String agentName;
    @c_2(value = "startTimeValue")
    @a_2
    public String startTimeValue;
    @c_2(value = "endTimeValue")
    @a_2
    public String endTimeValue;
    @c_2(value = "clientId")
    @a_2
    public String clientId;
    @c_2(value = "clientType")
    @a_2
    public Integer clientType;
    @c_2(value = "clientName")
    @a_2
    public String clientName;
    @c_2(value = "taskCategory")
    @a_2
    public Integer taskCategory;
    @c_2(value = "clientCategory")
    @a_2
    public Integer clientCategory;
    @c_2(value = "productCategory")
    @a_2
    public Integer productCategory;
    @c_2(value = "productType")
    @a_2
    public Integer productType;
    @c_2(value = "taskTitle")
    @a_2
    public String taskTitle;
    @c_2(value = "status")
    @a_2
    public Integer status;
    @c_2(value = "adminId")
    @a_2
    public String adminId;
    @c_2(value = "reportId")
    @a_2
    public Integer reportId;
    @c_2(value = "assetSlNo")
    @a_2
    public String assetSlNo;
    @c_2(value = "assetModel")
    @a_2
    public String assetModel;
    @c_2(value = "complaintNumber")
    @a_2
    public String complaintNumber;
    @c_2(value = "instructions")
    @a_2
    public String instructions;
    @c_2(value = "issueTimeValue")
    @a_2
    public String issueTimeValue;
    @c_2(value = "instantTask")
    @a_2
    public Integer instantTask;
    @c_2(value = "taskScheduleFilesEntity")
    @a_2
    public List<TaskScheduleFileEntityManagerModel> taskScheduleFilesEntity = null;
    @c_2(value = "taskSupportAgentsEntity")
    @a_2
    public List<TaskSupportAgentsEntityManagerModel> taskSupportAgentsEntity = null;
    /**
     * otpCheck and nextVisit are private with no accessors and can only be set through the full
     * constructor. Each still carries a c_2 key for its field.
     */
    @c_2(value = "otpCheck")
    @a_2
    private Integer otpCheck;
    @c_2(value = "nextVisit")
    @a_2
    private Integer nextVisit;

    /**
     * Twenty-seven parameters, many of them adjacent Strings or Integers of the same type, so a
     * swapped argument still compiles. Callers must match this exact order.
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
        // The lists are stored by reference, not copied, so later changes by the caller show up in
        // this object.
        this.taskScheduleFilesEntity = taskScheduleFilesEntity;
        this.taskSupportAgentsEntity = taskSupportAgentsEntity;
        this.otpCheck = otpCheck;
        this.nextVisit = nextVisit;
    }

    /**
     * No-arg form leaves everything null, including both lists.
     */
    public SubmitTaskScheduleManagerModel() {
    }
}
