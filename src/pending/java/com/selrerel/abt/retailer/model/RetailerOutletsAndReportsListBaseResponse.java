package com.selrerel.abt.retailer.model;

import json.Expose;
import json.JsonKeyName;

/**
 * Envelope whose data is a single object rather than a list. It stays null when the reply omits
 * it.
 */
public class RetailerOutletsAndReportsListBaseResponse
{
    @JsonKeyName("message")
    @Expose
    public String message;
    @JsonKeyName("status")
    @Expose
    public Boolean status;
    @JsonKeyName("data")
    @Expose
    private RetailerOutletsAndReportsListDataModel data;

    public String getMessage()
    {
        return message;
    }

    public Boolean getStatus()
    {
        return status;
    }

    public RetailerOutletsAndReportsListDataModel getData()
    {
        return data;
    }

}
