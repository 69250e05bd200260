/*
 * Holds the ltFrequency, phonedetailsPerLT and tracking settings from the newer check-update
 * response as boxed Integers, each left null when its key is absent.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckAppUpdateNewTrackingSettingsModel
{

    @SerializedName("ltFrequency")
    @Expose
    public Integer ltFrequency;

    @SerializedName("phonedetailsPerLT")
    @Expose
    public Integer phonedetailsPerLT;

    @SerializedName("tracking")
    @Expose
    public Integer tracking;

    public Integer getLtFrequency()
    {
        return ltFrequency;
    }

    public Integer getPhonedetailsPerLT()
    {
        return phonedetailsPerLT;
    }

    public Integer getTracking()
    {
        return tracking;
    }
}
