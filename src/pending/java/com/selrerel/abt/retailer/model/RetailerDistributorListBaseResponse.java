package com.selrerel.abt.retailer.model;

import java.util.List;

import json.Expose;
import json.JsonKeyName;

/**
 * Envelope for the distributor list reply. data stays null when the reply omits it.
 */
public class RetailerDistributorListBaseResponse
{
    @JsonKeyName("message")
    @Expose
    public String message;
    @JsonKeyName("status")
    @Expose
    public Boolean status;
    @JsonKeyName("data")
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
