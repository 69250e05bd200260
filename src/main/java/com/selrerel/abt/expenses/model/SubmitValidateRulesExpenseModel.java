/*
 * Six public fields that Gson writes under the keys in each @SerializedName; there are no
 * accessors, so callers set and read the fields directly.
 */
package com.selrerel.abt.expenses.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitValidateRulesExpenseModel {

    public SubmitValidateRulesExpenseModel() {
    }

    /**
     * Assigns all six fields in one step; the no-argument constructor instead leaves every field
     * null, and Gson then omits those fields from the output unless serializeNulls is on.
     */
    public SubmitValidateRulesExpenseModel(String agentId, Integer expType, String modeType, Integer fromCityId, Integer toCityId, Integer hqId) {
        this.agentId = agentId;
        this.expType = expType;
        this.modeType = modeType;
        this.fromCityId = fromCityId;
        this.toCityId = toCityId;
        this.hqId = hqId;
    }

    @Expose
    @SerializedName("agentId")
    public String agentId;
    @Expose
    @SerializedName("expType")
    public Integer expType;
    @Expose
    @SerializedName("modeType")
    public String modeType;
    @Expose
    @SerializedName("fromCityId")
    public Integer fromCityId;
    @Expose
    @SerializedName("toCityId")
    public Integer toCityId;
    @Expose
    @SerializedName("hqId")
    public Integer hqId;
}
