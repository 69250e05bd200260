/*
 * Bundles a product receiving report into one Gson-mapped object. It holds header details
 * (outletId, receivedFrom, batchNo, the date strings, vechileNo, the temparture values, approval
 * status, invoiceNo, verifiedBy), the sender's latitude, longitude, appVersion, imei and address,
 * and a list of ProductReceivingStockModel lines. A caller either passes every value to the long
 * constructor, or starts from the no-arg constructor, which Gson can also use when reading, and
 * then calls setters. Dates travel as Strings and are never parsed here. Every numeric field is a
 * primitive, so numbers that are never set read as 0 or 0.0.
 */
package com.selrerel.abt.fragments.template_18.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitProductReceivingReportModel {

    /**
     * Leaves references null and numbers at 0 or 0.0, so the fields can be filled through setters
     * or by Gson during deserialization.
     */
    public SubmitProductReceivingReportModel() {
    }

    /**
     * Stores each of the 25 arguments in the field of the same name. Several adjacent parameters
     * share a type, such as the three temparture doubles and the runs of Strings, so swapping two
     * arguments still compiles and silently stores a value under the wrong JSON key.
     */
    public SubmitProductReceivingReportModel(String agentId,
                                             String outletId,
                                             String productReceivedDateTimeValue,
                                             String receivedFrom,
                                             String batchNo,
                                             String manufacturingDateValue,
                                             String bestBeforeDateValue,
                                             String vechileNo,
                                             double tempartureMonitoring,
                                             double tempartureInsulate,
                                             double prodctTemparature,
                                             int productApprovalStatus,
                                             String invoiceNo,
                                             String remarks,
                                             String name,
                                             String verifiedBy,
                                             int stockInId,
                                             int reportMode,
                                             double latitude,
                                             double longitude,
                                             String appVersion,
                                             String imei,
                                             String address,
                                             String reportDateValue,
                                             List<ProductReceivingStockModel> productReceivingStock) {
        this.agentId = agentId;
        this.outletId = outletId;
        this.productReceivedDateTimeValue = productReceivedDateTimeValue;
        this.receivedFrom = receivedFrom;
        this.batchNo = batchNo;
        this.manufacturingDateValue = manufacturingDateValue;
        this.bestBeforeDateValue = bestBeforeDateValue;
        this.vechileNo = vechileNo;
        this.tempartureMonitoring = tempartureMonitoring;
        this.tempartureInsulate = tempartureInsulate;
        this.prodctTemparature = prodctTemparature;
        this.productApprovalStatus = productApprovalStatus;
        this.invoiceNo = invoiceNo;
        this.remarks = remarks;
        this.name = name;
        this.verifiedBy = verifiedBy;
        this.stockInId = stockInId;
        this.reportMode = reportMode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.appVersion = appVersion;
        this.imei = imei;
        this.address = address;
        this.reportDateValue = reportDateValue;
        // The list reference is stored as given, not copied. Any later change the caller makes to
        // that list shows up in this report and in what Gson writes.
        this.productReceivingStock = productReceivingStock;
    }

    /**
     * Starts null when the no-arg constructor is used. Gson by default omits null fields when
     * writing, so the productReceivingStock key is absent from the JSON until a list is set.
     */
    @SerializedName("productReceivingStock")
    @Expose
    private List<ProductReceivingStockModel> productReceivingStock = null;
    @SerializedName("agentId")
    @Expose
    private String agentId;
    @SerializedName("outletId")
    @Expose
    private String outletId;
    @SerializedName("productReceivedDateTimeValue")
    @Expose
    private String productReceivedDateTimeValue;
    @SerializedName("receivedFrom")
    @Expose
    private String receivedFrom;
    @SerializedName("batchNo")
    @Expose
    private String batchNo;
    @SerializedName("manufacturingDateValue")
    @Expose
    private String manufacturingDateValue;
    @SerializedName("bestBeforeDateValue")
    @Expose
    private String bestBeforeDateValue;
    @SerializedName("vechileNo")
    @Expose
    private String vechileNo;
    /**
     * The three temparture fields are primitive doubles, so 0.0 is both the unset value and a
     * legitimate reading; nothing here tells the two apart.
     */
    @SerializedName("tempartureMonitoring")
    @Expose
    private double tempartureMonitoring;
    @SerializedName("tempartureInsulate")
    @Expose
    private double tempartureInsulate;
    @SerializedName("prodctTemparature")
    @Expose
    private double prodctTemparature;
    /**
     * productApprovalStatus, stockInId and reportMode accept any int; no set of allowed values is
     * enforced in this class.
     */
    @SerializedName("productApprovalStatus")
    @Expose
    private int productApprovalStatus;
    @SerializedName("invoiceNo")
    @Expose
    private String invoiceNo;
    @SerializedName("remarks")
    @Expose
    private String remarks;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("verifiedBy")
    @Expose
    private String verifiedBy;
    @SerializedName("stockInId")
    @Expose
    private int stockInId;
    @SerializedName("reportMode")
    @Expose
    private int reportMode;
    /**
     * latitude and longitude are primitive doubles, so Gson always writes them. If they are never
     * set, the JSON carries 0.0 for each instead of leaving the keys out.
     */
    @SerializedName("latitude")
    @Expose
    private double latitude;
    @SerializedName("longitude")
    @Expose
    private double longitude;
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
     * reportDateValue, like productReceivedDateTimeValue, manufacturingDateValue and
     * bestBeforeDateValue, is an opaque String. No format is checked, so whoever produces and
     * consumes the JSON has to agree on it.
     */
    @SerializedName("reportDateValue")
    @Expose
    private String reportDateValue;

    /**
     * The accessors below are ordered alphabetically rather than by field, and each one reads or
     * writes exactly one field.
     */
    public String getAddress() {
        return address;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public String getBestBeforeDateValue() {
        return bestBeforeDateValue;
    }

    public String getImei() {
        return imei;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getManufacturingDateValue() {
        return manufacturingDateValue;
    }

    public String getName() {
        return name;
    }

    public String getOutletId() {
        return outletId;
    }

    public double getProdctTemparature() {
        return prodctTemparature;
    }

    public int getProductApprovalStatus() {
        return productApprovalStatus;
    }

    public String getProductReceivedDateTimeValue() {
        return productReceivedDateTimeValue;
    }

    /**
     * Returns the stored list itself, so a caller that modifies the result modifies this report's
     * contents.
     */
    public List<ProductReceivingStockModel> getProductReceivingStock() {
        return productReceivingStock;
    }

    public String getReceivedFrom() {
        return receivedFrom;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getReportDateValue() {
        return reportDateValue;
    }

    public int getReportMode() {
        return reportMode;
    }

    public int getStockInId() {
        return stockInId;
    }

    public double getTempartureInsulate() {
        return tempartureInsulate;
    }

    public double getTempartureMonitoring() {
        return tempartureMonitoring;
    }

    public String getVechileNo() {
        return vechileNo;
    }

    public String getVerifiedBy() {
        return verifiedBy;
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

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setBestBeforeDateValue(String bestBeforeDateValue) {
        this.bestBeforeDateValue = bestBeforeDateValue;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setManufacturingDateValue(String manufacturingDateValue) {
        this.manufacturingDateValue = manufacturingDateValue;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    public void setProdctTemparature(double prodctTemparature) {
        this.prodctTemparature = prodctTemparature;
    }

    public void setProductApprovalStatus(int productApprovalStatus) {
        this.productApprovalStatus = productApprovalStatus;
    }

    public void setProductReceivedDateTimeValue(String productReceivedDateTimeValue) {
        this.productReceivedDateTimeValue = productReceivedDateTimeValue;
    }

    /**
     * Replaces the whole list reference. Passing null makes Gson, with default settings, leave the
     * key out when writing.
     */
    public void setProductReceivingStock(List<ProductReceivingStockModel> productReceivingStock) {
        this.productReceivingStock = productReceivingStock;
    }

    public void setReceivedFrom(String receivedFrom) {
        this.receivedFrom = receivedFrom;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setReportDateValue(String reportDateValue) {
        this.reportDateValue = reportDateValue;
    }

    public void setReportMode(int reportMode) {
        this.reportMode = reportMode;
    }

    public void setStockInId(int stockInId) {
        this.stockInId = stockInId;
    }

    public void setTempartureInsulate(double tempartureInsulate) {
        this.tempartureInsulate = tempartureInsulate;
    }

    public void setTempartureMonitoring(double tempartureMonitoring) {
        this.tempartureMonitoring = tempartureMonitoring;
    }

    public void setVechileNo(String vechileNo) {
        this.vechileNo = vechileNo;
    }

    public void setVerifiedBy(String verifiedBy) {
        this.verifiedBy = verifiedBy;
    }
}
