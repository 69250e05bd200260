package com.selrerel.abt.fragments.model;

import json.Expose;
import json.JsonKeyName;

/**
 * Request body for a marketing tracker entry. activityNum is sent as a string.
 */
public class SubmitMarketingTrackerReportModel {

    @Expose
    @JsonKeyName("agentId")
    public String agentId;

    @Expose
    @JsonKeyName("storeId")
    public String  storeId;

    @Expose
    @JsonKeyName("storeName")
    public String storeName;

    @Expose
    @JsonKeyName("activityName")
    public String activityName;

    @Expose
    @JsonKeyName("activityNum")
    public String activityNum;

    public SubmitMarketingTrackerReportModel(){

    }

    /**
     * The argument order starts with storeId and storeName, then agentId, which differs from the
     * field order.
     */
    public SubmitMarketingTrackerReportModel(String storeId,
                                             String storeName,
                                             String agentId,
                                             String activityName,
                                             String activityNum){
        this.storeId=storeId;
        this.storeName=storeName;
        this.agentId=agentId;
        this.activityName=activityName;
        this.activityNum=activityNum;


    }
}
