/*
 * Holds one site record with its influencer, agent, coordinates and contact fields. The
 * coordinates and influencerType are boxed, so they stay null rather than 0 when the JSON omits
 * them.
 */
package com.selrerel.abt.fragments.model;

import org.jetbrains.annotations.NotNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetSiteModel {

    @Expose
    @SerializedName("agentId")
    public String agentId;
    @Expose
    @SerializedName("influencerId")
    public String influencerId;
    @Expose
    @SerializedName("latitude")
    public Double latitude;
    @Expose
    @SerializedName("longitude")
    public Double longitude;
    @Expose
    @SerializedName("siteId")
    public String siteId;
    @Expose
    @SerializedName("influencerName")
    public String influencerName;
    @Expose
    @SerializedName("siteName")
    public String siteName;
    @Expose
    @SerializedName("siteAddress")
    public String siteAddress;
    @Expose
    @SerializedName("influencerType")
    public Integer influencerType;
    @Expose
    @SerializedName("contactNumber")
    public String contactNumber;



    /**
     * Returns only siteName, so anything that turns the object into text, such as string
     * concatenation or String.valueOf, shows the site name instead of a field dump.
     */
    @NotNull
    @Override
    public String toString() {
        return siteName;
    }

}
