/*
 * Read-only envelope for a list of outlets, where each entry reuses the schedule-task outlet model
 * from another package. It has getters but no setters, because Gson fills fields by reflection.
 */
package com.selrerel.abt.retailer.model;

import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormMappedOutletsModel;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentOutletsByStoreTypeSubTypeAndRouteBaseResponse {

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("status")
    public Boolean status;

    /**
     * Null when the reply has no data key, so callers must check before iterating.
     */
    @Expose
    @SerializedName("data")
    public List<AddScheduleTaskFormMappedOutletsModel> data = null;

    public List<AddScheduleTaskFormMappedOutletsModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

}
