/*
 * One row of a sales view report as returned in SalesViewReportResponse's data list. Its amounts
 * come in declaration and completion pairs for five prefixes, casaAccount, casaFund, fdFund,
 * rdAccount and pigmyAccount, beside an agent, a report date and a status. Gson fills the private
 * fields by JSON key, and the accessors read and write them with no checks. The common fields
 * follow the same layout as RecoveryReportModel, with these five pairs in place of that class's
 * two.
 */
package com.selrerel.abt.performance.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SalesViewReportModel {

    /**
     * Every field is a wrapper type, so a key missing from the JSON leaves null; unboxing it, for
     * example to compute a completion share, throws NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Stored as a Long number rather than a formatted date string.
     */
    @SerializedName("reportDate")
    @Expose
    private Long reportDate;
    /**
     * Each Declaration field has a Completion field with the same prefix further down; Gson
     * matches by key, not by position, so code comparing them must pair the names itself, for
     * example casaAccountDeclaration with casaAccountCompletion.
     */
    @SerializedName("casaAccountDeclaration")
    @Expose
    private Double casaAccountDeclaration;
    @SerializedName("casaFundDeclaration")
    @Expose
    private Double casaFundDeclaration;
    @SerializedName("fdFundDeclaration")
    @Expose
    private Double fdFundDeclaration;
    @SerializedName("rdAccountDeclaration")
    @Expose
    private Double rdAccountDeclaration;
    @SerializedName("pigmyAccountDeclaration")
    @Expose
    private Double pigmyAccountDeclaration;
    @SerializedName("remarks")
    @Expose
    private String remarks;
    /**
     * Integer status of the row, separate from the Boolean status of the enclosing
     * SalesViewReportResponse.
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
    /**
     * A Long like reportDate, so a JSON whole number beyond the int range still fits.
     */
    @SerializedName("updateTime")
    @Expose
    private Long updateTime;
    /**
     * Double, so a JSON integer such as 3 is read as 3.0 and a fractional value is kept as is.
     */
    @SerializedName("casaAccountCompletion")
    @Expose
    private Double casaAccountCompletion;
    @SerializedName("casaFundCompletion")
    @Expose
    private Double casaFundCompletion;
    @SerializedName("fdFundCompletion")
    @Expose
    private Double fdFundCompletion;
    @SerializedName("rdAccountCompletion")
    @Expose
    private Double rdAccountCompletion;
    @SerializedName("pigmyAccountCompletion")
    @Expose
    private Double pigmyAccountCompletion;
    @SerializedName("agentName")
    @Expose
    private String agentName;
    /**
     * Arrives as a plain string from the JSON and is not computed from reportDate anywhere in this
     * class.
     */
    @SerializedName("dayName")
    @Expose
    private String dayName;

    /**
     * Accessors are listed alphabetically rather than in field order; each one only returns or
     * stores its field.
     */
    public String getAdminId() {
        return adminId;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public Double getCasaAccountCompletion() {
        return casaAccountCompletion;
    }

    public Double getCasaAccountDeclaration() {
        return casaAccountDeclaration;
    }

    public Double getCasaFundCompletion() {
        return casaFundCompletion;
    }

    public Double getCasaFundDeclaration() {
        return casaFundDeclaration;
    }

    public String getDayName() {
        return dayName;
    }

    public Double getFdFundCompletion() {
        return fdFundCompletion;
    }

    public Double getFdFundDeclaration() {
        return fdFundDeclaration;
    }

    public Integer getId() {
        return id;
    }

    public Double getPigmyAccountCompletion() {
        return pigmyAccountCompletion;
    }

    public Double getPigmyAccountDeclaration() {
        return pigmyAccountDeclaration;
    }

    public Double getRdAccountCompletion() {
        return rdAccountCompletion;
    }

    public Double getRdAccountDeclaration() {
        return rdAccountDeclaration;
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

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setCasaAccountCompletion(Double casaAccountCompletion) {
        this.casaAccountCompletion = casaAccountCompletion;
    }

    public void setCasaAccountDeclaration(Double casaAccountDeclaration) {
        this.casaAccountDeclaration = casaAccountDeclaration;
    }

    public void setCasaFundCompletion(Double casaFundCompletion) {
        this.casaFundCompletion = casaFundCompletion;
    }

    public void setCasaFundDeclaration(Double casaFundDeclaration) {
        this.casaFundDeclaration = casaFundDeclaration;
    }

    public void setDayName(String dayName) {
        this.dayName = dayName;
    }

    public void setFdFundCompletion(Double fdFundCompletion) {
        this.fdFundCompletion = fdFundCompletion;
    }

    public void setFdFundDeclaration(Double fdFundDeclaration) {
        this.fdFundDeclaration = fdFundDeclaration;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPigmyAccountCompletion(Double pigmyAccountCompletion) {
        this.pigmyAccountCompletion = pigmyAccountCompletion;
    }

    public void setPigmyAccountDeclaration(Double pigmyAccountDeclaration) {
        this.pigmyAccountDeclaration = pigmyAccountDeclaration;
    }

    public void setRdAccountCompletion(Double rdAccountCompletion) {
        this.rdAccountCompletion = rdAccountCompletion;
    }

    public void setRdAccountDeclaration(Double rdAccountDeclaration) {
        this.rdAccountDeclaration = rdAccountDeclaration;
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
}
