package com.selrerel.abt.retailer.model;

import java.util.List;

import json.Expose;
import json.JsonKeyName;

/**
 * Envelope for the category list reply. data stays null when the reply omits it.
 */
public class RetailerCategoriesListBaseResponse
{
    @JsonKeyName("message")
    @Expose
    public String message;
    @JsonKeyName("status")
    @Expose
    public Boolean status;
    @JsonKeyName("data")
    @Expose
    public List<RetailerCategoriesListModel> data = null;

    public String getMessage()
    {
        return message;
    }

    public Boolean getStatus()
    {
        return status;
    }

    public List<RetailerCategoriesListModel> getData()
    {
        return data;
    }
}
