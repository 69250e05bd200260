package com.selrerel.abt.fragments.model;

import java.util.List;

import json.Expose;
import json.JsonKeyName;

/**
 * Request body for a dealer form report, with an optional list of product detail rows.
 */
public class SubmitDealerFormReportModel {

    @Expose
    @JsonKeyName("agentId")
    public String agentId;

    @Expose
    @JsonKeyName("siteId")
    public String siteId;

    @Expose
    @JsonKeyName("siteName")
    public String siteName;

    @Expose
    @JsonKeyName("influencerId")
    public String influencerId;

    @Expose
    @JsonKeyName("influencerType")
    public Integer influencerType;

    @Expose
    @JsonKeyName("influencerName")
    public String influencerName;

    @Expose
    @JsonKeyName("approxOrderQty")
    public Double approxOrderQty;

    @Expose
    @JsonKeyName("reportDate")
    public String reportDate;

    @Expose
    @JsonKeyName("latitude")
    public Double latitude;

    @Expose
    @JsonKeyName("longitude")
    public Double longitude;

    @Expose
    @JsonKeyName("appVersion")
    public String appVersion;

    @Expose
    @JsonKeyName("address")
    public String address;

    @Expose
    @JsonKeyName("reportDetails")
    public List<DealerFormReportProductsList> reportDetails = null;

    /**
     * The no-argument form leaves every field null, including reportDetails, for field-by-field
     * filling.
     */
    public SubmitDealerFormReportModel(){

    }
    /**
     * Note the argument order: influencerType comes before influencerId, which differs from the
     * field order. Longitude comes after latitude. The list is stored as the same reference, not
     * copied.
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
