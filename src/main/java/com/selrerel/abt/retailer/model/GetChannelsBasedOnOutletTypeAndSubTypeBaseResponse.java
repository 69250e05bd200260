/*
 * Envelope for a list of channel entries. It has no accessors, so callers read the public fields,
 * and data stays null when the reply carries no data key.
 */
package com.selrerel.abt.retailer.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetChannelsBasedOnOutletTypeAndSubTypeBaseResponse {

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("status")
    public Boolean status;

    @Expose
    @SerializedName("data")
    public List<GetChannelsBasedOnOutletTypeAndSubTypeModel> data = null;

}
