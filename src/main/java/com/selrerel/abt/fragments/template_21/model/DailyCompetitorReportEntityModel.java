/*
 * Holds one competitor's per-store product counts as Gson-mapped fields, each bound to its JSON
 * key by @SerializedName and read or written through plain getters and setters that do no checks.
 * Instances travel inside the dailyCompetitorReportEntity list of DailyEntryTemp21Model.
 */
package com.selrerel.abt.fragments.template_21.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DailyCompetitorReportEntityModel {
    @Expose
    @SerializedName("agentId")
    private String agentId;
    /**
     * The competitor id and the counts are boxed Integers, so a key missing from the JSON stays
     * null rather than 0, and unboxing one straight into an int throws a NullPointerException.
     */
    @Expose
    @SerializedName("competitorId")
    private Integer competitorId;
    /**
     * The JSON key is spelled exactly "coockerCount", and Gson matches it as written, so changing
     * it changes what the other side must send and accept.
     */
    @Expose
    @SerializedName("coockerCount")
    private Integer coockerCount;
    @Expose
    @SerializedName("nonStickCount")
    private Integer nonStickCount;
    @Expose
    @SerializedName("setsCount")
    private Integer setsCount;
    @Expose
    @SerializedName("steelCount")
    private Integer steelCount;
    @Expose
    @SerializedName("storeId")
    private String storeId;

    public String getAgentId() {
        return agentId;
    }

    public Integer getCompetitorId() {
        return competitorId;
    }

    public Integer getCoockerCount() {
        return coockerCount;
    }

    public Integer getNonStickCount() {
        return nonStickCount;
    }

    public Integer getSetsCount() {
        return setsCount;
    }

    public Integer getSteelCount() {
        return steelCount;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setCompetitorId(Integer competitorId) {
        this.competitorId = competitorId;
    }

    public void setCoockerCount(Integer coockerCount) {
        this.coockerCount = coockerCount;
    }

    public void setNonStickCount(Integer nonStickCount) {
        this.nonStickCount = nonStickCount;
    }

    public void setSetsCount(Integer setsCount) {
        this.setsCount = setsCount;
    }

    public void setSteelCount(Integer steelCount) {
        this.steelCount = steelCount;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
