/*
 * Gson fills TasksData from the task responses by @SerializedName key, and the object crosses a
 * Parcel as a Parcelable. writeToParcel and the Parcel constructor walk the same 36 fields in the
 * same fixed order. The report form list is the only field that is neither a wrapper nor a string,
 * and it crosses the Parcel as Gson JSON text, so unparcelling rebuilds it as new objects. Every
 * field has a plain getter and setter, and all numeric fields are boxed so that absent keys stay
 * null through both Gson and the Parcel.
 */
package com.selrerel.abt.schedule_tasks.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.selrerel.abt.dynamic_form.model.DynamicFormListModel;

import java.util.ArrayList;

/**
 * One scheduled task (visit) as the task lists and the service activities return it; the report
 * screen receives it as a Parcelable argument.
 */
public class TasksData implements Parcelable {
    /**
     * Boxed so that a task missing a key keeps null. Code that unboxes any of these Integer or
     * Long fields to a primitive must check for null first.
     */
    @SerializedName("taskId")
    private Integer taskId;
    @SerializedName("taskTitle")
    private String taskTitle;
    @SerializedName("taskType")
    private Integer taskType;
    /**
     * status and complaintStatus are separate integer fields filled from different keys, and
     * neither is mapped to a name here.
     */
    @SerializedName("status")
    private Integer status;
    @SerializedName("planTypeName")
    private String planTypeName;
    /**
     * Each field's Java type decides how Gson reads its key: agentId and clientId are Strings,
     * while contactId and routeId are Integers.
     */
    @SerializedName("agentId")
    private String agentId;
    @SerializedName("agentName")
    private String agentName;
    @SerializedName("clientId")
    private String clientId;
    @SerializedName("clientName")
    private String clientName;
    @SerializedName("contactId")
    private Integer contactId;
    @SerializedName("contactName")
    private String contactName;
    @SerializedName("email")
    private String email;
    @SerializedName("phoneNum")
    private String phoneNum;
    @SerializedName("routeId")
    private Integer routeId;
    /**
     * startTime, endTime and taskStartTime are Long values copied as they arrive. Nothing here
     * converts them or checks them against each other.
     */
    @SerializedName("startTime")
    private Long startTime;
    @SerializedName("endTime")
    private Long endTime;
    @SerializedName("taskStartTime")
    private Long taskStartTime;
    @SerializedName("assetId")
    private Integer assetId;
    @SerializedName("assetCategoryId")
    private Integer assetCategoryId;
    @SerializedName("assetQuantity")
    private Integer assetQuantity;
    /**
     * complaintNumber is a String even though complaintStatus is an Integer, so it keeps any
     * leading zeros or letters in the value sent.
     */
    @SerializedName("complaintNumber")
    private String complaintNumber;
    @SerializedName("complaintStatus")
    private Integer complaintStatus;
    @SerializedName("closureType")
    private Integer closureType;
    @SerializedName("multipleReports")
    private Integer multipleReports;
    /**
     * staticReportId, reportId and quotationReportId are separate ids from their own keys, and
     * each is null when its key is absent.
     */
    @SerializedName("staticReportId")
    private Integer staticReportId;
    @SerializedName("reportId")
    private Integer reportId;
    @SerializedName("quotationReportId")
    private Integer quotationReportId;
    /**
     * nextVisit, otpCheck and telephonicTask are integer codes kept as sent, and this class does
     * not interpret their values.
     */
    @SerializedName("nextVisit")
    private Integer nextVisit;
    @SerializedName("otpCheck")
    private Integer otpCheck;
    @SerializedName("telephonicTask")
    private Integer telephonicTask;
    @SerializedName("opportunityId")
    private Integer opportunityId;
    /**
     * parentTaskId is an Integer like taskId, and nothing in this class links a task to another
     * TasksData object.
     */
    @SerializedName("parentTaskId")
    private Integer parentTaskId;
    @SerializedName("serviceActivityId")
    private Integer serviceActivityId;
    @SerializedName("serviceContractType")
    private Integer serviceContractType;
    @SerializedName("serviceContractName")
    private String serviceContractName;
    /**
     * Gson fills this list from the JSON array. It is the only field written to the Parcel as JSON
     * text rather than as a value.
     */
    @SerializedName("taskScheduleReports")
    private ArrayList<DynamicFormListModel> taskScheduleReports;

