/*
 * Gson wrapper in the status, message and data shape.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OutletVisitedTypeCountBaseResponse {

    /**
     * Parsed as nested JSON arrays of strings, so any counts in it arrive as text and need parsing
     * before arithmetic.
     */
    @Expose
    @SerializedName("data")
    public List<List<String>> data = null;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("status")
    public Boolean status;


}
