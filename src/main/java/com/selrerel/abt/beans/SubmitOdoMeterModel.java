/*
 * Records one odometer trip for an agent: a start reading with time, kilometres, place,
 * coordinates, remarks and picture, and a matching end reading. It also carries the travel mode,
 * vehicle number, distance and an expense flag. The class declares no constructor, so callers
 * create it with the implicit empty one and assign the public fields directly. Gson then sends
 * each non-null field under its @SerializedName key.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitOdoMeterModel {

    @Expose
    @SerializedName("agentId")
    public String agentId;
    @Expose
    @SerializedName("agentName")
    public String agentName;
    @Expose
    @SerializedName("id")
    public Integer id;
    @Expose
    @SerializedName("startTimeValue")
    public String startTimeValue;
    @Expose
    @SerializedName("startKm")
    public Double startKm;
    @Expose
    @SerializedName("startLocation")
    public String startLocation;
    @Expose
    @SerializedName("startLatitude")
    public Double startLatitude;
    @Expose
    @SerializedName("startLongitude")
    public Double startLongitude;
    @Expose
    @SerializedName("startRemarks")
    public String startRemarks;
    @Expose
    @SerializedName("startPicture")
    public String startPicture;
    /**
     * The end fields can stay null while only the start of a trip is known, and a default Gson
     * leaves those keys out.
     */
    @Expose
    @SerializedName("endTimeValue")
    public String endTimeValue;
    @Expose
    @SerializedName("endKm")
    public Double endKm;
    @Expose
    @SerializedName("modeType")
    public String modeType;
    @Expose
    @SerializedName("endLocation")
    public String endLocation;
    @Expose
    @SerializedName("endLatitude")
    public Double endLatitude;
    @Expose
    @SerializedName("endLongitude")
    public Double endLongitude;
    @Expose
    @SerializedName("endRemarks")
    public String endRemarks;
    @Expose
    @SerializedName("endPicture")
    public String endPicture;
    /**
     * distance is a separate field. Nothing here computes it from startKm and endKm, so a start of
     * 1200.0 and an end of 1235.5 need distance set to 35.5 by the caller.
     */
    @Expose
    @SerializedName("distance")
    public Double distance;
    @Expose
    @SerializedName("vehicleNumber")
    public String vehicleNumber;
    /**
     * isExpense is an Integer, not a boolean, so the JSON carries a number. Null means the value
     * was never set.
     */
    @Expose
    @SerializedName("isExpense")
    public Integer isExpense;
}
