/*
 * Carries one expense claim as a JSON body: type, description, amount, date, city, route,
 * transport mode, three allowance figures, approval fields and a list of image entries. Every
 * field is public and written under its @SerializedName key.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubmitExpensesModel {

    /**
     * Defaults to null, and Gson leaves null keys out by default, so a claim with no images sends
     * no expenseDetailsImages entry rather than an empty array.
     */
    @Expose
    @SerializedName("expenseDetailsImages")
    public List<ExpenseDetailsImageModel> expenseDetailsImages = null;

    @Expose
    @SerializedName("expenseType")
    public Integer expenseType;

    @Expose
    @SerializedName("description")
    public String description;

    /**
     * Amounts are boxed Doubles, so each may be null and is then omitted from the JSON. Nothing
     * here relates amount to the allowances or to approvedAmount.
     */
    @Expose
    @SerializedName("amount")
    public Double amount;

    @Expose
    @SerializedName("agentId")
    public String agentId;

    @Expose
    @SerializedName("adminId")
    public String adminId;

    @Expose
    @SerializedName("status")
    public Integer status;

    @Expose
    @SerializedName("adminComment")
    public String adminComment;

    @Expose
    @SerializedName("expenseDate")
    public String expenseDate;

    @Expose
    @SerializedName("city")
    public String city;

    @Expose
    @SerializedName("route")
    public String route;

    @Expose
    @SerializedName("transportMode")
    public String transportMode;

    @Expose
    @SerializedName("hqAllowance")
    public Double hqAllowance;

    @Expose
    @SerializedName("osAllowance")
    public Double osAllowance;

    /**
     * The key is lAllowance, starting with a lower-case "l"; the receiving side sees exactly this
     * string.
     */
    @Expose
    @SerializedName("lAllowance")
    public Double lAllowance;

    @Expose
    @SerializedName("approvedAmount")
    public Double approvedAmount;

    /**
     * Empty constructor for Gson and for filling the fields directly.
     */
    public SubmitExpensesModel(){}

    /**
     * Takes the image list last, although that field is declared first. Each argument goes to the
     * field of the same name, and the list reference is stored without a copy, so later edits to
     * that list change what is sent. The four adjacent Double parameters at the end can be swapped
     * without a compile error.
     */
    public SubmitExpensesModel(Integer expenseType, String description, Double amount, String agentId, String adminId,
                               Integer status, String adminComment, String expenseDate, String city, String route, String
                                       transportMode, Double hqAllowance, Double osAllowance, Double lAllowance, Double approvedAmount, List<ExpenseDetailsImageModel> expenseDetailsImages) {
        this.expenseType = expenseType;
        this.description = description;
        this.amount = amount;
        this.agentId = agentId;
        this.adminId = adminId;
        this.status = status;
        this.adminComment = adminComment;
        this.expenseDate = expenseDate;
        this.city = city;
        this.route = route;
        this.transportMode = transportMode;
        this.hqAllowance = hqAllowance;
        this.osAllowance = osAllowance;
        this.lAllowance = lAllowance;
        this.approvedAmount = approvedAmount;
        this.expenseDetailsImages = expenseDetailsImages;
    }
}
