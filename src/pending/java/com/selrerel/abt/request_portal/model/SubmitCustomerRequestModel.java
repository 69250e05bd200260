package com.selrerel.abt.request_portal.model;

import com.selrerel.abt.beans.QuotationReportDetailNewModel;

import java.util.List;

import y9.a_2;
import y9.c_2;

/**
 * Body for submitting a customer request. Each field maps to the JSON key named in its c_2
 * annotation, and every wrapper type may be null.
 */
public class SubmitCustomerRequestModel {

    @a_2
    @c_2("address")
    public String address;

    @a_2
    @c_2("adminId")
    public String adminId;

    @a_2
    @c_2("assetName")
    public String assetName;

    @a_2
    @c_2("city")
    public String city;

    @a_2
    @c_2("customerId")
    public String customerId;

    @a_2
    @c_2("customerName")
    public String customerName;

    /**
     * Latitude and longitude are boxed, so an unset location stays null.
     */
    @a_2
    @c_2("latitude")
    public Double latitude;

    @a_2
    @c_2("longitude")
    public Double longitude;

    @a_2
    @c_2("model")
    public Integer model;

    /**
     * Preferred and issue times travel as preformatted strings, not timestamps.
     */
    @a_2
    @c_2("preferredTimeString")
    public String preferredTimeString;

    @a_2
    @c_2("reportId")
    public Integer reportId;

    @a_2
    @c_2("requestDesc")
    public String requestDesc;

    @a_2
    @c_2("smRating")
    public String smRating;

    @a_2
    @c_2("loginBy")
    public Integer loginBy;


    /**
     * Image, part and report lists start as null rather than empty, so a sender that never sets
     * them sends no list at all.
     */
    @a_2
    @c_2("requestImageEntity")
    public List<RequestImageEntityModel> requestImageEntity = null;


    @a_2
    @c_2("requestParts")
    public List<QuotationReportDetailNewModel> requestParts = null;


    @a_2
    @c_2("requestReports")
    public List<CustomerRequestReportModel> requestReports = null;
    @a_2
    @c_2("closureType")
    public Integer closureType;
    @a_2
    @c_2("brandName")
    public String brandName;
    @a_2
    @c_2("brand")
    public Integer brand;
    @a_2
    @c_2("clientType")
    public Integer clientType;
    @a_2
    @c_2("contactEmail")
    public String contactEmail;
    @a_2
    @c_2("contactName")
    public String contactName;
    @a_2
    @c_2("contactPhoneNum")
    public String contactPhoneNum;
    @a_2
    @c_2("contactId")
    public Integer contactId;
    @a_2
    @c_2("description")
    public String description;
    @a_2
    @c_2("employeeId")
    public String employeeId;
    @a_2
    @c_2("email")
    public String email;
    @a_2
    @c_2("employeeName")
    public String employeeName;
    /**
     * The installation date is also a plain string; this class applies no format.
     */
    @a_2
    @c_2("installationDt")
    public String installationDt;
    @a_2
    @c_2("phonenum")
    public String phonenum;
    @a_2
    @c_2("routeName")
    public String routeName;
    @a_2
    @c_2("routeId")
    public Integer routeId;
    @a_2
    @c_2("sendEmail")
    public Integer sendEmail;
    @a_2
    @c_2("warrantyDays")
    public Integer warrantyDays;
    @a_2
    @c_2("priority")
    public Integer priority;
    @a_2
    @c_2("serialNumber")
    public String serialNumber;
    @a_2
    @c_2("serviceContractName")
    public String serviceContractName;
    @a_2
    @c_2("serviceType")
    public Integer serviceType;
    @a_2
    @c_2("taskCategory")
    public String taskCategory;
    @a_2
    @c_2("taskType")
    public String taskType;
    @a_2
    @c_2("unit")
    public String unit;
    @a_2
    @c_2("agentId")
    public String agentId;
    @a_2
    @c_2("agentName")
    public String agentName;
    @a_2
    @c_2("modelName")
    public String modelName;
    @a_2
    @c_2("multipleReports")
    public Integer multipleReports;
    @a_2
    @c_2("parentTaskId")
    public Integer parentTaskId;
    @a_2
    @c_2("staticReportId")
    public Integer staticReportId;
    @a_2
    @c_2("issueTimeString")
    public String issueTimeString;
    @a_2
    @c_2("taskAutoVisit")
    public Integer taskAutoVisit;
    /**
     * statusNum is a raw numeric code; this class does not check its range.
     */
    @a_2
    @c_2("statusNum")
    public Integer statusNum;
    @a_2
    @c_2("categoryId")
    public Integer categoryId;
    @a_2
    @c_2("complaintNumber")
    public String complaintNumber;


}
