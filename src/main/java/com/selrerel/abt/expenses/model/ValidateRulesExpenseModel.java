/*
 * Holds the record Gson parses from the data member of ValidateRulesExpenseBaseResponse: limits, a
 * rate, flags, and the category, designation and location ids they apply to. Fields are public
 * with getters and no setters, so values come from parsing or direct field assignment, and nothing
 * here checks or combines them.
 */
package com.selrerel.abt.expenses.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidateRulesExpenseModel {
    @Expose
    @SerializedName("adminId")
    public String adminId;
    /**
     * billupload, exceptionalApproval and isActive are Integer flags passed through as received;
     * their meaning is not decided in this class.
     */
    @Expose
    @SerializedName("billupload")
    public Integer billupload;
    @Expose
    @SerializedName("designation")
    public String designation;
    @Expose
    @SerializedName("exceptionalApproval")
    public Integer exceptionalApproval;
    @Expose
    @SerializedName("exceptionalApprovalAmount")
    public Double exceptionalApprovalAmount;
    @Expose
    @SerializedName("expCatagory")
    public String expCatagory;
    @Expose
    @SerializedName("expCatagory1")
    public String expCatagory1;
    @Expose
    @SerializedName("expType")
    public Integer expType;
    @Expose
    @SerializedName("hqId")
    public Integer hqId;
    @Expose
    @SerializedName("isActive")
    public Integer isActive;
    /**
     * lowerlimit and upperlimit are separate Double values; no check keeps lowerlimit at or below
     * upperlimit, and either is null if the reply omits it.
     */
    @Expose
    @SerializedName("lowerlimit")
    public Double lowerlimit;
    @Expose
    @SerializedName("rate")
    public Double rate;
    @Expose
    @SerializedName("regionId")
    public Integer regionId;
    @Expose
    @SerializedName("sno")
    public Integer sno;
    /**
     * The key is all lower case, and Gson matches keys case-sensitively, so a reply sending
     * upperLimit would leave this null.
     */
    @Expose
    @SerializedName("upperlimit")
    public Double upperlimit;

    public String getAdminId() {
        return adminId;
    }

    public Integer getBillupload() {
        return billupload;
    }

    public String getDesignation() {
        return designation;
    }

    public Integer getExceptionalApproval() {
        return exceptionalApproval;
    }

    public Double getExceptionalApprovalAmount() {
        return exceptionalApprovalAmount;
    }

    public String getExpCatagory() {
        return expCatagory;
    }

    public String getExpCatagory1() {
        return expCatagory1;
    }

    public Integer getExpType() {
        return expType;
    }

    public Integer getHqId() {
        return hqId;
    }

    public Integer getIsActive() {
        return isActive;
    }

    public Double getLowerlimit() {
        return lowerlimit;
    }

    public Double getRate() {
        return rate;
    }

    public Integer getRegionId() {
        return regionId;
    }

    public Integer getSno() {
        return sno;
    }

    public Double getUpperlimit() {
        return upperlimit;
    }
}
