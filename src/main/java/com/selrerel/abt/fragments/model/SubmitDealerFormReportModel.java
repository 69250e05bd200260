/*
 * Request body for a dealer form report about a site and one influencer, with product rows in
 * reportDetails. Callers either use the no-argument constructor and fill the public fields, or
 * pass every value to the full constructor, which copies each argument into the field of the same
 * name.
 */
package com.selrerel.abt.fragments.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitDealerFormReportModel {

    @Expose
    @SerializedName("agentId")
    public String agentId;

    @Expose
    @SerializedName("siteId")
    public String siteId;

    @Expose
    @SerializedName("siteName")
    public String siteName;

    @Expose
    @SerializedName("influencerId")
    public String influencerId;

    @Expose
    @SerializedName("influencerType")
    public Integer influencerType;

    @Expose
    @SerializedName("influencerName")
    public String influencerName;

    @Expose
    @SerializedName("approxOrderQty")
    public Double approxOrderQty;

    @Expose
    @SerializedName("reportDate")
    public String reportDate;

    @Expose
    @SerializedName("latitude")
    public Double latitude;

    @Expose
    @SerializedName("longitude")
    public Double longitude;

    @Expose
    @SerializedName("appVersion")
    public String appVersion;

    @Expose
    @SerializedName("address")
    public String address;

    /**
     * Stays null, not empty, unless set; the full constructor stores the caller's list reference
     * as given, so later changes to that list show up in the request.
     */
    @Expose
    @SerializedName("reportDetails")
    public List<DealerFormReportProductsList> reportDetails = null;

    /**
     * Needed by callers that set fields one at a time.
     */
    public SubmitDealerFormReportModel(){

    }
    /**
     * Parameter order differs from field order: influencerType comes before influencerId, and
     * their types differ, so a swap there fails to compile. latitude and longitude are both
     * Double, so a swap there compiles and sends the two values under each other's keys.
     */
    public SubmitDealerFormReportModel(String agentId,
                                       String siteId,
                                       String siteName,
                                       Integer influencerType,
                                       String influencerId,
                                       String influencerName,
                                       Double approxOrderQty,
                                       String reportDate,
                                       Double latitude,

                                       Double longitude,

                                       String appVersion,
                                       String address,
                                       List<DealerFormReportProductsList> reportDetails){

        this.agentId=agentId;
        this.siteId=siteId;
        this.siteName=siteName;
        this.influencerType=influencerType;

        this.influencerId=influencerId;
        this.influencerName=influencerName;
        this.approxOrderQty=approxOrderQty;
        this.reportDate=reportDate;

        this.latitude=latitude;
        this.longitude=longitude;
        this.appVersion=appVersion;

        this.address=address;
        this.reportDetails=reportDetails;



    }

}
