/*
 * Holds one report record of 24 fields that Gson maps to the JSON keys named in @SerializedName.
 * It is filled either field by field through the setters after the no-argument constructor, or all
 * at once through the positional constructor. Every field is a boxed or reference type, so a field
 * that is never set stays null and, under Gson's default settings, its key is left out of the
 * serialized body.
 */
package com.selrerel.abt.fragments.template_14.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Temp14CreateReportModel {
    @SerializedName("fosCode")
    @Expose
    private String fosCode;
    @SerializedName("agentId")
    @Expose
    private String agentId;
    @SerializedName("agentName")
    @Expose
    private String agentName;
    @SerializedName("dealerName")
    @Expose
    private String dealerName;
    @SerializedName("contactNum")
    @Expose
    private String contactNum;
    @SerializedName("partneratCegory")
    @Expose
    private String partneratCegory;
    @SerializedName("storeName")
    @Expose
    private String storeName;
    /**
     * cityId and cityName are stored independently; nothing in this class keeps them consistent
     * with each other.
     */
    @SerializedName("cityId")
    @Expose
    private Integer cityId;
    @SerializedName("cityName")
    @Expose
    private String cityName;
    /**
     * intrestStatus, finalStatus and the flag-like counters below are Integer, so assigning a
     * getter's result to an int unboxes it and throws NullPointerException when the field was
     * never set.
     */
    @SerializedName("intrestStatus")
    @Expose
    private Integer intrestStatus;
    /**
     * finalStatus is not derived from intrestStatus here; each one is set on its own.
     */
    @SerializedName("finalStatus")
    @Expose
    private Integer finalStatus;
    @SerializedName("dsaId")
    @Expose
    private String dsaId;
    @SerializedName("remark")
    @Expose
    private String remark;
    @SerializedName("escalated")
    @Expose
    private Integer escalated;
    @SerializedName("resolved")
    @Expose
    private Integer resolved;
    @SerializedName("sticker")
    @Expose
    private Integer sticker;
    @SerializedName("dangler")
    @Expose
    private Integer dangler;
    @SerializedName("certificate")
    @Expose
    private Integer certificate;
    /**
     * Gson by default throws IllegalArgumentException for NaN or infinite doubles while
     * serializing, so coordinates must be finite or null before the object is written.
     */
    @SerializedName("longitude")
    @Expose
    private Double longitude;
    @SerializedName("latitude")
    @Expose
    private Double latitude;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("reportMode")
    @Expose
    private Integer reportMode;
    @SerializedName("appVersion")
    @Expose
    private String appVersion;
    @SerializedName("imei")
    @Expose
    private String imei;

    /**
     * Lets Gson and callers build an instance with every field null, to be filled through the
     * setters.
     */
    public Temp14CreateReportModel() {
    }

    /**
     * Arguments bind strictly by position across 24 parameters; longitude comes before latitude
     * here, so passing (lat, lon) in reading order silently swaps the coordinates, as both are
     * Double.
     */
    public Temp14CreateReportModel(String fosCode, String agentId, String agentName, String dealerName, String contactNum, String partneratCegory,
                                   String storeName, Integer cityId, String cityName, Integer intrestStatus, Integer finalStatus, String dsaId,
                                   String remark, Integer escalated, Integer resolved, Integer sticker, Integer dangler, Integer certificate,
                                   Double longitude, Double latitude, String address, Integer reportMode, String appVersion, String imei) {
        super();
        this.fosCode = fosCode;
        this.agentId = agentId;
        this.agentName = agentName;
        this.dealerName = dealerName;
        this.contactNum = contactNum;
        this.partneratCegory = partneratCegory;
        this.storeName = storeName;
        this.cityId = cityId;
        this.cityName = cityName;
        this.intrestStatus = intrestStatus;
        this.finalStatus = finalStatus;
        this.dsaId = dsaId;
        this.remark = remark;
        this.escalated = escalated;
        this.resolved = resolved;
        this.sticker = sticker;
        this.dangler = dangler;
        this.certificate = certificate;
        this.longitude = longitude;
        this.latitude = latitude;
        this.address = address;
        this.reportMode = reportMode;
        this.appVersion = appVersion;
        this.imei = imei;
    }

    /**
     * Getters return the stored reference as is, so an unset field comes back as null rather than
     * an empty value.
     */
    public String getAddress() {
        return address;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    /**
     * getCertificate, getDangler and getSticker return Integer; compare them with equals or unbox
     * after a null check, since == on Integer compares identity outside the cached range -128 to
     * 127.
     */
    public Integer getCertificate() {
        return certificate;
    }

    public Integer getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getContactNum() {
        return contactNum;
    }

    public Integer getDangler() {
        return dangler;
    }

    public String getDealerName() {
        return dealerName;
    }

    public String getDsaId() {
        return dsaId;
    }

    public Integer getEscalated() {
        return escalated;
    }

    public Integer getFinalStatus() {
        return finalStatus;
    }

    public String getFosCode() {
        return fosCode;
    }

    public String getImei() {
        return imei;
    }

    public Integer getIntrestStatus() {
        return intrestStatus;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getPartneratCegory() {
        return partneratCegory;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getReportMode() {
        return reportMode;
    }

    public Integer getResolved() {
        return resolved;
    }

    public Integer getSticker() {
        return sticker;
    }

    public String getStoreName() {
        return storeName;
    }

    /**
     * Setters store their argument without validation or trimming, so an empty string is sent as
     * "" while null drops the key under Gson's default settings.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setCertificate(Integer certificate) {
        this.certificate = certificate;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setContactNum(String contactNum) {
        this.contactNum = contactNum;
    }

    public void setDangler(Integer dangler) {
        this.dangler = dangler;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public void setDsaId(String dsaId) {
        this.dsaId = dsaId;
    }

    public void setEscalated(Integer escalated) {
        this.escalated = escalated;
    }

    public void setFinalStatus(Integer finalStatus) {
        this.finalStatus = finalStatus;
    }

    public void setFosCode(String fosCode) {
        this.fosCode = fosCode;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setIntrestStatus(Integer intrestStatus) {
        this.intrestStatus = intrestStatus;
    }

    /**
     * Accepts any Double including null; no range check such as -90 to 90 is applied here.
     */
    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setPartneratCegory(String partneratCegory) {
        this.partneratCegory = partneratCegory;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Accepts any Integer; this class does not check which values are allowed.
     */
    public void setReportMode(Integer reportMode) {
        this.reportMode = reportMode;
    }

    public void setResolved(Integer resolved) {
        this.resolved = resolved;
    }

    public void setSticker(Integer sticker) {
        this.sticker = sticker;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
