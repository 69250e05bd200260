/*
 * Holds the Gson-mapped reply for agent city and ASM details: a data object, a message and a
 * status flag, each read through a plain getter and left null when the JSON omits it.
 */
package com.selrerel.abt.leoburnett.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentCityAndASMDetailsBaseResponse {
    @Expose
    @SerializedName("data")
    public AgentCityAndASMDetailsDataModel data;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("status")
    public Boolean status;

    public AgentCityAndASMDetailsDataModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
