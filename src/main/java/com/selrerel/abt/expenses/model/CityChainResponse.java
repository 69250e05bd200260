/*
 * Read-only Gson envelope of a city chain reply; both payloads are optional, and one absent from
 * the JSON comes back null from its getter.
 */
package com.selrerel.abt.expenses.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to a city chain look-up: the travel plans (for travel expenses) or the rule (for the
 * other types) that apply between two cities of an HQ.
 */
public class CityChainResponse {
    @Expose
    @SerializedName("status")
    private Boolean status;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("travelPlans")
    private List<TravelPlanModel> travelPlans;
    @Expose
    @SerializedName("taskWiseRuleList")
    private TaskWiseRuleList taskWiseRuleList;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the parsed list, or null when "travelPlans" is missing, so callers check for null
     * before iterating.
     */
    public List<TravelPlanModel> getTravelPlans() {
        return travelPlans;
    }

    public TaskWiseRuleList getTaskWiseRuleList() {
        return taskWiseRuleList;
    }
}
