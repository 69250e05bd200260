/*
 * Gson fills id and name, and only getters are offered; toString gives the name, so a spinner
 * showing items by toString lists the manager.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A manager offered in the agent's day plan.
 */
public class AgentDayPlanManagers {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
