/*
 * A response wrapper whose public fields Gson fills from "status", "message" and a "data" array of
 * DistributorOutletsByOutletTypeAndRouteModel items. data stays null, not empty, when the key is
 * absent.
 */
package com.selrerel.abt.beans;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DistributorOutletsByOutletTypeAndRouteIdBaseResponse {

    @Expose
    @SerializedName("status")
    public Boolean status;
    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("data")
    public List<DistributorOutletsByOutletTypeAndRouteModel> data = null;

}
