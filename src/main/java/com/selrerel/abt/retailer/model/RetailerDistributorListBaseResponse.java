/*
 * Gson-mapped envelope for the distributor list response. The message, status and data keys fill
 * the public fields, and the getters return them unchanged. data stays null when no data array is
 * sent.
 */
package com.selrerel.abt.retailer.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetailerDistributorListBaseResponse
{
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("data")
    @Expose
    public List<RetailerDistributorListModel> data = null;

    public String getMessage()
    {
        return message;
    }

    public Boolean getStatus()
    {
        return status;
    }

    public List<RetailerDistributorListModel> getData()
    {
        return data;
    }
}
