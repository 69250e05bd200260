/*
 * Holds one full survey submission for a store visit as a Gson-mapped object: a visit header
 * (store, agent, task, position, address, version, check-in time) plus one list per report
 * section. Values can be set through the all-args constructor, the setters or the public fields
 * directly, since all three write the same fields. Gson names each JSON key after the
 * @SerializedName string, not the Java field name. So the wire format changes only when an
 * annotation string changes.
 */
package com.selrerel.abt.survey_reports.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitSurveyReportModel {

    @SerializedName("storeId")
    @Expose
    public String storeId;
    @SerializedName("agentId")
    @Expose
    public String agentId;
    @SerializedName("storeImage")
    @Expose
    public String storeImage;
    @SerializedName("taskId")
    @Expose
    public Integer taskId;
    /**
     * Latitude and longitude are boxed Doubles and may be null. A default Gson instance leaves a
     * null field out of the JSON rather than writing 0.0.
     */
    @SerializedName("latitude")
    @Expose
    public Double latitude;
    @SerializedName("longitude")
    @Expose
    public Double longitude;
    @SerializedName("address")
    @Expose
    public String address;
    @SerializedName("version")
    @Expose
    public String version;
    /**
     * The JSON key and the field are both checkInTimeVal. The constructor parameter checkInTime
     * and the getCheckInTime/setCheckInTime accessors all read or write this field.
     */
    @SerializedName("checkInTimeVal")
    @Expose
    public String checkInTimeVal;
    @SerializedName("captureStorePicturesEntity")
    @Expose
    public List<CaptureStorePicturesEntitySurveyModel> captureStorePicturesEntity = null;
    @SerializedName("planogramReportEntity")
    @Expose
    public List<PlanogramReportEntitySurveyModel> planogramReportEntity = null;
    /**
     * The key noStockProducts differs from the field name. Renaming the field leaves the JSON
     * alone, but editing this string changes the key the receiver sees.
     */
    @SerializedName("noStockProducts")
    @Expose
    public List<Integer> stockAvailabilityCheckReport = null;
    @SerializedName("shelfShareReportEntity")
    @Expose
    public List<ShelfShareReportEntitySurveyModel> shelfShareReportEntity = null;
    /**
     * This key starts with a capital P, unlike the other keys. Gson writes it exactly as spelled
     * and matches it case-sensitively when reading.
     */
    @SerializedName("PriceCheckReportEntity")
    @Expose
    public List<PriceCheckReportEntitySurveyModel> priceCheckReportEntity = null;
    @SerializedName("expiryCheckReportEntity")
    @Expose
    public List<ExpiryCheckReportEntitySurveyModel> expiryCheckReportEntity = null;
    @SerializedName("inventoryCheckReportEntity")
    @Expose
    public List<InventoryCheckReportEntitySurveyModel> inventoryCheckReportEntity = null;

    /**
     * Leaves every field null, so Gson can build the object or callers can fill it through
     * setters.
     */
    public SubmitSurveyReportModel() {

    }

    /**
     * Copies each argument into its field in declaration order, and the lists are kept by
     * reference. A caller who changes one of those lists afterwards changes what gets serialized.
     * storeId, agentId and storeImage are adjacent String parameters, so swapping them still
     * compiles.
     */
    public SubmitSurveyReportModel(String storeId, String agentId, String storeImage, Integer taskId, Double latitude, Double longitude, String address, String version, String checkInTime, List<CaptureStorePicturesEntitySurveyModel> captureStorePicturesEntity, List<PlanogramReportEntitySurveyModel> planogramReportEntity, List<Integer> stockAvailabilityCheckReport, List<ShelfShareReportEntitySurveyModel> shelfShareReportEntity, List<PriceCheckReportEntitySurveyModel> priceCheckReportEntity, List<ExpiryCheckReportEntitySurveyModel> expiryCheckReportEntity, List<InventoryCheckReportEntitySurveyModel> inventoryCheckReportEntity) {
        this.storeId = storeId;
        this.agentId = agentId;
        this.storeImage = storeImage;
        this.taskId = taskId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.version = version;
        this.checkInTimeVal = checkInTime;
        this.captureStorePicturesEntity = captureStorePicturesEntity;
        this.planogramReportEntity = planogramReportEntity;
        this.stockAvailabilityCheckReport = stockAvailabilityCheckReport;
        this.shelfShareReportEntity = shelfShareReportEntity;
        this.priceCheckReportEntity = priceCheckReportEntity;
        this.expiryCheckReportEntity = expiryCheckReportEntity;
        this.inventoryCheckReportEntity = inventoryCheckReportEntity;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public List<CaptureStorePicturesEntitySurveyModel> getCaptureStorePicturesEntity() {
        return captureStorePicturesEntity;
    }

    public void setCaptureStorePicturesEntity(List<CaptureStorePicturesEntitySurveyModel> captureStorePicturesEntity) {
        this.captureStorePicturesEntity = captureStorePicturesEntity;
    }

    /**
     * Reads checkInTimeVal, the field sent under the checkInTimeVal key.
     */
    public String getCheckInTime() {
        return checkInTimeVal;
    }

    /**
     * Writes the same field the constructor's checkInTime parameter sets.
     */
    public void setCheckInTime(String checkInTime) {
        this.checkInTimeVal = checkInTime;
    }

    public List<ExpiryCheckReportEntitySurveyModel> getExpiryCheckReportEntity() {
        return expiryCheckReportEntity;
    }

    public void setExpiryCheckReportEntity(List<ExpiryCheckReportEntitySurveyModel> expiryCheckReportEntity) {
        this.expiryCheckReportEntity = expiryCheckReportEntity;
    }

    public List<InventoryCheckReportEntitySurveyModel> getInventoryCheckReportEntity() {
        return inventoryCheckReportEntity;
    }

    public void setInventoryCheckReportEntity(List<InventoryCheckReportEntitySurveyModel> inventoryCheckReportEntity) {
        this.inventoryCheckReportEntity = inventoryCheckReportEntity;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public List<PlanogramReportEntitySurveyModel> getPlanogramReportEntity() {
        return planogramReportEntity;
    }

    public void setPlanogramReportEntity(List<PlanogramReportEntitySurveyModel> planogramReportEntity) {
        this.planogramReportEntity = planogramReportEntity;
    }

    public List<PriceCheckReportEntitySurveyModel> getPriceCheckReportEntity() {
        return priceCheckReportEntity;
    }

    public void setPriceCheckReportEntity(List<PriceCheckReportEntitySurveyModel> priceCheckReportEntity) {
        this.priceCheckReportEntity = priceCheckReportEntity;
    }

    public List<ShelfShareReportEntitySurveyModel> getShelfShareReportEntity() {
        return shelfShareReportEntity;
    }

    public void setShelfShareReportEntity(List<ShelfShareReportEntitySurveyModel> shelfShareReportEntity) {
        this.shelfShareReportEntity = shelfShareReportEntity;
    }

    /**
     * Returns the list that is serialized under noStockProducts.
     */
    public List<Integer> getStockAvailabilityCheckReport() {
        return stockAvailabilityCheckReport;
    }

    /**
     * Replaces the noStockProducts list reference. Passing null drops the key from default Gson
     * output.
     */
    public void setStockAvailabilityCheckReport(List<Integer> stockAvailabilityCheckReport) {
        this.stockAvailabilityCheckReport = stockAvailabilityCheckReport;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreImage() {
        return storeImage;
    }

    public void setStoreImage(String storeImage) {
        this.storeImage = storeImage;
    }

    public Integer getTaskId() {
        return taskId;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
