/*
 * Gson-mapped envelope whose data key holds a single object rather than a list. Gson fills the
 * private data field by reflection, and getData returns it, or null when the key is absent.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetailerOutletsAndReportsListBaseResponse
{
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("data")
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
