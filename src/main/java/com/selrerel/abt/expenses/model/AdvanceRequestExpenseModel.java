/*
 * Request body for an advance, written by Gson under the shown keys, with a no-argument
 * constructor and one that sets every field.
 */
package com.selrerel.abt.expenses.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdvanceRequestExpenseModel {

    @Expose
    @SerializedName("agentId")
    public String agentId;
    @Expose
    @SerializedName("tourName")
    public String tourName;
    @Expose
    @SerializedName("requestedAdvance")
    public Double requestedAdvance;
    @Expose
    @SerializedName("startTimeValue")
    public String startTimeValue;
    @Expose
    @SerializedName("appVersion")
    public String appVersion;
    @Expose
    @SerializedName("endTimeValue")
    public String endTimeValue;
    @Expose
    @SerializedName("remarks")
    public String remarks;

    /**
     * Leaves every field null so they can be assigned one by one.
     */
    public AdvanceRequestExpenseModel() {
    }

    /**
     * appVersion sits between startTimeValue and endTimeValue, and all three are Strings, so the
     * compiler will not catch swapped arguments.
     */
    public AdvanceRequestExpenseModel(String agentId, String tourName, Double requestedAdvance, String startTimeValue, String appVersion, String endTimeValue, String remarks) {
        this.agentId = agentId;
        this.tourName = tourName;
        this.requestedAdvance = requestedAdvance;
        this.startTimeValue = startTimeValue;
        this.appVersion = appVersion;
        this.endTimeValue = endTimeValue;
        this.remarks = remarks;
    }
}
