/*
 * Wraps the routes lookup reply as Gson fields: a data object holding managers and routes, plus a
 * message and a status. data starts null and stays null when the JSON lacks it.
 */
package com.selrerel.abt.leoburnett.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetRoutesBasedOnCityIdLeoburnettBaseResponse {
    @Expose
    @SerializedName("data")
    public GetRoutesBasedOnCityIdLeoburnettDataModel data = null;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("status")
    public Boolean status;

    public GetRoutesBasedOnCityIdLeoburnettDataModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
