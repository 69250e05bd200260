/*
 * Gson model of one customer return entry: who reported it and where, for which brand and SKU, how
 * much came back and why, plus location, device and image data. It is filled either through the
 * full constructor or through the no-argument constructor and setters. Its fields map to the JSON
 * keys in their SerializedName annotations.
 */
package com.selrerel.abt.fragments.template_18.model;

import com.selrerel.abt.fragments.template_21.model.SalesReportImagesEntityModel;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerReturnEntryModel {
    /**
     * Images come as a list of the sales report image model; the list stays null unless set, since
     * both the initializer and the no-argument constructor leave it so.
     */
    @Expose
    @SerializedName("customerReturnImagesEntity")
    private List<SalesReportImagesEntityModel> customerReturnImagesEntity = null;
    @Expose
    @SerializedName("agentId")
    private String agentId;
    @Expose
    @SerializedName("storeId")
    private String storeId;
    @Expose
    @SerializedName("brandId")
    private Integer brandId;
    @Expose
    @SerializedName("skuId")
    private Integer skuId;
    @Expose
    @SerializedName("customerNo")
    private String customerNo;
    @Expose
    @SerializedName("customerName")
    private String customerName;
    /**
     * A Double, so fractional quantities such as 2.5 are kept; it is null if never set.
     */
    @Expose
    @SerializedName("returnQuantity")
    private Double returnQuantity;
    @Expose
    @SerializedName("reason")
    private String reason;
    /**
     * A boxed Integer copied as given; no range is checked here.
     */
    @Expose
    @SerializedName("reportMode")
    private Integer reportMode;
    @Expose
    @SerializedName("latitude")
    private Double latitude;
    /**
     * The key here is longitude, whereas the store model uses langitude; each class matches only
     * its own key.
     */
    @Expose
    @SerializedName("longitude")
    private Double longitude;
    @Expose
    @SerializedName("appVersion")
    private String appVersion;
    @Expose
    @SerializedName("imei")
    private String imei;
    @Expose
    @SerializedName("address")
    private String address;
    /**
     * Held as a String, so the caller decides its format.
     */
    @Expose
    @SerializedName("reportDateValue")
    private String reportDateValue;

    /**
     * Used to build an empty entry that is then filled through setters; Gson can also use it when
     * parsing.
     */
    public CustomerReturnEntryModel() {
    }

    /**
     * Arguments follow the field order, except the image list: it is the first field but comes
     * last here. Callers passing values by position must follow this order, e.g. latitude before
     * longitude.
     */
    public CustomerReturnEntryModel(String agentId, String storeId, Integer brandId, Integer skuId, String customerNo, String customerName, Double returnQuantity, String reason, Integer reportMode, Double latitude, Double longitude, String appVersion, String imei, String address, String reportDateValue, List<SalesReportImagesEntityModel> customerReturnImagesEntity) {
        this.agentId = agentId;
        this.storeId = storeId;
        this.brandId = brandId;
        this.skuId = skuId;
        this.customerNo = customerNo;
        this.customerName = customerName;
        this.returnQuantity = returnQuantity;
        this.reason = reason;
        this.reportMode = reportMode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.appVersion = appVersion;
        this.imei = imei;
        this.address = address;
        this.reportDateValue = reportDateValue;
        // The list is stored by reference, so later changes to the caller's list show up in this
        // entry.
        this.customerReturnImagesEntity = customerReturnImagesEntity;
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

    public Integer getBrandId() {
        return brandId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public List<SalesReportImagesEntityModel> getCustomerReturnImagesEntity() {
        return customerReturnImagesEntity;
    }

    public String getImei() {
        return imei;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getReason() {
        return reason;
    }

    public String getReportDateValue() {
        return reportDateValue;
    }

    public Integer getReportMode() {
        return reportMode;
    }

    /**
     * May be null; unbox it only after checking.
     */
    public Double getReturnQuantity() {
        return returnQuantity;
    }

    public Integer getSkuId() {
        return skuId;
    }

    public String getStoreId() {
        return storeId;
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

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public void setCustomerReturnImagesEntity(List<SalesReportImagesEntityModel> customerReturnImagesEntity) {
        this.customerReturnImagesEntity = customerReturnImagesEntity;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReportDateValue(String reportDateValue) {
        this.reportDateValue = reportDateValue;
    }

    public void setReportMode(Integer reportMode) {
        this.reportMode = reportMode;
    }

    /**
     * Accepts any Double, including zero, negatives and null.
     */
    public void setReturnQuantity(Double returnQuantity) {
        this.returnQuantity = returnQuantity;
    }

    public void setSkuId(Integer skuId) {
        this.skuId = skuId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
