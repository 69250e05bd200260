/*
 * Sales history figures read from JSON. GetRetailerScheduleTasksDataModel uses this type for both
 * its agent history and its outlet history.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetRetailerScheduleTasksAgentSalesHistoryModel {

    /**
     * avgPCLineCut is an Integer while the order values are Doubles, so a fractional value for it
     * fails to parse.
     */
    @Expose
    @SerializedName("avgPCLineCut")
    public Integer avgPCLineCut;

    @Expose
    @SerializedName("avgPOrderValue")
    public Double avgPOrderValue;

    /**
     * lastProductiveDate and lastVisitDate are Longs whose unit this class does not fix.
     */
    @Expose
    @SerializedName("lastProductiveDate")
    public Long lastProductiveDate;

    @Expose
    @SerializedName("lastVisitDate")
    public Long lastVisitDate;

    @Expose
    @SerializedName("mtdOrderValue")
    public Double mtdOrderValue;

    /**
     * Getters only, and each returns the boxed value, which is null when the key was absent.
     */
    public Integer getAvgPCLineCut() { return avgPCLineCut; }
    public Double getAvgPOrderValue() { return avgPOrderValue; }
    public Long getLastProductiveDate() { return lastProductiveDate; }
    public Long getLastVisitDate() { return lastVisitDate; }
    public Double getMtdOrderValue() { return mtdOrderValue; }
}
