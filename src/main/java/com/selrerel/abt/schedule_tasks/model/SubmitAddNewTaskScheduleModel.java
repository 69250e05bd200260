/*
 * Gson-mapped carrier whose public fields are bound to JSON keys by @SerializedName. They are
 * filled either by one of two positional constructors or by direct assignment. The shorter
 * constructor sets the block from taskId to requestPortalId; the longer one sets that same block
 * plus address through opportunityId and the taskScheduleReports list. contactId, contactName,
 * email, phoneNum, parentTaskId and the fields declared after the constructors are set by neither
 * constructor, so they stay null unless assigned. With Gson's default settings, null fields are
 * omitted from the output JSON.
 */
package com.selrerel.abt.schedule_tasks.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitAddNewTaskScheduleModel {



    /**
     * contactId is an Integer, while clientId and agentId are strings, so moving an id between
     * them needs an explicit conversion.
     */
    @SerializedName(value = "contactId")
    @Expose
    public Integer contactId;

    @SerializedName(value = "contactName")
    @Expose
    public String contactName;

    @SerializedName(value = "email")
    @Expose
    public String email;

    @SerializedName(value = "parentTaskId")
    @Expose
    public Integer parentTaskId;

    @SerializedName(value = "phoneNum")
    @Expose
    public String phoneNum;

    /**
     * Starts null, which Gson omits under its default settings. Only the longer constructor or a
     * direct assignment puts a list here, and it is stored without copying, so entries the caller
     * adds later appear when the object is serialized.
     */
    @SerializedName(value = "taskScheduleReports")
    @Expose
    public List<TaskScheduleReportsModel> taskScheduleReports = null;

    @SerializedName(value = "taskId")
    @Expose
    public Integer taskId;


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
     * startTimeValue, endTimeValue and issueTimeValue are strings; no format or ordering is
     * checked here, so the text set is written unchanged.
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

    /**
     * status, instantTask, otpCheck, nextVisit, multipleReports and telephonicTask are Integer
     * rather than boolean, so callers pass numbers; this class does not define which values each
     * accepts.
     */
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

    @SerializedName(value = "assetModel")
    @Expose
    public String assetModel;

    @SerializedName(value = "otpCheck")
    @Expose
    public Integer otpCheck;

    @SerializedName(value = "nextVisit")
    @Expose
    public Integer nextVisit;


    @SerializedName(value = "staticReportId")
    @Expose
    public Integer staticReportId;

    @SerializedName(value = "requestPortalId")
    @Expose
    public Integer requestPortalId;

    @SerializedName(value = "address")
    @Expose
    public String address;

    /**
     * latitude and longitude are Double; with Gson's defaults, a NaN or infinite value makes
     * serialization throw.
     */
    @SerializedName(value = "latitude")
    @Expose
    public Double latitude;

    @SerializedName(value = "longitude")
    @Expose
    public Double longitude;

    @SerializedName(value = "multipleReports")
    @Expose
    public Integer multipleReports;

    @SerializedName(value = "telephonicTask")
    @Expose
    public Integer telephonicTask;


    @SerializedName(value = "assetId")
    @Expose
    public Integer assetId;


    @SerializedName(value = "closureType")
    @Expose
    public Integer closureType;


    @SerializedName(value = "opportunityId")
    @Expose
    public Integer opportunityId;


    /**
     * Arguments are purely positional and many neighbours share a type. For example, taskCategory,
     * clientCategory, productCategory and productType are four Integers in a row, so swapped
     * arguments still compile and silently land under the wrong keys. Fields outside this list,
     * including address, latitude, longitude and taskScheduleReports, stay null.
     */
    public SubmitAddNewTaskScheduleModel(Integer taskId, Integer taskType, Integer locationType, String agentId, String agentName, String startTimeValue, String endTimeValue, String clientId, Integer clientType, String clientName, Integer taskCategory, Integer clientCategory, Integer productCategory, Integer productType, String taskTitle, Integer status, String adminId, Integer reportId, String assetSlNo, String complaintNumber, String instructions, String issueTimeValue, Integer instantTask, String assetModel, Integer otpCheck, Integer nextVisit, Integer staticReportId, Integer requestPortalId) {
        this.taskId = taskId;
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
        this.complaintNumber = complaintNumber;
        this.instructions = instructions;
        this.issueTimeValue = issueTimeValue;
        this.instantTask = instantTask;
        this.assetModel = assetModel;
        this.otpCheck = otpCheck;
        this.nextVisit = nextVisit;
        this.staticReportId = staticReportId;
        this.requestPortalId = requestPortalId;
    }




    /**
     * Makes the same assignments as the shorter constructor for the same leading parameters in the
     * same order, then adds the location, report and asset fields and the report list. A caller
     * switching between the two constructors only has to append the extra arguments after
     * requestPortalId.
     */
    public SubmitAddNewTaskScheduleModel(Integer taskId, Integer taskType, Integer locationType, String agentId, String agentName, String startTimeValue, String endTimeValue, String clientId, Integer clientType, String clientName, Integer taskCategory, Integer clientCategory, Integer productCategory, Integer productType, String taskTitle, Integer status, String adminId, Integer reportId, String assetSlNo, String complaintNumber, String instructions, String issueTimeValue, Integer instantTask, String assetModel, Integer otpCheck, Integer nextVisit, Integer staticReportId, Integer requestPortalId, String address, Double latitude, Double longitude, Integer multipleReports, Integer telephonicTask, Integer assetId, Integer closureType, Integer opportunityId,List<TaskScheduleReportsModel> taskScheduleReports) {
        this.taskId = taskId;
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
        this.complaintNumber = complaintNumber;
        this.instructions = instructions;
        this.issueTimeValue = issueTimeValue;
        this.instantTask = instantTask;
        this.assetModel = assetModel;
        this.otpCheck = otpCheck;
        this.nextVisit = nextVisit;
        this.staticReportId = staticReportId;
        this.requestPortalId = requestPortalId;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.multipleReports = multipleReports;
        this.telephonicTask = telephonicTask;
        this.assetId = assetId;
        this.closureType = closureType;
        this.opportunityId = opportunityId;
        this.taskScheduleReports = taskScheduleReports;

    }

    /**
     * Leaves every field null; Gson also uses this constructor when reading the type from JSON and
     * fills only the keys present.
     */
    public SubmitAddNewTaskScheduleModel() {
    }

    /**
     * Declared after the constructors but serialized like the other fields; no constructor sets
     * these, so they must be assigned directly.
     */
    @SerializedName(value = "serviceActivityId")
    @Expose
    public Integer serviceActivityId;

    @SerializedName(value = "serviceCaseId")
    @Expose
    public Integer serviceCaseId;

    @SerializedName(value = "userId")
    @Expose
    public String userId;

    @SerializedName(value = "userName")
    @Expose
    public String userName;

    @SerializedName(value = "uploadTaskFiles")
    @Expose
    public String uploadTaskFiles;
}
