package com.selrerel.abt.fragments.model;

import json.Expose;
import json.JsonKeyName;

/**
 * Request body carrying the user id and current coordinates.
 */
public class SubmitAssetRepairModel
{



    /**
     * The arguments run longitude before latitude, so check the order at call sites.
     */
    public SubmitAssetRepairModel(String userId,Double longitude,Double latitude){
        this.userId= userId;
        this.longitude=longitude;
        this.latitude=latitude;
    }
    @Expose
    @JsonKeyName("userId")
    public String userId;

    @Expose
    @JsonKeyName("longitude")
    public Double longitude;

    @Expose
    @JsonKeyName("latitude")
    public Double latitude;
}
