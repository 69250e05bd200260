/*
 * Holds one daily outlet report of 17 fields that Gson writes under the keys named in
 * @SerializedName. It is filled either through the setters after the empty constructor or in one
 * call through the positional constructor. Sales and stock come in two sets: the unprefixed
 * salesCount and currentStock, and sku2SalesCount with sku2CurrentStock. Any field left null is
 * dropped from the JSON under Gson's default settings.
 */
package com.selrerel.abt.fragments.template_16.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DailyEntryReportTemp16Model {
    @SerializedName("agentId")
    @Expose
    private String agentId;
    @SerializedName("outletId")
    @Expose
    private String outletId;
    /**
     * The counts are Integer and nothing here rejects negative values; zero is sent as 0, while
     * null omits the key.
     */
    @SerializedName("walkInCount")
    @Expose
    private Integer walkInCount;
    @SerializedName("approachCount")
    @Expose
    private Integer approachCount;
    @SerializedName("demoCount")
    @Expose
    private Integer demoCount;
    @SerializedName("salesCount")
    @Expose
    private Integer salesCount;
    @SerializedName("currentStock")
    @Expose
    private Integer currentStock;
    @SerializedName("issues")
    @Expose
    private String issues;
    /**
     * Kept as a String and sent exactly as given; no date parsing or formatting happens in this
     * class, so the caller supplies the final text.
     */
    @SerializedName("reportDateValue")
    @Expose
    private String reportDateValue;
    @SerializedName("reportMode")
    @Expose
    private Integer reportMode;
    /**
     * Gson by default throws IllegalArgumentException for NaN or infinite doubles while
     * serializing, so coordinates must be finite or null.
     */
    @SerializedName("latitude")
    @Expose
    private Double latitude;
    @SerializedName("longitude")
    @Expose
    private Double longitude;
    @SerializedName("appVersion")
    @Expose
    private String appVersion;
    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("address")
    @Expose
    private String address;
    /**
     * Placed after address in both the fields and the constructor, far from salesCount and
     * currentStock, so take care to pass each count to its own slot.
     */
    @SerializedName("sku2SalesCount")
    @Expose
    private Integer sku2SalesCount;
    @SerializedName("sku2CurrentStock")
    @Expose
    private Integer sku2CurrentStock;

    /**
     * Gives Gson and callers an instance with every field null, to be filled through the setters.
     */
    public DailyEntryReportTemp16Model() {
    }

    /**
     * Arguments bind by position across 17 parameters; here latitude comes before longitude, the
     * reverse of Temp14CreateReportModel, and as both are Double a swap compiles silently, as does
     * reordering the five adjacent Integer counts walkInCount to currentStock.
     */
    public DailyEntryReportTemp16Model(String agentId, String outletId, Integer walkInCount, Integer approachCount, Integer demoCount, Integer salesCount, Integer currentStock, String issues, String reportDateValue, Integer reportMode, Double latitude, Double longitude, String appVersion, String imei, String address, Integer sku2SalesCount, Integer sku2CurrentStock) {
        super();
        this.agentId = agentId;
        this.outletId = outletId;
        this.walkInCount = walkInCount;
        this.approachCount = approachCount;
        this.demoCount = demoCount;
        this.salesCount = salesCount;
        this.currentStock = currentStock;
        this.issues = issues;
        this.reportDateValue = reportDateValue;
        this.reportMode = reportMode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.appVersion = appVersion;
        this.imei = imei;
        this.address = address;
        this.sku2SalesCount = sku2SalesCount;
        this.sku2CurrentStock = sku2CurrentStock;
    }

    public String getAddress() {
        return address;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public Integer getApproachCount() {
        return approachCount;
    }

    public Integer getCurrentStock() {
        return currentStock;
    }

    public Integer getDemoCount() {
        return demoCount;
    }

    public String getImei() {
        return imei;
    }

    public String getIssues() {
        return issues;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getOutletId() {
        return outletId;
    }

    public String getReportDateValue() {
        return reportDateValue;
    }

    public Integer getReportMode() {
        return reportMode;
    }

    /**
     * Returns Integer; for example int total = getSalesCount() + getSku2SalesCount() throws
     * NullPointerException if either count was never set, so check for null first.
     */
    public Integer getSalesCount() {
        return salesCount;
    }

    public Integer getSku2CurrentStock() {
        return sku2CurrentStock;
    }

    public Integer getSku2SalesCount() {
        return sku2SalesCount;
    }

    public Integer getWalkInCount() {
        return walkInCount;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setApproachCount(Integer approachCount) {
        this.approachCount = approachCount;
    }

    public void setCurrentStock(Integer currentStock) {
        this.currentStock = currentStock;
    }

    public void setDemoCount(Integer demoCount) {
        this.demoCount = demoCount;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setIssues(String issues) {
        this.issues = issues;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    public void setReportDateValue(String reportDateValue) {
        this.reportDateValue = reportDateValue;
    }

    public void setReportMode(Integer reportMode) {
        this.reportMode = reportMode;
    }

    public void setSalesCount(Integer salesCount) {
        this.salesCount = salesCount;
    }

    public void setSku2CurrentStock(Integer sku2CurrentStock) {
        this.sku2CurrentStock = sku2CurrentStock;
    }

    public void setSku2SalesCount(Integer sku2SalesCount) {
        this.sku2SalesCount = sku2SalesCount;
    }

    /**
     * No relation between walkInCount, approachCount, demoCount and salesCount is enforced; each
     * setter stores its value alone.
     */
    public void setWalkInCount(Integer walkInCount) {
        this.walkInCount = walkInCount;
    }
}
