package com.selrerel.abt.retailer.model;

import com.selrerel.abt.client_outlet.model.GetClientDetailsDataModel;

import y9.a_2;
import y9.c_2;

/**
 * Aggregates outlet details, task plan and two sales histories. Any part can be null on its own.
 */
public class GetRetailerScheduleTasksDataModel {

    /**
     * Agent and outlet history share one type but come from different keys, so changing that type
     * affects both.
     */
    @a_2
    @c_2("agentSaleHistory")
    public GetRetailerScheduleTasksAgentSalesHistoryModel agentSaleHistory;

    /**
     * Model from the client outlet package; changes there affect this payload.
     */
    @a_2
    @c_2("outletDetails")
    public GetClientDetailsDataModel outletDetails;

    @a_2
    @c_2("outletSaleHistory")
    public GetRetailerScheduleTasksAgentSalesHistoryModel outletSaleHistory;

    @a_2
    @c_2("taskPlan")
    public GetRetailerScheduleTasksPlanModel taskPlan;

    public GetRetailerScheduleTasksAgentSalesHistoryModel getAgentSaleHistory() {
        return agentSaleHistory;
    }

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
