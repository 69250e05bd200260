/*
 * Holds a smaller Gson-read reply carrying only the report, outlet, agent, route and outlet-type
 * lists, each bound to the JSON key of the same name. It has getters and no setters, so the lists
 * are set only by deserialisation, and each stays null when its key is missing.
 */
package com.selrerel.abt.schedule_tasks.model;

import com.selrerel.abt.beans.OutletTypeListModel;
import com.selrerel.abt.beans.RoutesModel;
import com.selrerel.abt.manager.model.ManagerAgentsModel;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddScheduleTaskFormDetailsDataModel {

    @Expose
    @SerializedName("dynamicReports")
    private List<AddScheduleTaskFormDynamicReportModel> dynamicReports = null;

    @Expose
    @SerializedName("mappedOutlets")
    private List<AddScheduleTaskFormMappedOutletsModel> mappedOutlets = null;

    @Expose
    @SerializedName("agents")
    private List<ManagerAgentsModel> agents = null;

    @Expose
    @SerializedName("routeList")
    private List<RoutesModel> routeList = null;

    @Expose
    @SerializedName("outletTypeList")
    private List<OutletTypeListModel> outletTypeList = null;

    /**
     * Returns the deserialised list itself rather than a copy, or null if the reply had no agents
     * key. The other getters behave the same way for their keys.
     */
    public List<ManagerAgentsModel> getAgents() {
        return agents;
    }

    public List<AddScheduleTaskFormDynamicReportModel> getDynamicReports() {
        return dynamicReports;
    }

    public List<AddScheduleTaskFormMappedOutletsModel> getMappedOutlets() {
        return mappedOutlets;
    }

    public List<OutletTypeListModel> getOutletTypeList() {
        return outletTypeList;
    }

    public List<RoutesModel> getRouteList() {
        return routeList;
    }
}
