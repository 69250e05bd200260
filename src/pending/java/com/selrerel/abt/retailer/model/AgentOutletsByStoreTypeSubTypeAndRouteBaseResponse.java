package com.selrerel.abt.retailer.model;

import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormMappedOutletsModel;

import java.util.List;

import y9.a_2;
import y9.c_2;

/**
 * Response wrapper whose data is a list of outlet models from the schedule tasks package. It has
 * only getters, so fields are filled by deserialization or direct assignment.
 */
public class AgentOutletsByStoreTypeSubTypeAndRouteBaseResponse {

    @a_2
    @c_2("message")
    public String message;

    @a_2
    @c_2("status")
    public Boolean status;

    @a_2
    @c_2("data")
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
