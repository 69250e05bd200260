/*
 * Holds a store master record read from JSON: store and outlet identifiers, partner and sub-dealer
 * names, coordinates, and city, state and region, each given both as an integer id and as a name.
 * There are no methods, so callers read the public fields directly. Every field is boxed, so a
 * missing key leaves null rather than 0.
 */
package com.selrerel.abt.fragments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiebherrRSOStoreMasterDataModel {

    @Expose
    @SerializedName("rsoId")
    public String rsoId;
    @Expose
    @SerializedName("rsoName")
    public String rsoName;
    @Expose
    @SerializedName("tpCode")
    public String tpCode;
    @Expose
    @SerializedName("tpType")
    public String tpType;
    @Expose
    @SerializedName("partnerName")
    public String partnerName;
    @Expose
    @SerializedName("storeName")
    public String storeName;
    @Expose
    @SerializedName("latitude")
    public Double latitude;
    @Expose
    @SerializedName("longitude")
    public Double longitude;
    /**
     * Each of cityId, stateId and regionId sits beside a matching text field; the JSON supplies
     * both forms, and nothing here checks that a pair agrees.
     */
    @Expose
    @SerializedName("cityId")
    public Integer cityId;
    @Expose
    @SerializedName("city")
    public String city;
    @Expose
    @SerializedName("stateId")
    public Integer stateId;
    @Expose
    @SerializedName("state")
    public String state;
    @Expose
    @SerializedName("regionId")
    public Integer regionId;
    @Expose
    @SerializedName("region")
    public String region;
    @Expose
    @SerializedName("storeLocation")
    public String storeLocation;
    @Expose
    @SerializedName("subDealerName")
    public String subDealerName;
    @Expose
    @SerializedName("mainOutletId")
    public String mainOutletId;
    @Expose
    @SerializedName("storeId")
    public String storeId;

}
