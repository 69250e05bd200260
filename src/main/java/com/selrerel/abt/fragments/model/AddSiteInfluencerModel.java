/*
 * Carries one influencer record (type, name, contact number and agentId) as a Gson-mapped body,
 * with each field written under the key in its annotation.
 */
package com.selrerel.abt.fragments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddSiteInfluencerModel {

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
    @SerializedName(value = "agentId")
    public String agentId;

    /**
     * The empty constructor leaves every field null, for Gson or for callers that fill the public
     * fields one by one.
     */
    public AddSiteInfluencerModel() {

    }

    /**
     * Assigns the four arguments unchanged, so nulls pass straight through.
     */
    public AddSiteInfluencerModel(Integer influencerType, String influencerName, String contactNumber, String agentId) {
        this.influencerType = influencerType;
        this.influencerName = influencerName;
        this.contactNumber = contactNumber;
        this.agentId = agentId;
    }
}
