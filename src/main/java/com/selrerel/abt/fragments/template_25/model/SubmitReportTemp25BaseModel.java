/*
 * Builds the JSON body of a report submission through Gson, combining agent, manager and customer
 * details, position, device and timing data with two nested lists. A caller either passes all
 * nineteen values to the full constructor or starts empty and uses the setters. The nested entries
 * are ReportInfoModel and ProductPromotionInfoModel objects, serialised inside this one under
 * their own keys. The class only stores and returns values; it checks and copies nothing.
 */
package com.selrerel.abt.fragments.template_25.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitReportTemp25BaseModel {

    /**
     * Starts null, and the default Gson setup omits null fields, so the key "reportInfo" is
     * missing from the output unless a list is set; an empty list is written as [].
     */
    @Expose
    @SerializedName("reportInfo")
    private List<ReportInfoModel> reportInfo = null;

    /**
     * The Java name differs from its JSON key "t25Promotions", so code reading the payload must
     * use the key, not this name.
     */
    @Expose
    @SerializedName("t25Promotions")
    private List<ProductPromotionInfoModel> productPromotionInfoModels = null;

    @Expose
    @SerializedName("agentId")
    private String agentId;
    @Expose
    @SerializedName("agentName")
    private String agentName;
    @Expose
    @SerializedName("customerId")
    private String customerId;
    @Expose
    @SerializedName("customerName")
    private String customerName;
    @Expose
    @SerializedName("managerId")
    private String managerId;
    @Expose
    @SerializedName("managerName")
    private String managerName;
    /**
     * Primitive int, so it is always written, as 0 when never set.
     */
    @Expose
    @SerializedName("reportType")
    private int reportType;
    @Expose
    @SerializedName("taskId")
    private int taskId;
    @Expose
    @SerializedName("reportMode")
    private int reportMode;
    /**
     * Always written as a number, 0.0 when never set, unlike the nullable fields.
     */
    @Expose
    @SerializedName("latitude")
    private double latitude;
    @Expose
    @SerializedName("longitude")
    private double longitude;
    @Expose
    @SerializedName("appVersion")
    private String appVersion;
    @Expose
    @SerializedName("imei")
    private String imei;
    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("meetingTimeValue")
    private String meetingTimeValue;
    @Expose
    @SerializedName("remark")
    private String remark;

    /**
     * Boxed Integer, unlike the int report fields, so it can stay null and then be left out of the
     * JSON.
     */
    @Expose
    @SerializedName("customerType")
    private Integer customerType;

    /**
     * Leaves every field at its default, so both lists stay null until their setters are called.
     */
    public SubmitReportTemp25BaseModel() {

    }

    /**
     * The two lists come last in the parameters though they are declared first; the list arguments
     * are stored by reference, so later changes to those lists by the caller show up when this
     * object is serialised.
     */
    public SubmitReportTemp25BaseModel(String agentId, String agentName, String customerId, String customerName, String managerId, String managerName, int reportType, int taskId, int reportMode, double latitude, double longitude, String appVersion, String imei, String address, String meetingTimeValue, String remark, Integer customerType, List<ReportInfoModel> reportInfo, List<ProductPromotionInfoModel> productPromotionInfoModels) {
        this.agentId = agentId;
        this.agentName = agentName;
        this.customerId = customerId;
        this.customerName = customerName;
        this.managerId = managerId;
        this.managerName = managerName;
        this.reportType = reportType;
        this.taskId = taskId;
        this.reportMode = reportMode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.appVersion = appVersion;
        this.imei = imei;
        this.address = address;
        this.meetingTimeValue = meetingTimeValue;
        this.remark = remark;
        this.customerType = customerType;
        this.reportInfo = reportInfo;
        this.productPromotionInfoModels = productPromotionInfoModels;
    }

    public String getAddress() {
        return address;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public Integer getCustomerType() {
        return customerType;
    }

    public String getImei() {
        return imei;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getManagerId() {
        return managerId;
    }

    public String getManagerName() {
        return managerName;
    }

    public String getMeetingTimeValue() {
        return meetingTimeValue;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object's data.
     */
    public List<ProductPromotionInfoModel> getProductPromotionInfoModels() {
        return productPromotionInfoModels;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Returns the stored list itself, or null if none was given.
     */
    public List<ReportInfoModel> getReportInfo() {
        return reportInfo;
    }

    public int getReportMode() {
        return reportMode;
    }

    public int getReportType() {
        return reportType;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    /**
     * Accepts null, which keeps customerType out of the default Gson output.
     */
    public void setCustomerType(Integer customerType) {
        this.customerType = customerType;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setManagerId(String managerId) {
        this.managerId = managerId;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public void setMeetingTimeValue(String meetingTimeValue) {
        this.meetingTimeValue = meetingTimeValue;
    }

    /**
     * Stores the reference given, with no copy; passing null removes the "t25Promotions" key from
     * the default output.
     */
    public void setProductPromotionInfoModels(List<ProductPromotionInfoModel> productPromotionInfoModels) {
        this.productPromotionInfoModels = productPromotionInfoModels;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Stores the reference given; passing null removes "reportInfo" from the default output.
     */
    public void setReportInfo(List<ReportInfoModel> reportInfo) {
        this.reportInfo = reportInfo;
    }

    public void setReportMode(int reportMode) {
        this.reportMode = reportMode;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }
}
