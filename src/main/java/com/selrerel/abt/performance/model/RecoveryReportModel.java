/*
 * One row of a recovery report as returned in RecoveryReportResponse's data list, pairing
 * declaration values with completion values for an agent on a report date. Gson fills the private
 * fields by JSON key, and the getters and setters only read and write them, with no checks or
 * conversion.
 */
package com.selrerel.abt.performance.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecoveryReportModel {

    /**
     * Each field is a wrapper type, so a key absent from the JSON leaves it null rather than zero;
     * guard before unboxing.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Held as a Long number, not as a formatted string like the fromDate and toDate of
     * RecoveryReportRequest, so any display formatting happens outside this class.
     */
    @SerializedName("reportDate")
    @Expose
    private Long reportDate;
    /**
     * The JSON key is matched character for character, spelling included, so renaming the Java
     * field is harmless but changing the annotation string breaks parsing of this value.
     */
    @SerializedName("vistCustomersCountDeclaration")
    @Expose
    private Double vistCustomersCountDeclaration;
    @SerializedName("amountDeclaration")
    @Expose
    private Double amountDeclaration;
    @SerializedName("remarks")
    @Expose
    private String remarks;
    /**
     * An Integer per row, while the reply-level status in RecoveryReportResponse is a Boolean; the
     * two are separate values.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("adminId")
    @Expose
    private String adminId;
    @SerializedName("agentId")
    @Expose
    private String agentId;
    @SerializedName("updateTime")
    @Expose
    private Long updateTime;
    /**
     * Completion counterpart of vistCustomersCountDeclaration; both are Double, so a whole number
     * such as 12 in the JSON is read as 12.0.
     */
    @SerializedName("vistCustomersCountCompletion")
    @Expose
    private Double vistCustomersCountCompletion;
    @SerializedName("amountCompletion")
    @Expose
    private Double amountCompletion;
    @SerializedName("agentName")
    @Expose
    private String agentName;
    @SerializedName("dayName")
    @Expose
    private String dayName;

    public String getAdminId() {
        return adminId;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public Double getAmountCompletion() {
        return amountCompletion;
    }

    public Double getAmountDeclaration() {
        return amountDeclaration;
    }

    public String getDayName() {
        return dayName;
    }

    public Integer getId() {
        return id;
    }

    public String getRemarks() {
        return remarks;
    }

    public Long getReportDate() {
        return reportDate;
    }

    public Integer getStatus() {
        return status;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public Double getVistCustomersCountCompletion() {
        return vistCustomersCountCompletion;
    }

    public Double getVistCustomersCountDeclaration() {
        return vistCustomersCountDeclaration;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setAmountCompletion(Double amountCompletion) {
        this.amountCompletion = amountCompletion;
    }

    public void setAmountDeclaration(Double amountDeclaration) {
        this.amountDeclaration = amountDeclaration;
    }

    public void setDayName(String dayName) {
        this.dayName = dayName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setReportDate(Long reportDate) {
        this.reportDate = reportDate;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public void setVistCustomersCountCompletion(Double vistCustomersCountCompletion) {
        this.vistCustomersCountCompletion = vistCustomersCountCompletion;
    }

    public void setVistCustomersCountDeclaration(Double vistCustomersCountDeclaration) {
        this.vistCustomersCountDeclaration = vistCustomersCountDeclaration;
    }
}
