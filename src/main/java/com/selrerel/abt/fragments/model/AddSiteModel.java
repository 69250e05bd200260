/*
 * Request body for adding a site. It holds the site name, address and coordinates, one
 * influencer's type, name, contact number and id, and a list of image strings. Gson serializes
 * each field under the key in its annotation. The influencer fields repeat those of
 * AddSiteInfluencerModel inline, so both objects can carry the same influencer data.
 */
package com.selrerel.abt.fragments.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddSiteModel {

    @Expose
    @SerializedName(value = "agentId")
    public String agentId;

    @Expose
    @SerializedName(value = "siteName")
    public String siteName;

    @Expose
    @SerializedName(value = "siteAddress")
    public String siteAddress;

    @Expose
    @SerializedName(value = "latitude")
    public Double latitude;

    @Expose
    @SerializedName(value = "longitude")
    public Double longitude;

    @Expose
    @SerializedName(value = "influencerType")
    public Integer influencerType;

    @Expose
    @SerializedName(value = "influencerName")
    public String influencerName;

    @Expose
    @SerializedName(value = "contactNumber")
    public String contactNumber;

    @Expose
    @SerializedName(value = "influencerId")
    public String influencerId;

    /**
     * images starts null. The full constructor stores the given list reference rather than copying
     * it, so the caller's later edits to that list are what gets serialized.
     */
    @Expose
    @SerializedName(value = "images")
    public List<String> images = null;

    /**
     * Leaves all fields null so they can be filled one at a time.
     */
    public AddSiteModel() {

    }

    public AddSiteModel(String agentId, String siteName, String siteAddress, Double latitude, Double longitude, Integer influencerType, String influencerName, String contactNumber, String influencerId, List<String> images) {
        this.agentId = agentId;
        this.siteName = siteName;
        this.siteAddress = siteAddress;
        this.latitude = latitude;
        this.longitude = longitude;
        this.influencerType = influencerType;
        this.influencerName = influencerName;
        this.contactNumber = contactNumber;
        this.influencerId = influencerId;
        this.images = images;
    }
}
