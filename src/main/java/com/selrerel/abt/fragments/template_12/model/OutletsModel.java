/*
 * Describes one outlet as read by Gson from JSON: identity (outletId, outletName, outletNum,
 * retailerId), location (address, city, state, region, route, latitude and langitude), contact
 * details, several verification strings, and numeric flags and codes. Every field is boxed, so any
 * key missing from the reply leaves null, and callers that unbox to int, double, long or boolean
 * must guard against it. No constructor is declared, so objects come from Gson or from the
 * implicit no-arg constructor followed by setters. toString returns only the outlet name.
 */
package com.selrerel.abt.fragments.template_12.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OutletsModel {

    /**
     * Each JSON key is fixed by its SerializedName string, spelling included. Java fields can be
     * renamed freely, but changing a key string stops that value from being read and written.
     */
    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("addressVerfication")
    private String addressVerfication;
    @Expose
    @SerializedName("adminId")
    private Integer adminId;
    @Expose
    @SerializedName("allow")
    private Integer allow;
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
    @SerializedName("cityName")
    private String cityName;
    @Expose
    @SerializedName("cluster")
    private String cluster;
    @Expose
    @SerializedName("documentVerfication")
    private String documentVerfication;
    /**
     * The key is spelled langitude and sits alongside latitude below. The getter and setter use
     * the same spelling, so code looking for a longitude accessor on this class will not find one.
     */
    @Expose
    @SerializedName("langitude")
    private Double langitude;
    @Expose
    @SerializedName("latitude")
    private Double latitude;
    @Expose
    @SerializedName("mailId")
    private String mailId;
    @Expose
    @SerializedName("mapId")
    private Integer mapId;
    @Expose
    @SerializedName("mcId")
    private String mcId;
    @Expose
    @SerializedName("mcName")
    private String mcName;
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
    @SerializedName("phoneNum")
    private String phoneNum;
    /**
     * prime is a Boolean, not a boolean, so an absent key gives null, and an if test on getPrime
     * would then throw a NullPointerException on unboxing.
     */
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
    @SerializedName("routeId")
    private Integer routeId;
    @Expose
    @SerializedName("signVerfication")
    private String signVerfication;
    @Expose
    @SerializedName("source")
    private Integer source;
    @Expose
    @SerializedName("stateId")
    private Integer stateId;
    /**
     * This status is an Integer, unlike the Boolean status in OutletsBaseResponse, so the two
     * values cannot be used in place of each other.
     */
    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("storeType")
    private Integer storeType;
    @Expose
    @SerializedName("template")
    private Integer template;
    /**
     * visitDate is a Long, so a JSON number beyond the int range is still read without overflow.
     */
    @Expose
    @SerializedName("visitDate")
    private Long visitDate;

    /**
     * Getters and setters only read and write the fields; none of them validates or converts
     * values, so nulls pass straight through.
     */
    public String getAddress() {
        return address;
    }

    public String getAddressVerfication() {
        return addressVerfication;
    }

    public Integer getAdminId() {
        return adminId;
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

    public String getDocumentVerfication() {
        return documentVerfication;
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

    public Integer getMapId() {
        return mapId;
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

    public Integer getRouteId() {
        return routeId;
    }

    public String getSignVerfication() {
        return signVerfication;
    }

    public Integer getSource() {
        return source;
    }

    public Integer getStateId() {
        return stateId;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getStoreType() {
        return storeType;
    }

    public Integer getTemplate() {
        return template;
    }

    public Long getVisitDate() {
        return visitDate;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressVerfication(String addressVerfication) {
        this.addressVerfication = addressVerfication;
    }

    public void setAdminId(Integer adminId) {
        this.adminId = adminId;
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

    public void setDocumentVerfication(String documentVerfication) {
        this.documentVerfication = documentVerfication;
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

    public void setMapId(Integer mapId) {
        this.mapId = mapId;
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

    public void setRouteId(Integer routeId) {
        this.routeId = routeId;
    }

    public void setSignVerfication(String signVerfication) {
        this.signVerfication = signVerfication;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public void setStateId(Integer stateId) {
        this.stateId = stateId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStoreType(Integer storeType) {
        this.storeType = storeType;
    }

    public void setTemplate(Integer template) {
        this.template = template;
    }

    public void setVisitDate(Long visitDate) {
        this.visitDate = visitDate;
    }

    /**
     * Any code that turns the object into text through toString shows the outlet's name. If
     * outletName is null this returns null, and string concatenation then prints the text null.
     */
    @Override
    public String toString() {
        return outletName;
    }

}
