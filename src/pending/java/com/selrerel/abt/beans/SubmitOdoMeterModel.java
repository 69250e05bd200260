package com.selrerel.abt.beans;

import json.Expose;
import json.JsonKeyName;

/**
 * Odometer body with no constructor other than the default one, so every field is assigned
 * directly and stays null until set.
 */
public class SubmitOdoMeterModel {

    @Expose
    @JsonKeyName("agentId")
    public String agentId;
    @Expose
    @JsonKeyName("agentName")
    public String agentName;
    @Expose
    @JsonKeyName("id")
    public Integer id;
    @Expose
    @JsonKeyName("startTimeValue")
    public String startTimeValue;
    @Expose
    @JsonKeyName("startKm")
    public Double startKm;
    @Expose
    @JsonKeyName("startLocation")
    public String startLocation;
    @Expose
    @JsonKeyName("startLatitude")
    public Double startLatitude;
    @Expose
    @JsonKeyName("startLongitude")
    public Double startLongitude;
    @Expose
    @JsonKeyName("startRemarks")
    public String startRemarks;
    @Expose
    @JsonKeyName("startPicture")
    public String startPicture;
    @Expose
    @JsonKeyName("endTimeValue")
    public String endTimeValue;
    @Expose
    @JsonKeyName("endKm")
    public Double endKm;
    @Expose
    @JsonKeyName("modeType")
    public String modeType;
    @Expose
    @JsonKeyName("endLocation")
    public String endLocation;
    @Expose
    @JsonKeyName("endLatitude")
    public Double endLatitude;
    @Expose
    @JsonKeyName("endLongitude")
    public Double endLongitude;
    @Expose
    @JsonKeyName("endRemarks")
    public String endRemarks;
    @Expose
    @JsonKeyName("endPicture")
    public String endPicture;
    /**
     * distance is a separate field and is never derived from startKm and endKm in this class, so
     * the caller keeps it consistent with them.
     */
    @Expose
    @JsonKeyName("distance")
    public Double distance;
}
