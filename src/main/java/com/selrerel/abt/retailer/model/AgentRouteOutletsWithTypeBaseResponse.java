/*
 * Gson wrapper for the outlet names response in the status, message and data shape, with a data
 * list of OutletNamesForTypesModel entries.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AgentRouteOutletsWithTypeBaseResponse {

    @Expose
    @SerializedName("data")
    private List<OutletNamesForTypesModel> data = null;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("status")
    private Boolean status;



    public List<OutletNamesForTypesModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(List<OutletNamesForTypesModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    /**
     * Prints only message and status and leaves out data, so the output stays one short line
     * whatever the list size. For example, message ok and status true give
     * AgentRouteOutletsWithTypeBaseResponse{message='ok', status=true}.
     */
    @Override
    public String toString() {
        return "AgentRouteOutletsWithTypeBaseResponse{" +
                "message='" + message + '\'' +
                ", status=" + status +
                '}';
    }


}
