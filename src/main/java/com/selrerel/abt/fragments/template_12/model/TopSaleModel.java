/*
 * Describes a top-sale query by outlet id, outlet type, start date and end date. Gson turns it
 * into JSON under the keys in each @SerializedName.
 */
package com.selrerel.abt.fragments.template_12.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TopSaleModel {
    @Expose
    @SerializedName("outletId")
    private String outletId;
    @Expose
    @SerializedName("outletType")
    private Integer outletType;
    @Expose
    @SerializedName("startDate")
    private String startDate;
    @Expose
    @SerializedName("endDate")
    private String endDate;

    /**
     * The empty constructor leaves all four fields null, so values are then set through the
     * setters. Gson can also use this constructor when reading the class back from JSON.
     */
    public TopSaleModel(){

    }

    /**
     * Stores the four arguments as given, with no check that startDate comes before endDate or
     * that either string is in any date format.
     */
    public TopSaleModel(String outletId, Integer outletType, String startDate, String endDate) {
        this.outletId = outletId;
        this.outletType = outletType;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getOutletId() {
        return outletId;
    }

    public Integer getOutletType() {
        return outletType;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    public void setOutletType(Integer outletType) {
        this.outletType = outletType;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
