/*
 * Gson fills routeId and routeName, which only have getters; selected starts false and only
 * setSelected changes it. toString gives the route name, so a list that shows items by toString
 * displays it.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A route in the agent's day plan; selected is kept on the device only.
 */
public class AgentDayPlanRoutes {

    @Expose
    @SerializedName("routeId")
    private String routeId;

    @Expose
    @SerializedName("routeName")
    private String routeName;

    public String getRouteId() {
        return routeId;
    }

    public String getRouteName() {
        return routeName;
    }

    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        return routeName;
    }
}
