package com.selrerel.abt.fragments.model;

import java.util.List;

import json.Expose;
import json.JsonKeyName;

/**
 * Request body for a marketing form report, with an optional list of image rows.
 */
public class SubmitMarketingFormReportModel {

    @Expose
    @JsonKeyName("agentId")
    public String agentId;

    @Expose
    @JsonKeyName("siteId")
    public String siteId;

    @Expose
    @JsonKeyName("staticTaskId")
    public Integer staticTaskId;

    @Expose
    @JsonKeyName("siteName")
    public String siteName;

    @Expose
    @JsonKeyName("siteAddress")
    public String siteAddress;

    @Expose
    @JsonKeyName("siteStatus")
    public String siteStatus;


    @Expose
    @JsonKeyName("contactNum")
    public String contactNum;

    @Expose
    @JsonKeyName("metPersonType")
    public Integer metPersonType;

    @Expose
    @JsonKeyName("metPersonName")
    public String metPersonName;

    @Expose
    @JsonKeyName("expectedPotentialTonnage")
    public Double expectedPotentialTonnage;

    @Expose
    @JsonKeyName("currentRequiredTonnage")
    public Double currentRequiredTonnage;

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
    @JsonKeyName("lastPurchaseQuantity")
    public Double lastPurchaseQuantity;

    @Expose
    @JsonKeyName("brandPurchased")
    public String brandPurchased;

    /**
     * The key is spelled "dateOfNextPurchage", and that exact key is what gets serialized, so do
     * not change the spelling on one side only.
     */
    @Expose
    @JsonKeyName("dateOfNextPurchage")
    public String dateOfNextPurchage;

    @Expose
    @JsonKeyName("reportDetails")
    public List<MarketingFormReportImagesList> reportDetails=null;

    public SubmitMarketingFormReportModel(){

    }
   /**
    * The argument order differs from the field order: staticTaskId is near the end, after address.
    * Callers must pass it in that exact sequence because several neighbours share a type.
    */
   public SubmitMarketingFormReportModel(String agentId
                                        ,String siteId
                                        ,String siteName
                                        ,String siteAddress

                                        ,String siteStatus
                                        ,String contactNum
                                        ,Integer metPersonType
                                        ,String metPersonName

                                        ,Double expectedPotentialTonnage
                                        ,Double currentRequiredTonnage,
                                         String reportDate,
                                         Double latitude,

                                         Double longitude,

                                         String appVersion,
                                         String address,


                                         Integer staticTaskId,
                                         Double lastPurchaseQuantity,

                                         String brandPurchased,
                                         String dateOfNextPurchage,
                                         List<MarketingFormReportImagesList> reportDetails){
        this.agentId=agentId;
        this.siteId=siteId;
        this.siteName=siteName;
        this.siteAddress=siteAddress;

        this.siteStatus=siteStatus;

        this.contactNum=contactNum;
        this.metPersonType=metPersonType;

        this.metPersonName=metPersonName;
        this.expectedPotentialTonnage=expectedPotentialTonnage;
        this.currentRequiredTonnage=currentRequiredTonnage;

        this.reportDate=reportDate;
        this.latitude=latitude;
        this.longitude=longitude;
        this.appVersion=appVersion;
        this.address=address;

        this.staticTaskId=staticTaskId;
        this.lastPurchaseQuantity=lastPurchaseQuantity;
        this.brandPurchased=brandPurchased;
        this.dateOfNextPurchage=dateOfNextPurchage;

        // The list reference is stored as given, not copied.
        this.reportDetails=reportDetails;


    }
}
