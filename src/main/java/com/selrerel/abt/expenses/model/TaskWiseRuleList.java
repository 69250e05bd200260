/*
 * Read-only Gson model of one rule: a region name, two numeric flags, and a minimum and maximum
 * amount.
 */
package com.selrerel.abt.expenses.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The expense rule of a city chain reply for accommodation, TA/DA or miscellaneous expenses:
 * the amount limits and how the claim is approved.
 */
public class TaskWiseRuleList {
    @Expose
    @SerializedName("region")
    private String region;
    /**
     * Both flags are boxed Integers exactly as sent; this class gives no meaning to their values.
     */
    @Expose
    @SerializedName("upperLimitFlag")
    private Integer upperLimitFlag;
    /**
     * The limits are boxed Doubles and null when absent, so comparing a claim against them needs a
     * null check first.
     */
    @Expose
    @SerializedName("minAmount")
    private Double minAmount;
    @Expose
    @SerializedName("maxAmount")
    private Double maxAmount;
    @Expose
    @SerializedName("approvalflag")
    private Integer approvalflag;

    public String getRegion() {
        return region;
    }

    public Integer getUpperLimitFlag() {
        return upperLimitFlag;
    }

    public Double getMinAmount() {
        return minAmount;
    }

    public Double getMaxAmount() {
        return maxAmount;
    }

    public Integer getApprovalflag() {
        return approvalflag;
    }
}
