/*
 * Holds one outlet record that Gson maps from JSON by the keys in @SerializedName. The record
 * covers ids, names, contact details, location and flags, each exposed through a plain getter and
 * setter pair. toString returns only the outlet name, so anything that renders the object as text
 * shows that name. All fields are boxed, so absent keys give null rather than zero or false.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

//each outlet
public class AgentRouteOutletsDefaultTempModel {
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("allow")
    @Expose
    private Integer allow;
    @SerializedName("categeoryId")
    @Expose
    private String categeoryId;
    @SerializedName("channel")
    @Expose
    private String channel;
    @SerializedName("cityId")
    @Expose
    private Integer cityId;
    @SerializedName("cityName")
    @Expose
    private String cityName;
    @SerializedName("cluster")
    @Expose
    private String cluster;
    /**
     * langitude is the JSON key as written; together with latitude it gives the outlet's position.
     * Both are Doubles and either is null when absent, so unboxing them into double arithmetic
     * without a check would throw.
     */
    @SerializedName("langitude")
    @Expose
    private Double langitude;
    @SerializedName("latitude")
    @Expose
    private Double latitude;
    @SerializedName("mailId")
    @Expose
    private String mailId;
    @SerializedName("mcId")
    @Expose
    private String mcId;
    @SerializedName("mcName")
    @Expose
    private String mcName;
    @SerializedName("outletId")
    @Expose
    private String outletId;
    @SerializedName("outletName")
    @Expose
    private String outletName;
    /**
     * outletNum is an Integer while outletId is a String, so the two identifiers cannot be
     * compared or swapped without a conversion.
     */
    @SerializedName("outletNum")
    @Expose
    private Integer outletNum;
    @SerializedName("phoneNum")
    @Expose
    private String phoneNum;
    /**
     * prime is a boxed Boolean, so it is null, not false, when the key is missing.
     */
    @SerializedName("prime")
    @Expose
    private Boolean prime;
    @SerializedName("regionId")
    @Expose
    private Integer regionId;
    @SerializedName("retailerId")
    @Expose
    private String retailerId;
    @SerializedName("stateId")
    @Expose
    private Integer stateId;


    public String getAddress() {
        return address;
    }

    public Integer getAllow() {
        return allow;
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

    public String getCityName() {
        return cityName;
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

    public String getMailId() {
        return mailId;
    }

    public String getMcId() {
        return mcId;
    }

    public String getMcName() {
        return mcName;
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

    public String getPhoneNum() {
        return phoneNum;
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

    public void setCityName(String cityName) {
        this.cityName = cityName;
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

    public void setMailId(String mailId) {
        this.mailId = mailId;
    }

    public void setMcId(String mcId) {
        this.mcId = mcId;
    }

    public void setMcName(String mcName) {
        this.mcName = mcName;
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

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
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

    /**
     * Returns outletName as is, so the result is null when no name was set or parsed. Callers that
     * need text must handle that case.
     */
    @Override
    public String toString() {
        return outletName;
    }
}
