package com.selrerel.abt.beans;

import java.util.List;

import serialization.Expose;
import serialization.JsonKeyName;

/**
 * Response wrapper with public fields and no accessors. data starts as null and stays null when
 * the payload has no "data" key.
 */
public class DistributorOutletsByOutletTypeAndRouteIdBaseResponse {

    @Expose
    @JsonKeyName("status")
    public Boolean status;
    @Expose
    @JsonKeyName("message")
    public String message;

    @Expose
    @JsonKeyName("data")
    public List<DistributorOutletsByOutletTypeAndRouteModel> data = null;

}
