/*
 * Payload of the day-plan reply: routes, per-day plans, managers, plan types and venues, each a
 * list that Gson fills from its own JSON key.
 */
package com.selrerel.abt.retailer.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentDayPlanResponse {

    /**
     * Named data although the JSON key is routes. getData and setData reach it under that name.
     */
    @Expose
    @SerializedName("routes")
    public List<AgentDayPlanRoutes> data = null;

    /**
     * The JSON key is spelled dayPlanes and must match the server's key exactly, or this list
     * stays null.
     */
    @Expose
    @SerializedName("dayPlanes")
    public List<AgentDayPlanPlanes> planes = null;

    /**
     * Each list here stays null, not empty, when its key is missing, so iterate only after a null
     * check.
     */
    @Expose
    @SerializedName("managers")
    public List<AgentDayPlanManagers> managers = null;

    public List<AgentDayPlanRoutes> getData() {
        return data;
    }

    public List<AgentDayPlanManagers> getManagers() {
        return managers;
    }

    public List<AgentDayPlanPlanes> getPlanes() {
        return planes;
    }

    public void setData(List<AgentDayPlanRoutes> data) {
        this.data = data;
    }

    public void setManagers(List<AgentDayPlanManagers> managers) {
        this.managers = managers;
    }

    public void setPlanes(List<AgentDayPlanPlanes> planes) {
        this.planes = planes;
    }

    /** The plan types the agent can plan (the PJP screen's type list). */
    @Expose
    @SerializedName("tourPlansList")
    public List<AgentTourPlanModel> tourPlansList = null;

    /**
     * tourPlanVenues has no accessor, so code reads and writes the public field directly.
     */
    @Expose
    @SerializedName("tourPlanVenues")
    public List<AgentDayPanVenueModel> tourPlanVenues = null;

}
