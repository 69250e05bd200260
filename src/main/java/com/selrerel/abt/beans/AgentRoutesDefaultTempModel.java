/*
 * Holds a route id and name that Gson fills from JSON; toString returns the name, so views that
 * show items by toString, like an ArrayAdapter, list the route by name.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A route of the agent.
 */
public class AgentRoutesDefaultTempModel {

    @Expose
    @SerializedName("routeId")
    private Integer routeId;

    @Expose
    @SerializedName("routeName")
    private String routeName;

    public Integer getRouteId() {
        return routeId;
    }

    public String getRouteName() {
        return routeName;
    }

    @Override
    public String toString() {
        return routeName;
    }
}
