/*
 * One outlet record mapped to JSON, with plain accessors and no logic. It holds ids for the
 * outlet, retailer, category, city, state and region, plus channel, cluster, address, coordinates,
 * an area distance and the allow and prime values. toString returns only outletName, so a list of
 * these records turns into outlet names when rendered as text.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentOutletsDefaultTempModel {

    @Expose
    @SerializedName("address")
    private String address;
    /**
     * allow is a boxed Integer, and prime further down is a boxed Boolean; both are null when
     * their key is missing, and no meaning is given to their values here.
     */
    @Expose
    @SerializedName("allow")
    private Integer allow;
    /**
     * areaDistance has a getter but no setter, so only Gson or code inside this class sets it.
     */
    @Expose
    @SerializedName("areaDistance")
    private Double areaDistance;
    /**
     * The JSON key is matched character for character, so "categeoryId" has to stay spelled
     * exactly as the JSON sends it.
     */
    @Expose
    @SerializedName("categeoryId")
    private String categeoryId;
    @Expose
    @SerializedName("channel")
    private String channel;
    @Expose
    @SerializedName("cityId")
    private Integer cityId;
    @Expose
    @SerializedName("cluster")
    private String cluster;
    /**
     * The field and its JSON key are both spelled "langitude", and the key must match that
     * spelling exactly; latitude is a separate field declared further down.
     */
    @Expose
    @SerializedName("langitude")
    private Double langitude;

    public String getAddress() {
        return address;
    }

    public Integer getAllow() {
        return allow;
    }

    public Double getAreaDistance() {
        return areaDistance;
    }

    public String getCategeoryId() {
        return categeoryId;
    }

    public String getChannel() {
        return channel;
    }

    public Integer getCityId() {
        return cityId;
    }

    public String getCluster() {
        return cluster;
    }

    public Double getLangitude() {
        return langitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public String getMcId() {
        return mcId;
    }

    public String getOutletId() {
        return outletId;
    }

    public String getOutletName() {
        return outletName;
    }

    public Integer getOutletNum() {
        return outletNum;
    }

    public Boolean getPrime() {
        return prime;
    }

    public Integer getRegionId() {
        return regionId;
    }

    public String getRetailerId() {
        return retailerId;
    }

    public Integer getStateId() {
        return stateId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAllow(Integer allow) {
        this.allow = allow;
    }

    public void setCategeoryId(String categeoryId) {
        this.categeoryId = categeoryId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public void setCluster(String cluster) {
        this.cluster = cluster;
    }

    public void setLangitude(Double langitude) {
        this.langitude = langitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setMcId(String mcId) {
        this.mcId = mcId;
    }

    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    public void setOutletName(String outletName) {
        this.outletName = outletName;
    }

    public void setOutletNum(Integer outletNum) {
        this.outletNum = outletNum;
    }

    public void setPrime(Boolean prime) {
        this.prime = prime;
    }

    public void setRegionId(Integer regionId) {
        this.regionId = regionId;
    }

    public void setRetailerId(String retailerId) {
        this.retailerId = retailerId;
    }

    public void setStateId(Integer stateId) {
        this.stateId = stateId;
    }

    @Override
    public String toString() {
        // Returns outletName as it is, so this returns null when outletName is null.
        return outletName;
    }

    /**
     * The fields from here on are declared after the accessors; declaration order has no effect on
     * the JSON keys.
     */
    @Expose
    @SerializedName("latitude")
    private Double latitude;
    @Expose
    @SerializedName("mcId")
    private String mcId;
    @Expose
    @SerializedName("outletId")
    private String outletId;
    @Expose
    @SerializedName("outletName")
    private String outletName;
    @Expose
    @SerializedName("outletNum")
    private Integer outletNum;
    @Expose
    @SerializedName("prime")
    private Boolean prime;
    @Expose
    @SerializedName("regionId")
    private Integer regionId;
    @Expose
    @SerializedName("retailerId")
    private String retailerId;
    @Expose
    @SerializedName("stateId")
    private Integer stateId;
}
