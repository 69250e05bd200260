package com.selrerel.abt.beans;

import json.Expose;
import json.JsonKeyName;

//each outlet
public class AgentRouteOutletsDefaultTempModel {
    @JsonKeyName("address")
    @Expose
    private String address;
    @JsonKeyName("allow")
    @Expose
    private Integer allow;
    /**
     * The key is spelled "categeoryId"; keep this spelling, since it is what deserialization
     * matches.
     */
    @JsonKeyName("categeoryId")
    @Expose
    private String categeoryId;
    @JsonKeyName("channel")
    @Expose
    private String channel;
    @JsonKeyName("cityId")
    @Expose
    private Integer cityId;
    @JsonKeyName("cityName")
    @Expose
    private String cityName;
    @JsonKeyName("cluster")
    @Expose
    private String cluster;
    /**
     * The key is spelled "langitude" and must match the server exactly; renaming the field or the
     * key breaks mapping of the longitude value.
     */
    @JsonKeyName("langitude")
    @Expose
    private Double langitude;
    @JsonKeyName("latitude")
    @Expose
    private Double latitude;
    @JsonKeyName("mailId")
    @Expose
    private String mailId;
    @JsonKeyName("mcId")
    @Expose
    private String mcId;
    @JsonKeyName("mcName")
    @Expose
    private String mcName;
    @JsonKeyName("outletId")
    @Expose
    private String outletId;
    @JsonKeyName("outletName")
    @Expose
    private String outletName;
    /**
     * outletNum is an Integer, unlike the String outletId; the two need not carry the same value.
     */
    @JsonKeyName("outletNum")
    @Expose
    private Integer outletNum;
    @JsonKeyName("phoneNum")
    @Expose
    private String phoneNum;
    @JsonKeyName("prime")
    @Expose
    private Boolean prime;
    @JsonKeyName("regionId")
    @Expose
    private Integer regionId;
    @JsonKeyName("retailerId")
    @Expose
    private String retailerId;
    @JsonKeyName("stateId")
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
     * Returns only the outlet name, so this object shows by name when placed in a list or adapter
     * that calls toString. It returns null when outletName is unset.
     */
    @Override
    public String toString() {
        return outletName;
    }
}
