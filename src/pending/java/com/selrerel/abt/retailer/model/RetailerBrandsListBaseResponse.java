package com.selrerel.abt.retailer.model;

import java.util.List;

import json.Expose;
import json.JsonKeyName;

/**
 * Envelope for the brand list reply. data is null when the reply omits it.
 */
public class RetailerBrandsListBaseResponse
{
    @JsonKeyName("message")
    @Expose
    public String message;
    @JsonKeyName("status")
    @Expose
    public Boolean status;
    @JsonKeyName("data")
    @Expose
    public List<RetailerBrandsListModel> data = null;

    public String getMessage()
    {
        return message;
    }

    public Boolean getStatus()
    {
        return status;
    }

    public List<RetailerBrandsListModel> getData()
    {
        return data;
    }
}
