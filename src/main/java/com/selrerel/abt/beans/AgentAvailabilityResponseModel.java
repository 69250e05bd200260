/*
 * Holds an availability reply: a success flag, a message and a nested Data block that carries two
 * lists. Gson fills each field from the JSON key given in its @SerializedName, and callers reach
 * the lists through getData().
 */
package com.selrerel.abt.beans;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentAvailabilityResponseModel {
    @Expose
    @SerializedName("data")
    private Data data;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * This is a boxed Boolean, so it is null when the reply has no status key; unboxing it to a
     * boolean without a null check throws NullPointerException.
     */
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
     * Data is a non-static inner class, so each Data instance belongs to an enclosing response
     * object.
     */
    public class Data{

        public List<AgentAvailabilityList> getAgentAvailabilityList() {
            return agentAvailabilityList;
        }

        public List<AgentCityList> getAgentCityList() {
            return agentCityList;
        }

        public void setAgentAvailabilityList(List<AgentAvailabilityList> agentAvailabilityList) {
            this.agentAvailabilityList = agentAvailabilityList;
        }

        public void setAgentCityList(List<AgentCityList> agentCityList) {
            this.agentCityList = agentCityList;
        }

        /**
         * Both lists start as null and stay null when their key is missing from the JSON, so an
         * absent list is not the same as an empty one.
         */
        @Expose
        @SerializedName("agentAvailabilityList")
        private List<AgentAvailabilityList> agentAvailabilityList = null;

        @Expose
        @SerializedName("agentCityList")
        private List<AgentCityList> agentCityList = null;
    }
}
