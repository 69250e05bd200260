/*
 * Flat set of retailer performance figures read from the data object of
 * MyRetailerPerformanceBaseResponse.
 */
package com.selrerel.abt.performance.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyRetailerPerformanceModel {

    /**
     * All six fields are wrapper types, so a key missing from the JSON leaves null, and unboxing
     * it to a primitive throws NullPointerException.
     */
    @SerializedName("callagePer")
    @Expose
    public Double callagePer;
    @SerializedName("currentMonthOutlets")
    @Expose
    public Integer currentMonthOutlets;
    @SerializedName("noOfUniqueOutlets")
    @Expose
    public Integer noOfUniqueOutlets;
    @SerializedName("deadOutlets")
    @Expose
    public Integer deadOutlets;
    @SerializedName("productivityPer")
    @Expose
    public Double productivityPer;
    @SerializedName("achievedPer")
    @Expose
    public Double achievedPer;
}
