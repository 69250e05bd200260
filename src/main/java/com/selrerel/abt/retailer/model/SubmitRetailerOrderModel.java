/*
 * Request body of agentId with a fromDate to toDate String range.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitRetailerOrderModel {
    @Expose
    @SerializedName("agentId")
    public String agentId;

    @Expose
    @SerializedName("fromDate")
    public String fromDate;

    @Expose
    @SerializedName("toDate")
    public String toDate;

    public SubmitRetailerOrderModel(){}
    /**
     * Stores the three Strings as given, while the no-argument form above leaves them null for
     * direct assignment.
     */
    public SubmitRetailerOrderModel(String agentId, String fromDate, String toDate ){
        this.agentId=agentId;
        this.fromDate=fromDate;
        this.toDate=toDate;
    }

}