    /**
     * The getters and setters do no checking or copying. A setter accepts null, which is written
     * and read back through the Parcel like any other value.
     */
    public Integer getTaskId() { return taskId; }
    public void setTaskId(Integer taskId) { this.taskId = taskId; }
    public String getTaskTitle() { return taskTitle; }
    public void setTaskTitle(String taskTitle) { this.taskTitle = taskTitle; }
    public Integer getTaskType() { return taskType; }
    public void setTaskType(Integer taskType) { this.taskType = taskType; }
    public Integer getStatus() { return status; }
    public void setStatus(Integer status) { this.status = status; }
    public String getPlanTypeName() { return planTypeName; }
    public void setPlanTypeName(String planTypeName) { this.planTypeName = planTypeName; }
    public String getAgentId() { return agentId; }
    public void setAgentId(String agentId) { this.agentId = agentId; }
    public String getAgentName() { return agentName; }
    public void setAgentName(String agentName) { this.agentName = agentName; }
    public String getClientId() { return clientId; }
    public void setClientId(String clientId) { this.clientId = clientId; }
    public String getClientName() { return clientName; }
    public void setClientName(String clientName) { this.clientName = clientName; }
    public Integer getContactId() { return contactId; }
    public void setContactId(Integer contactId) { this.contactId = contactId; }
    public String getContactName() { return contactName; }
    public void setContactName(String contactName) { this.contactName = contactName; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getPhoneNum() { return phoneNum; }
    public void setPhoneNum(String phoneNum) { this.phoneNum = phoneNum; }
    public Integer getRouteId() { return routeId; }
    public void setRouteId(Integer routeId) { this.routeId = routeId; }
    public Long getStartTime() { return startTime; }
    public void setStartTime(Long startTime) { this.startTime = startTime; }
    public Long getEndTime() { return endTime; }
    public void setEndTime(Long endTime) { this.endTime = endTime; }
    public Long getTaskStartTime() { return taskStartTime; }
    public void setTaskStartTime(Long taskStartTime) { this.taskStartTime = taskStartTime; }
    public Integer getAssetId() { return assetId; }
    public void setAssetId(Integer assetId) { this.assetId = assetId; }
    public Integer getAssetCategoryId() { return assetCategoryId; }
    public void setAssetCategoryId(Integer assetCategoryId) { this.assetCategoryId = assetCategoryId; }
    public Integer getAssetQuantity() { return assetQuantity; }
    public void setAssetQuantity(Integer assetQuantity) { this.assetQuantity = assetQuantity; }
    public String getComplaintNumber() { return complaintNumber; }
    public void setComplaintNumber(String complaintNumber) { this.complaintNumber = complaintNumber; }
    public Integer getComplaintStatus() { return complaintStatus; }
    public void setComplaintStatus(Integer complaintStatus) { this.complaintStatus = complaintStatus; }
    public Integer getClosureType() { return closureType; }
    public void setClosureType(Integer closureType) { this.closureType = closureType; }
    public Integer getMultipleReports() { return multipleReports; }
    public void setMultipleReports(Integer multipleReports) { this.multipleReports = multipleReports; }
    public Integer getStaticReportId() { return staticReportId; }
    public void setStaticReportId(Integer staticReportId) { this.staticReportId = staticReportId; }
    public Integer getReportId() { return reportId; }
    public void setReportId(Integer reportId) { this.reportId = reportId; }
    public Integer getQuotationReportId() { return quotationReportId; }
    public void setQuotationReportId(Integer quotationReportId) { this.quotationReportId = quotationReportId; }
    public Integer getNextVisit() { return nextVisit; }
    public void setNextVisit(Integer nextVisit) { this.nextVisit = nextVisit; }
    public Integer getOtpCheck() { return otpCheck; }
    public void setOtpCheck(Integer otpCheck) { this.otpCheck = otpCheck; }
    public Integer getTelephonicTask() { return telephonicTask; }
    public void setTelephonicTask(Integer telephonicTask) { this.telephonicTask = telephonicTask; }
    public Integer getOpportunityId() { return opportunityId; }
    public void setOpportunityId(Integer opportunityId) { this.opportunityId = opportunityId; }
    public Integer getParentTaskId() { return parentTaskId; }
    public void setParentTaskId(Integer parentTaskId) { this.parentTaskId = parentTaskId; }
    public Integer getServiceActivityId() { return serviceActivityId; }
    public void setServiceActivityId(Integer serviceActivityId) { this.serviceActivityId = serviceActivityId; }
    public Integer getServiceContractType() { return serviceContractType; }
    public void setServiceContractType(Integer serviceContractType) { this.serviceContractType = serviceContractType; }
    public String getServiceContractName() { return serviceContractName; }
    public void setServiceContractName(String serviceContractName) { this.serviceContractName = serviceContractName; }
    /**
     * Returns the stored list itself, so changes made through it show in this task.
     */
    public ArrayList<DynamicFormListModel> getTaskScheduleReports() { return taskScheduleReports; }
    public void setTaskScheduleReports(ArrayList<DynamicFormListModel> taskScheduleReports) { this.taskScheduleReports = taskScheduleReports; }

    /**
     * Gson uses this no-argument constructor when it creates tasks from JSON, and code can build a
     * task and fill it through the setters.
     */
    public TasksData() { }

    /**
     * Reads the 36 values back in exactly the order writeToParcel wrote them, because a Parcel
     * stores only values and no names. Inserting a field on one side shifts every later read. For
     * example, a new String written after status but not read here would be taken by readString as
     * planTypeName. Each later field would then get its neighbour's value, or a cast would fail.
     */
    protected TasksData(Parcel in) {
        // readValue pairs with writeValue: it reads the stored type tag first, so a field written
        // as null returns null and the cast to Integer or Long involves no unboxing.
        taskId = (Integer) in.readValue(Integer.class.getClassLoader());
        taskTitle = in.readString();
        taskType = (Integer) in.readValue(Integer.class.getClassLoader());
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        planTypeName = in.readString();
        agentId = in.readString();
        agentName = in.readString();
        clientId = in.readString();
        clientName = in.readString();
        contactId = (Integer) in.readValue(Integer.class.getClassLoader());
        contactName = in.readString();
        email = in.readString();
        phoneNum = in.readString();
        routeId = (Integer) in.readValue(Integer.class.getClassLoader());
        startTime = (Long) in.readValue(Long.class.getClassLoader());
        endTime = (Long) in.readValue(Long.class.getClassLoader());
        taskStartTime = (Long) in.readValue(Long.class.getClassLoader());
        assetId = (Integer) in.readValue(Integer.class.getClassLoader());
        assetCategoryId = (Integer) in.readValue(Integer.class.getClassLoader());
        assetQuantity = (Integer) in.readValue(Integer.class.getClassLoader());
        complaintNumber = in.readString();
        complaintStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        closureType = (Integer) in.readValue(Integer.class.getClassLoader());
        multipleReports = (Integer) in.readValue(Integer.class.getClassLoader());
        staticReportId = (Integer) in.readValue(Integer.class.getClassLoader());
        reportId = (Integer) in.readValue(Integer.class.getClassLoader());
        quotationReportId = (Integer) in.readValue(Integer.class.getClassLoader());
        nextVisit = (Integer) in.readValue(Integer.class.getClassLoader());
        otpCheck = (Integer) in.readValue(Integer.class.getClassLoader());
        telephonicTask = (Integer) in.readValue(Integer.class.getClassLoader());
        opportunityId = (Integer) in.readValue(Integer.class.getClassLoader());
        parentTaskId = (Integer) in.readValue(Integer.class.getClassLoader());
        serviceActivityId = (Integer) in.readValue(Integer.class.getClassLoader());
        serviceContractType = (Integer) in.readValue(Integer.class.getClassLoader());
        serviceContractName = in.readString();
        // Rebuilds the report list from the JSON text written last. An empty list comes back as a
        // new empty ArrayList, and a null list, written as the text null, comes back as null. The
        // TypeToken gives Gson the element type that erasure would otherwise hide, so the entries
        // become DynamicFormListModel objects rather than maps.
        taskScheduleReports = new Gson().fromJson(in.readString(), new TypeToken<ArrayList<DynamicFormListModel>>() { }.getType());
    }

    /**
     * Writes every field even when it is null, so the Parcel always holds 36 entries and the
     * constructor can read them by position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Boxed numbers go through writeValue, which writes a type tag before the value and
        // accepts null. Strings go through writeString, which also carries null.
        dest.writeValue(taskId);
        dest.writeString(taskTitle);
        dest.writeValue(taskType);
        dest.writeValue(status);
        dest.writeString(planTypeName);
        dest.writeString(agentId);
        dest.writeString(agentName);
        dest.writeString(clientId);
        dest.writeString(clientName);
        dest.writeValue(contactId);
        dest.writeString(contactName);
        dest.writeString(email);
        dest.writeString(phoneNum);
        dest.writeValue(routeId);
        dest.writeValue(startTime);
        dest.writeValue(endTime);
        dest.writeValue(taskStartTime);
        dest.writeValue(assetId);
        dest.writeValue(assetCategoryId);
        dest.writeValue(assetQuantity);
        dest.writeString(complaintNumber);
        dest.writeValue(complaintStatus);
        dest.writeValue(closureType);
        dest.writeValue(multipleReports);
        dest.writeValue(staticReportId);
        dest.writeValue(reportId);
        dest.writeValue(quotationReportId);
        dest.writeValue(nextVisit);
        dest.writeValue(otpCheck);
        dest.writeValue(telephonicTask);
        dest.writeValue(opportunityId);
        dest.writeValue(parentTaskId);
        dest.writeValue(serviceActivityId);
        dest.writeValue(serviceContractType);
        dest.writeString(serviceContractName);
        // The report forms are not Parcelable: they travel as their JSON.
        dest.writeString(new Gson().toJson(taskScheduleReports));
    }

    /**
     * Returns 0 because no file descriptors are written; the reports travel as plain text.
     */
    @Override
    public int describeContents() { return 0; }

    /**
     * Android finds this static CREATOR by name to unparcel a TasksData. createFromParcel
     * delegates to the protected constructor, and newArray supplies typed arrays.
     */
    public static final Creator<TasksData> CREATOR = new Creator<TasksData>() {
        @Override
        public TasksData createFromParcel(Parcel in) { return new TasksData(in); }

        @Override
        public TasksData[] newArray(int size) { return new TasksData[size]; }
    };

}
