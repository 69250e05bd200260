package com.selrerel.abt.retailer.model;

import y9.a_2;
import y9.c_2;

/**
 * Sales summary model, reused for both agent and outlet history in
 * GetRetailerScheduleTasksDataModel.
 */
public class GetRetailerScheduleTasksAgentSalesHistoryModel {

    /**
     * Integer average, unlike the Double order values below.
     */
    @a_2
    @c_2("avgPCLineCut")
    public Integer avgPCLineCut;

    @a_2
    @c_2("avgPOrderValue")
    public Double avgPOrderValue;

    @a_2
    @c_2("lastProductiveDate")
    public Long lastProductiveDate;

    @a_2
    @c_2("lastVisitDate")
    public Long lastVisitDate;

    @a_2
    @c_2("mtdOrderValue")
    public Double mtdOrderValue;

}
