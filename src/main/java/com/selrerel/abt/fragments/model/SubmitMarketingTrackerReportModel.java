/*
 * Request body naming an agent, a store and one activity, all as Strings.
 */
package com.selrerel.abt.fragments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitMarketingTrackerReportModel {

    @Expose
    @SerializedName("agentId")
    public String agentId;

    @Expose
    @SerializedName("storeId")
    public String  storeId;

    @Expose
    @SerializedName("storeName")
    public String storeName;

    @Expose
    @SerializedName("activityName")
    public String activityName;

    @Expose
    @SerializedName("activityNum")
    public String activityNum;

    public SubmitMarketingTrackerReportModel(){

    }

    /**
     * Takes storeId and storeName before agentId, unlike the field order; all five parameters are
     * String, so a misplaced argument compiles and lands under the wrong JSON key.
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
