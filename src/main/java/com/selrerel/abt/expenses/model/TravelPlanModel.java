/*
 * Holds one travel record parsed by Gson. It has a start point and an end point under the s- and
 * e-prefixed keys, each with a latitude, longitude, place text and Long time. It also has
 * distances, a type, a status and dates, followed by the travel-rule fields at the end.
 * mapsDistance, mapsType and the rule fields have only getters, so outside code gets them only
 * from parsed JSON; the other fields also have setters. toString gives the title, so text built
 * from the object shows that value.
 */
package com.selrerel.abt.expenses.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TravelPlanModel {
    @Expose
    @SerializedName("adminId")
    private String adminId;
    @Expose
    @SerializedName("agentId")
    private String agentId;
    @Expose
    @SerializedName("agentName")
    private String agentName;
    @Expose
    @SerializedName("eLatitude")
    private Double eLatitude;
    @Expose
    @SerializedName("eLocation")
    private String eLocation;
    @Expose
    @SerializedName("eLongitude")
    private Double eLongitude;
    /**
     * Times here are boxed Long, unlike the primitive longs in TaskWiseTimeAndDistanceList, so a
     * missing eTime or sTime stays null and is omitted on output under default Gson settings.
     */
    @Expose
    @SerializedName("eTime")
    private Long eTime;
    @Expose
    @SerializedName("id")
    private Integer id;
    /**
     * mapsDistance and travelDistance are separate keys; nothing here derives one from the other.
     */
    @Expose
    @SerializedName("mapsDistance")
    private Double mapsDistance;
    @Expose
    @SerializedName("mapsType")
    private Integer mapsType;
    @Expose
    @SerializedName("remarks")
    private String remarks;
    @Expose
    @SerializedName("sLatitude")
    private Double sLatitude;
    @Expose
    @SerializedName("sLocation")
    private String sLocation;
    @Expose
    @SerializedName("sLongitude")
    private Double sLongitude;
    @Expose
    @SerializedName("sTime")
    private Long sTime;
    /**
     * status is a Long here, while SubmitReimbursementExpenseDataRequest and
     * TaskWiseTimeAndDistanceList hold status as Integer, so copying between them needs an
     * explicit conversion.
     */
    @Expose
    @SerializedName("status")
    private Long status;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("travelDate")
    private Long travelDate;
    @Expose
    @SerializedName("travelDistance")
    private Double travelDistance;
    @Expose
    @SerializedName("travelType")
    private String travelType;
    @Expose
    @SerializedName("updateTime")
    private Long updateTime;

    public String getAdminId() {
        return adminId;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public Double getELatitude() {
        return eLatitude;
    }

    public String getELocation() {
        return eLocation;
    }

    public Double getELongitude() {
        return eLongitude;
    }

    public Long getETime() {
        return eTime;
    }

    public Integer getId() {
        return id;
    }

    public Double getMapsDistance() {
        return mapsDistance;
    }

    public Integer getMapsType() {
        return mapsType;
    }

    public String getRemarks() {
        return remarks;
    }

    public Double getSLatitude() {
        return sLatitude;
    }

    public String getSLocation() {
        return sLocation;
    }

    public Double getSLongitude() {
        return sLongitude;
    }

    public Long getSTime() {
        return sTime;
    }

    public Long getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public Long getTravelDate() {
        return travelDate;
    }

    public Double getTravelDistance() {
        return travelDistance;
    }

    public String getTravelType() {
        return travelType;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setELatitude(Double eLatitude) {
        this.eLatitude = eLatitude;
    }

    public void setELocation(String eLocation) {
        this.eLocation = eLocation;
    }

    public void setELongitude(Double eLongitude) {
        this.eLongitude = eLongitude;
    }

    public void setETime(Long eTime) {
        this.eTime = eTime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSLatitude(Double sLatitude) {
        this.sLatitude = sLatitude;
    }

    public void setSLocation(String sLocation) {
        this.sLocation = sLocation;
    }

    public void setSLongitude(Double sLongitude) {
        this.sLongitude = sLongitude;
    }

    public void setSTime(Long sTime) {
        this.sTime = sTime;
    }

    public void setStatus(Long status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTravelDate(Long travelDate) {
        this.travelDate = travelDate;
    }

    public void setTravelDistance(Double travelDistance) {
        this.travelDistance = travelDistance;
    }

    public void setTravelType(String travelType) {
        this.travelType = travelType;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Returns the title via getTitle, so the text is null when no title was parsed or set.
     */
    @Override
    public String toString() {
        return getTitle();
    }

    // The travel rule of a city chain reply (the refer-back edit screen reads these).
    @Expose
    @SerializedName("hqFlag")
    private Integer hqFlag;
    /**
     * kiloMeters, maxAmount and minAmount are boxed Double, so a reply that carries no rule leaves
     * them null.
     */
    @Expose
    @SerializedName("kiloMeters")
    private Double kiloMeters;
    @Expose
    @SerializedName("maxAmount")
    private Double maxAmount;
    @Expose
    @SerializedName("minAmount")
    private Double minAmount;
    /**
     * hqFlag and upperLimitFlag are Integer flags passed through as received; no code here
     * interprets their values.
     */
    @Expose
    @SerializedName("upperLimitFlag")
    private Integer upperLimitFlag;

    /**
     * These five fields have getters but no setters, so they change only through Gson or
     * reflection.
     */
    public Integer getHqFlag() {
        return hqFlag;
    }

    public Double getKiloMeters() {
        return kiloMeters;
    }

    public Double getMaxAmount() {
        return maxAmount;
    }

    public Double getMinAmount() {
        return minAmount;
    }

    public Integer getUpperLimitFlag() {
        return upperLimitFlag;
    }
}
