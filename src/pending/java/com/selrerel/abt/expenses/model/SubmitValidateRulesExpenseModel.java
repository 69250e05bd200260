package com.selrerel.abt.expenses.model;

import json.Expose;
import json.JsonKeyName;

/**
 * Request body carrying the inputs used to look up expense rules: agent, expense type, mode, the
 * two city ids and hq id.
 */
public class SubmitValidateRulesExpenseModel {

    public SubmitValidateRulesExpenseModel() {
    }

    /**
     * All values are stored as given, with no checks. Any of them may be null.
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
    @JsonKeyName("agentId")
    public String agentId;
    @Expose
    @JsonKeyName("expType")
    public Integer expType;
    @Expose
    @JsonKeyName("modeType")
    public String modeType;
    @Expose
    @JsonKeyName("fromCityId")
    public Integer fromCityId;
    @Expose
    @JsonKeyName("toCityId")
    public Integer toCityId;
    @Expose
    @JsonKeyName("hqId")
    public Integer hqId;
}
