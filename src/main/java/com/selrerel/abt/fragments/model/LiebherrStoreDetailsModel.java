/*
 * Holds the detail record for one store: the location and partner fields of the master record plus
 * an admin id, a status, an add time, employee and manager contact fields, and a run of integer
 * values keyed by model codes. There are no methods, so callers read the public fields directly.
 * All fields are boxed and stay null when their key is absent.
 */
package com.selrerel.abt.fragments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiebherrStoreDetailsModel {

    @Expose
    @SerializedName("adminId")
    public String adminId;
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
    @SerializedName("storeId")
    public String storeId;
    /**
     * This status is an Integer, unlike the Boolean status of the response wrapper that carries
     * this object.
     */
    @Expose
    @SerializedName("status")
    public Integer status;
    /**
     * addTime is held as a Long; nothing in this class fixes its unit.
     */
    @Expose
    @SerializedName("addTime")
    public Long addTime;
    @Expose
    @SerializedName("lhiEmpId")
    public String lhiEmpId;
    @Expose
    @SerializedName("lhiEmpName")
    public String lhiEmpName;
    @Expose
    @SerializedName("lhiEmpDept")
    public String lhiEmpDept;
    /**
     * The phone-number fields (storeManagerNo, floorManagerNo, isdMobileNo) are Strings, so a
     * leading zero or plus sign in the JSON string is kept as sent.
     */
    @Expose
    @SerializedName("storeManagerNo")
    public String storeManagerNo;
    @Expose
    @SerializedName("storeManagerName")
    public String storeManagerName;

    @Expose
    @SerializedName("floorManagerNo")
    public String floorManagerNo;
    @Expose
    @SerializedName("floorManagerName")
    public String floorManagerName;

   @Expose
    @SerializedName("isdName")
    public String isdName;

   @Expose
    @SerializedName("isdEmpId")
    public String isdEmpId;

   @Expose
    @SerializedName("isdMobileNo")
    public String isdMobileNo;

    /**
     * Each Integer field from here down maps one JSON key to one value, and the keys must match
     * exactly, including case, as in "cnPef4516" and "sbsef7242".
     */
    @Expose
    @SerializedName("sbs")
    public Integer sbs;
    @Expose
    @SerializedName("dc")
    public Integer dc;
    @Expose
    @SerializedName("lts220")
    public Integer lts220;
    @Expose
    @SerializedName("lts346")
    public Integer lts346;
    @Expose
    @SerializedName("ff")
    public Integer ff;
    @Expose
    @SerializedName("lts265")
    public Integer lts265;
    @Expose
    @SerializedName("lts290")
    public Integer lts290;
    @Expose
    @SerializedName("lts450")
    public Integer lts450;
    @Expose
    @SerializedName("cnPef4516")
    public Integer cnPef4516;
    @Expose
    @SerializedName("sbsef7242")
    public Integer sbsef7242;
    /**
     * newModel1 through newModel7 are seven generic slots read the same way; this class does not
     * define which item each slot refers to.
     */
    @Expose
    @SerializedName("newModel1")
    public Integer newModel1;
    @Expose
    @SerializedName("newModel2")
    public Integer newModel2;
    @Expose
    @SerializedName("newModel3")
    public Integer newModel3;
    @Expose
    @SerializedName("newModel4")
    public Integer newModel4;
    @Expose
    @SerializedName("newModel5")
    public Integer newModel5;
    @Expose
    @SerializedName("newModel6")
    public Integer newModel6;
    @Expose
    @SerializedName("newModel7")
    public Integer newModel7;


}
