/*
 * Holds one scheduled task as Gson maps it from a JSON object; each public field is filled from
 * the key named in its @SerializedName, and the class has no behaviour of its own. Every field is
 * a boxed type or a String, so a key missing from the JSON leaves its field null, and readers must
 * check for null before unboxing. Many values come in pairs, a numeric code plus a text field such
 * as taskType and taskTypeDisplay. Nothing here derives one from the other, so both hold whatever
 * the server sent.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetRetailerScheduleTasksPlanModel {
    @Expose
    @SerializedName("taskId")
    public Integer taskId;

    @Expose
    @SerializedName("taskType")
    public Integer taskType;

    @Expose
    @SerializedName("taskTypeDisplay")
    public String taskTypeDisplay;

    @Expose
    @SerializedName("taskTitle")
    public String taskTitle;

    /**
     * startTime and endTime are Long, so values past the int range fit. Their unit is whatever the
     * sender uses, and nothing here checks it.
     */
    @Expose
    @SerializedName("startTime")
    public Long startTime;

    @Expose
    @SerializedName("endTime")
    public Long endTime;

    /**
     * distance is the only Double here, and Gson accepts both whole and fractional JSON numbers
     * for it.
     */
    @Expose
    @SerializedName("distance")
    public Double distance;

    @Expose
    @SerializedName("status")
    public Integer status;

    @Expose
    @SerializedName("sequence")
    public Integer sequence;

    @Expose
    @SerializedName("agentId")
    public String agentId;

    @Expose
    @SerializedName("agentName")
    public String agentName;

    @Expose
    @SerializedName("adminId")
    public String adminId;

    @Expose
    @SerializedName("clientId")
    public String clientId;

    /**
     * instantTask and the other flag-like Integer fields need a JSON number; a JSON true or false
     * in one of these keys makes Gson throw instead of converting.
     */
    @Expose
    @SerializedName("instantTask")
    public Integer instantTask;

    @Expose
    @SerializedName("initiatorId")
    public String initiatorId;

    @Expose
    @SerializedName("initiatorName")
    public String initiatorName;

    @Expose
    @SerializedName("nextVisit")
    public Integer nextVisit;

    @Expose
    @SerializedName("issueTime")
    public Integer issueTime;

    @Expose
    @SerializedName("issueTimeValue")
    public String issueTimeValue;

    @Expose
    @SerializedName("quotationReportId")
    public Integer quotationReportId;

    @Expose
    @SerializedName("variance")
    public Integer variance;

    @Expose
    @SerializedName("varianceInDistance")
    public Integer varianceInDistance;

    @Expose
    @SerializedName("addTime")
    public Long addTime;

    @Expose
    @SerializedName("remark")
    public String remark;

    @Expose
    @SerializedName("instructions")
    public String instructions;

    @Expose
    @SerializedName("locationType")
    public Integer locationType;

    @Expose
    @SerializedName("startTimeValue")
    public String startTimeValue;

    @Expose
    @SerializedName("endTimeValue")
    public String endTimeValue;

    @Expose
    @SerializedName("taskDuration")
    public String taskDuration;

    @Expose
    @SerializedName("assetId")
    public Integer assetId;

    @Expose
    @SerializedName("assetName")
    public String assetName;

    @Expose
    @SerializedName("assetSlNo")
    public String assetSlNo;

    @Expose
    @SerializedName("assetCategory")
    public String assetCategory;

    @Expose
    @SerializedName("assetBrand")
    public String assetBrand;

    @Expose
    @SerializedName("assetModel")
    public String assetModel;

    @Expose
    @SerializedName("clientName")
    public String clientName;

    @Expose
    @SerializedName("clientCategory")
    public Integer clientCategory;

    @Expose
    @SerializedName("clientType")
    public Integer clientType;

    @Expose
    @SerializedName("clientAddress")
    public String clientAddress;

    @Expose
    @SerializedName("clientContactNum")
    public String clientContactNum;

    @Expose
    @SerializedName("clientCategoryDisplay")
    public String clientCategoryDisplay;

    @Expose
    @SerializedName("clientTypeDisplay")
    public String clientTypeDisplay;

    /**
     * hideReschedule and hideCancel stay raw numbers, so any test of them is left to the caller,
     * which must also handle null when the key is absent.
     */
    @Expose
    @SerializedName("hideReschedule")
    public Integer hideReschedule;

    @Expose
    @SerializedName("hideCancel")
    public Integer hideCancel;

    @Expose
    @SerializedName("quotationAndInvoice")
    public Integer quotationAndInvoice;

    /**
     * The serialized name must match the JSON key character for character, so keep this string as
     * written even if the Java field is renamed; the same holds for taskInitiatedtime and
     * acctualTaskEndTime below.
     */
    @Expose
    @SerializedName("warrentyStatus")
    public String warrentyStatus;

    @Expose
    @SerializedName("product")
    public String product;

    @Expose
    @SerializedName("productCategory")
    public Integer productCategory;

    @Expose
    @SerializedName("productCategoryDisplay")
    public String productCategoryDisplay;

    @Expose
    @SerializedName("productType")
    public Integer productType;

    @Expose
    @SerializedName("productTypeDisplay")
    public String productTypeDisplay;

    @Expose
    @SerializedName("taskCategory")
    public Integer taskCategory;

    @Expose
    @SerializedName("taskCategoryDisplay")
    public String taskCategoryDisplay;

    @Expose
    @SerializedName("taskStatusDisplay")
    public String taskStatusDisplay;

    @Expose
    @SerializedName("complaintNumber")
    public String complaintNumber;

    @Expose
    @SerializedName("previousReportId")
    public Integer previousReportId;

    @Expose
    @SerializedName("reportId")
    public Integer reportId;

    @Expose
    @SerializedName("reportName")
    public String reportName;

    @Expose
    @SerializedName("submittedReportId")
    public Integer submittedReportId;

    /**
     * timeSpent and timeSpentInLong arrive as separate keys, and setting one does not change the
     * other.
     */
    @Expose
    @SerializedName("timeSpent")
    public String timeSpent;

    @Expose
    @SerializedName("timeSpentInLong")
    public Long timeSpentInLong;

    @Expose
    @SerializedName("travelDuration")
    public String travelDuration;

    @Expose
    @SerializedName("taskInitiatedtime")
    public String taskInitiatedtime;

    @Expose
    @SerializedName("actualTaskLocation")
    public String actualTaskLocation;

    @Expose
    @SerializedName("taskLocationDisplay")
    public String taskLocationDisplay;

    @Expose
    @SerializedName("acctualTaskEndTime")
    public String acctualTaskEndTime;

    /**
     * taskStartTime and taskEndTime are separate from startTime, endTime, startTimeValue and
     * acctualTaskEndTime; each of these is filled only from its own key.
     */
    @Expose
    @SerializedName("taskStartTime")
    public Long taskStartTime;

    @Expose
    @SerializedName("taskEndTime")
    public Long taskEndTime;

    @Expose
    @SerializedName("hideTelephonicTask")
    public Integer hideTelephonicTask;

    @Expose
    @SerializedName("hideLeaveForClient")
    public Integer hideLeaveForClient;

    @Expose
    @SerializedName("otpCheck")
    public Integer otpCheck;

    @Expose
    @SerializedName("pjpTask")
    public Integer pjpTask;

    @Expose
    @SerializedName("requestPortalId")
    public Integer requestPortalId;

    /**
     * staticReportId, reportId, previousReportId and submittedReportId are independent nullable
     * Integers; null means the key was absent or null in the JSON.
     */
    @Expose
    @SerializedName("staticReportId")
    public Integer staticReportId;
}
