/*
 * Envelope that Gson fills from a reply holding a message, a status flag and a list of planner
 * entries; setters allow building it in code.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class RoutePlannerForAllTemplatesBaseResponse {

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * Boxed, so a missing key gives null, and testing it directly in an if throws
     * NullPointerException on unboxing.
     */
    @Expose
    @SerializedName("status")
    private Boolean status;

    /**
     * Stays null rather than empty when the reply has no data key.
     */
    @Expose
    @SerializedName("data")
    private List<RoutePlannerForAllTemplatesModel> data = null;

    public List<RoutePlannerForAllTemplatesModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(List<RoutePlannerForAllTemplatesModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

}
