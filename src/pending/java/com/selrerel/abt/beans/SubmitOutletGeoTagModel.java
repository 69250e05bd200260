package com.selrerel.abt.beans;

import java.util.List;

import json.Expose;
import json.JsonKeyName;

/**
 * Geo-tag body; addressChange is a boxed Integer, so it stays null when it is not set.
 */
public class SubmitOutletGeoTagModel {

    @Expose
    @JsonKeyName("outletId")
    public String outletId;
    @Expose
    @JsonKeyName("agentId")
    public String agentId;
    @Expose
    @JsonKeyName("latitude")
    public Double latitude;
    @Expose
    @JsonKeyName("longitude")
    public Double longitude;
    @Expose
    @JsonKeyName("addressChange")
    public Integer addressChange;
    @Expose
    @JsonKeyName("address")
    public String address;
    @Expose
    @JsonKeyName("remarks")
    public String remarks;

    /**
     * This list starts null, not empty, so a caller that adds images must create the list first.
     */
    @Expose
    @JsonKeyName("outletImages")
    public List<SubmitOutletGeoTagImagesModel> outletImages = null;

    public SubmitOutletGeoTagModel() {
    }

    public SubmitOutletGeoTagModel(String outletId, String agentId, Double latitude, Double longitude,
                                   Integer addressChange, String address, String remarks,
                                   List<SubmitOutletGeoTagImagesModel> outletImages) {
        this.outletId = outletId;
        this.agentId = agentId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.addressChange = addressChange;
        this.address = address;
        this.remarks = remarks;
        this.outletImages = outletImages;
    }
}
