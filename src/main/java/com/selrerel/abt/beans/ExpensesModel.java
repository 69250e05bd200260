/*
 * A plain expense record with private fields and getter/setter pairs but no Gson annotations, so
 * any JSON mapping falls back to the field names themselves. A Gson instance built with
 * excludeFieldsWithoutExposeAnnotation would skip every field here. All numeric fields are
 * primitives, so unset values read as 0 or 0.0, never null.
 */
package com.selrerel.abt.beans;

public class ExpensesModel {
    private String adminComment;
    private String adminId;
    private String agentId;
    /**
     * amount and approvedAmount are doubles, so sums of decimal values carry binary rounding. For
     * example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double amount;
    private double approvedAmount;
    /**
     * approvedDate and requestDate are longs, so an approvedDate of 0 cannot be told apart from
     * one never set.
     */
    private long approvedDate;
    private String description;
    private int expenseType;
    private int id;
    private long requestDate;
    /**
     * status and expenseType are plain int values; this class gives them no meaning and checks no
     * range.
     */
    private int status;

    public String getAdminComment() {
        return this.adminComment;
    }

    public String getAdminId() {
        return this.adminId;
    }

    public String getAgentId() {
        return this.agentId;
    }

    public double getAmount() {
        return this.amount;
    }

    public double getApprovedAmount() {
        return this.approvedAmount;
    }

    public long getApprovedDate() {
        return this.approvedDate;
    }

    public String getDescription() {
        return this.description;
    }

    public int getExpenseType() {
        return this.expenseType;
    }

    public int getId() {
        return this.id;
    }

    public long getRequestDate() {
        return this.requestDate;
    }

    public int getStatus() {
        return this.status;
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

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setApprovedAmount(double approvedAmount) {
        this.approvedAmount = approvedAmount;
    }

    public void setApprovedDate(long approvedDate) {
        this.approvedDate = approvedDate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExpenseType(int expenseType) {
        this.expenseType = expenseType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRequestDate(long requestDate) {
        this.requestDate = requestDate;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
