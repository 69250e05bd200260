/*
 * Request body for the orders of one store in a date range, built only through its four-argument
 * constructor. Only agentId and storeId have getters.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitPurchaseOrdersBasedOnDistributorIdModel {

    @Expose
    @SerializedName("agentId")
    public String agentId;

    @Expose
    @SerializedName("storeId")
    public String storeId;

    @Expose
    @SerializedName("fromDate")
    public String fromDate;

    @Expose
    @SerializedName("toDate")
    public String toDate;


    /**
     * Takes agentId, storeId, fromDate and toDate in that order. Since all four are Strings,
     * passing them in a different order still compiles and sends the wrong values.
     */
    public SubmitPurchaseOrdersBasedOnDistributorIdModel(String agentId, String storeId, String fromDate, String toDate){
        this.agentId=agentId;
        this.storeId = storeId;
        this.fromDate=fromDate;
        this.toDate=toDate;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getStoreId() {
        return storeId;
    }
}
