/*
 * Request body for submitting a customer service request, with each field mapped to a JSON key
 * through SerializedName. It bundles customer, contact, location, asset, routing, agent and
 * scheduling values with three nested lists: images, parts and reports. Every field is a String, a
 * boxed number or a list. Any field left unset therefore stays null, and under Gson's default
 * settings it is left out of the JSON instead of being sent as zero or false.
 */
package com.selrerel.abt.request_portal.model;

import com.selrerel.abt.beans.QuotationReportDetailNewModel;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitCustomerRequestModel {

    @Expose
    @SerializedName("address")
    public String address;

    @Expose
    @SerializedName("adminId")
    public String adminId;

    @Expose
    @SerializedName("assetName")
    public String assetName;

    @Expose
    @SerializedName("city")
    public String city;

    @Expose
    @SerializedName("customerId")
    public String customerId;

    @Expose
    @SerializedName("customerName")
    public String customerName;

    /**
     * The coordinates are boxed Doubles, so an unknown position can stay null instead of reading
     * as 0,0.
     */
    @Expose
    @SerializedName("latitude")
    public Double latitude;

    @Expose
    @SerializedName("longitude")
    public Double longitude;

    @Expose
    @SerializedName("model")
    public Integer model;

    /**
     * The preferred time is sent as an already formatted string; this class does no date
     * conversion or validation.
     */
    @Expose
    @SerializedName("preferredTimeString")
    public String preferredTimeString;

    @Expose
    @SerializedName("reportId")
    public Integer reportId;

    @Expose
    @SerializedName("requestDesc")
    public String requestDesc;

    @Expose
    @SerializedName("smRating")
    public String smRating;

    @Expose
    @SerializedName("loginBy")
    public Integer loginBy;


    /**
     * The three lists start as null, not empty, so unless the caller assigns a list, a request
     * with no images, parts or reports sends no array for them under Gson's defaults.
     */
    @Expose
    @SerializedName("requestImageEntity")
    public List<RequestImageEntityModel> requestImageEntity = null;


    /**
     * Parts reuse the QuotationReportDetailNewModel bean, so that class's own serialized names
     * decide the shape of each element.
     */
    @Expose
    @SerializedName("requestParts")
    public List<QuotationReportDetailNewModel> requestParts = null;


    /**
     * Each element is a CustomerRequestReportModel, which carries reportId, reportName and
     * staticReportId.
     */
    @Expose
    @SerializedName("requestReports")
    public List<CustomerRequestReportModel> requestReports = null;
    /**
     * closureType, clientType, priority, serviceType and the other Integer codes are carried as
     * plain numbers; this class does not check their range.
     */
    @Expose
    @SerializedName("closureType")
    public Integer closureType;
    @Expose
    @SerializedName("brandName")
    public String brandName;
    @Expose
    @SerializedName("brand")
    public Integer brand;
    @Expose
    @SerializedName("clientType")
    public Integer clientType;
    @Expose
    @SerializedName("contactEmail")
    public String contactEmail;
    @Expose
    @SerializedName("contactName")
    public String contactName;
    @Expose
    @SerializedName("contactPhoneNum")
    public String contactPhoneNum;
    @Expose
    @SerializedName("contactId")
    public Integer contactId;
    @Expose
    @SerializedName("description")
    public String description;
    @Expose
    @SerializedName("employeeId")
    public String employeeId;
    @Expose
    @SerializedName("email")
    public String email;
    @Expose
    @SerializedName("employeeName")
    public String employeeName;
    @Expose
    @SerializedName("installationDt")
    public String installationDt;
    @Expose
    @SerializedName("phonenum")
    public String phonenum;
    @Expose
    @SerializedName("routeName")
    public String routeName;
    @Expose
    @SerializedName("routeId")
    public Integer routeId;
    @Expose
    @SerializedName("sendEmail")
    public Integer sendEmail;
    @Expose
    @SerializedName("warrantyDays")
    public Integer warrantyDays;
    @Expose
    @SerializedName("priority")
    public Integer priority;
    @Expose
    @SerializedName("serialNumber")
    public String serialNumber;
    @Expose
    @SerializedName("serviceContractName")
    public String serviceContractName;
    @Expose
    @SerializedName("serviceType")
    public Integer serviceType;
    @Expose
    @SerializedName("taskCategory")
    public String taskCategory;
    @Expose
    @SerializedName("taskType")
    public String taskType;
    @Expose
    @SerializedName("unit")
    public String unit;
    @Expose
    @SerializedName("agentId")
    public String agentId;
    @Expose
    @SerializedName("agentName")
    public String agentName;
    @Expose
    @SerializedName("modelName")
    public String modelName;
    @Expose
    @SerializedName("multipleReports")
    public Integer multipleReports;
    @Expose
    @SerializedName("parentTaskId")
    public Integer parentTaskId;
    @Expose
    @SerializedName("staticReportId")
    public Integer staticReportId;
    /**
     * Like preferredTimeString, the issue time travels as a preformatted string.
     */
    @Expose
    @SerializedName("issueTimeString")
    public String issueTimeString;
    @Expose
    @SerializedName("taskAutoVisit")
    public Integer taskAutoVisit;
    @Expose
    @SerializedName("statusNum")
    public Integer statusNum;
    @Expose
    @SerializedName("categoryId")
    public Integer categoryId;
    @Expose
    @SerializedName("complaintNumber")
    public String complaintNumber;


}
