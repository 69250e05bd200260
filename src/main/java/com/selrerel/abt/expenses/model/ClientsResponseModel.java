/*
 * Reply to a clients request: a status flag, a message and a nested Data object. Data holds travel
 * plans keyed by string in a LinkedHashMap, plus a list of task-wise time and distance entries.
 * Gson fills the private fields, and the getters and setters expose them.
 */
package com.selrerel.abt.expenses.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;

public class ClientsResponseModel {

    @Expose
    @SerializedName("data")
    private Data data = null;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("status")
    private Boolean status;

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    /**
     * Data is a non-static inner class. Creating one in Java code needs an enclosing instance,
     * written as response.new Data().
     */
    public class Data {

        /**
         * Travel plans grouped under string keys in a LinkedHashMap (date order kept); each value is a list per key.
         */
        @Expose
        @SerializedName("dateWiseAgentTravelDetails")
        private LinkedHashMap<String, List<TravelPlanModel>> dateWiseAgentTravelDetails;

        @Expose
        @SerializedName("taskWiseTimeAndDistanceList")
        private List<TaskWiseTimeAndDistanceList> taskWiseTimeAndDistanceList = null;

        /**
         * Returns the map object itself, not a copy. Edits made through it change this response's
         * data.
         */
        public LinkedHashMap<String, List<TravelPlanModel>> getDateWiseAgentTravelDetails() {
            return dateWiseAgentTravelDetails;
        }

        public void setDateWiseAgentTravelDetails(LinkedHashMap<String, List<TravelPlanModel>> dateWiseAgentTravelDetails) {
            this.dateWiseAgentTravelDetails = dateWiseAgentTravelDetails;
        }

        public List<TaskWiseTimeAndDistanceList> getTaskWiseTimeAndDistanceList() {
            return taskWiseTimeAndDistanceList;
        }

        public void setTaskWiseTimeAndDistanceList(List<TaskWiseTimeAndDistanceList> taskWiseTimeAndDistanceList) {
            this.taskWiseTimeAndDistanceList = taskWiseTimeAndDistanceList;
        }
    }
}
