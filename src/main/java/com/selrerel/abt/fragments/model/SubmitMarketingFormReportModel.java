/*
 * Request body for a marketing form report on a site visit: site details, the person met, tonnage
 * figures, purchase history, location and a list of image rows. Values go in either through the
 * public fields after the no-argument constructor or all at once through the long constructor,
 * which only copies each argument into its field.
 */
package com.selrerel.abt.fragments.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitMarketingFormReportModel {

    @Expose
    @SerializedName("agentId")
    public String agentId;

    @Expose
    @SerializedName("siteId")
    public String siteId;

    @Expose
    @SerializedName("staticTaskId")
    public Integer staticTaskId;

    @Expose
    @SerializedName("siteName")
    public String siteName;

    @Expose
    @SerializedName("siteAddress")
    public String siteAddress;

    @Expose
    @SerializedName("siteStatus")
    public String siteStatus;


    @Expose
    @SerializedName("contactNum")
    public String contactNum;

    @Expose
    @SerializedName("metPersonType")
    public Integer metPersonType;

    @Expose
    @SerializedName("metPersonName")
    public String metPersonName;

    /**
     * Boxed Doubles, so a tonnage the user left blank can stay null instead of becoming 0.
     */
    @Expose
    @SerializedName("expectedPotentialTonnage")
    public Double expectedPotentialTonnage;

    @Expose
    @SerializedName("currentRequiredTonnage")
    public Double currentRequiredTonnage;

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

    @Expose
    @SerializedName("lastPurchaseQuantity")
    public Double lastPurchaseQuantity;

    @Expose
    @SerializedName("brandPurchased")
    public String brandPurchased;

    @Expose
    @SerializedName("dateOfNextPurchage")
    public String dateOfNextPurchage;

    /**
     * Stays null, not empty, unless set; the constructor stores the caller's list reference as
     * given, so later changes to that list show up in the request.
     */
    @Expose
    @SerializedName("reportDetails")
    public List<MarketingFormReportImagesList> reportDetails=null;

    public SubmitMarketingFormReportModel(){

    }
   /**
    * Parameter order is not field order: staticTaskId, declared third among the fields, comes
    * after address here. Many neighbours share a type, so a misplaced argument compiles: siteId
    * through contactNum are Strings, expectedPotentialTonnage and currentRequiredTonnage are
    * adjacent Doubles, as are latitude and longitude, and brandPurchased and dateOfNextPurchage
    * are both Strings.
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

        this.reportDetails=reportDetails;


    }
}
