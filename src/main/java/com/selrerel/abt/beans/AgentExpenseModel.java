/*
 * One expense record, mapped field by field to JSON keys of the same name, with plain getters and
 * setters and no logic. It holds agent and admin ids, a requested amount and an approved amount,
 * three Long timestamps, integer type and status codes, a description and an admin comment.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentExpenseModel {
    @Expose
    @SerializedName("adminComment")
    private String adminComment;
    @Expose
    @SerializedName("adminId")
    private String adminId;
    @Expose
    @SerializedName("agentId")
    private String agentId;
    /**
     * amount and approvedAmount are separate Doubles. Nothing here derives one from the other or
     * checks one against the other, and either is null when its key is missing.
     */
    @Expose
    @SerializedName("amount")
    private Double amount;
    @Expose
    @SerializedName("approvedAmount")
    private Double approvedAmount;
    /**
     * approvedDate, billUploadDate and requestDate are Long numbers, not strings. This class
     * neither converts nor orders them, so their unit is settled by the JSON source and by the
     * code that reads them.
     */
    @Expose
    @SerializedName("approvedDate")
    private Long approvedDate;
    @Expose
    @SerializedName("billUploadDate")
    private Long billUploadDate;
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * expenseType and status are raw Integer codes, and this class gives no meaning to any value.
     */
    @Expose
    @SerializedName("expenseType")
    private Integer expenseType;
    /**
     * id is a boxed Integer, so a record built locally without setId keeps a null id, and with
     * Gson's default settings that null is left out when the record is serialized.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("requestDate")
    private Long requestDate;
    @Expose
    @SerializedName("status")
    private Integer status;

    public String getAdminComment() {
        return adminComment;
    }

    public String getAdminId() {
        return adminId;
    }

    public String getAgentId() {
        return agentId;
    }

    public Double getAmount() {
        return amount;
    }

    public Double getApprovedAmount() {
        return approvedAmount;
    }

    public Long getApprovedDate() {
        return approvedDate;
    }

    public Long getBillUploadDate() {
        return billUploadDate;
    }

    public String getDescription() {
        return description;
    }

    public Integer getExpenseType() {
        return expenseType;
    }

    public Integer getId() {
        return id;
    }

    public Long getRequestDate() {
        return requestDate;
    }

    public Integer getStatus() {
        return status;
    }

    public void setAdminComment(String adminComment) {
        this.adminComment = adminComment;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setApprovedAmount(Double approvedAmount) {
        this.approvedAmount = approvedAmount;
    }

    public void setApprovedDate(Long approvedDate) {
        this.approvedDate = approvedDate;
    }

    public void setBillUploadDate(Long billUploadDate) {
        this.billUploadDate = billUploadDate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExpenseType(Integer expenseType) {
        this.expenseType = expenseType;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setRequestDate(Long requestDate) {
        this.requestDate = requestDate;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
