/*
 * Request body carrying a user id and a location; its one constructor takes all three values, so
 * there is no empty instance.
 */
package com.selrerel.abt.fragments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitAssetRepairModel
{



    /**
     * Note the order: longitude comes before latitude, both Double, so swapped arguments compile.
     */
    public SubmitAssetRepairModel(String userId,Double longitude,Double latitude){
        this.userId= userId;
        this.longitude=longitude;
        this.latitude=latitude;
    }
    @Expose
    @SerializedName("userId")
    public String userId;

    @Expose
    @SerializedName("longitude")
    public Double longitude;

    @Expose
    @SerializedName("latitude")
    public Double latitude;
}
