/*
 * Payload of the schedule-task reply. It combines the outlet's client details from the
 * client_outlet package, the task plan, and two sales histories that share one model, one for the
 * agent and one for the outlet. Any of the four parts is null when its key is missing from the
 * reply.
 */
package com.selrerel.abt.retailer.model;

import com.selrerel.abt.client_outlet.model.GetClientDetailsDataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetRetailerScheduleTasksDataModel {

    /**
     * agentSaleHistory and outletSaleHistory have the same type, so swapping the two getters still
     * compiles and only shows up as wrong figures.
     */
    @Expose
    @SerializedName("agentSaleHistory")
    public GetRetailerScheduleTasksAgentSalesHistoryModel agentSaleHistory;

    @Expose
    @SerializedName("outletDetails")
    public GetClientDetailsDataModel outletDetails;

    @Expose
    @SerializedName("outletSaleHistory")
    public GetRetailerScheduleTasksAgentSalesHistoryModel outletSaleHistory;

    @Expose
    @SerializedName("taskPlan")
    public GetRetailerScheduleTasksPlanModel taskPlan;

    public GetRetailerScheduleTasksAgentSalesHistoryModel getAgentSaleHistory() {
        return agentSaleHistory;
    }

    /**
     * The outlet details use a type from the client_outlet package, so changes to that model also
     * change what this reply can read.
     */
    public GetClientDetailsDataModel getOutletDetails() {
        return outletDetails;
    }

    public GetRetailerScheduleTasksAgentSalesHistoryModel getOutletSaleHistory() {
        return outletSaleHistory;
    }

    public GetRetailerScheduleTasksPlanModel getTaskPlan() {
        return taskPlan;
    }

}
