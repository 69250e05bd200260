/*
 * Top-level reply wrapping the route and outlet-type payload with a message and a status; Gson
 * sets the public fields, and a missing status leaves the boxed Boolean null.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RouteOutlteTypesBaseResponse {

    @Expose
    @SerializedName("data")
    public RouteOutletTypesDataModel data;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("status")
    public Boolean status;

    public RouteOutletTypesDataModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

}
