package com.selrerel.abt.beans;

import json.Expose;
import json.JsonKeyName;

/**
 * One asset or part quotation line. Numeric fields are boxed, so a missing key yields null.
 */
public class AssetsNPartQuotationListModel {
    @JsonKeyName("adminId")
    @Expose
    private String adminId;
    @JsonKeyName("assetId")
    @Expose
    private Integer assetId;
    @JsonKeyName("brand")
    @Expose
    private String brand;
    @JsonKeyName("customerId")
    @Expose
    private Integer customerId;
    /**
     * gst and price are Double, so money math here carries floating-point rounding; any null must
     * be checked before arithmetic.
     */
    @JsonKeyName("gst")
    @Expose
    private Double gst;
    @JsonKeyName("hsnCode")
    @Expose
    private String hsnCode;
    @JsonKeyName("id")
    @Expose
    private Integer id;
    @JsonKeyName("model")
    @Expose
    private String model;
    /**
     * partId is a String while id and assetId are Integer; the two kinds of identifier are not
     * interchangeable.
     */
    @JsonKeyName("partId")
    @Expose
    private String partId;
    @JsonKeyName("partName")
    @Expose
    private String partName;
    @JsonKeyName("partNumber")
    @Expose
    private String partNumber;
    @JsonKeyName("price")
    @Expose
    private Double price;
    @JsonKeyName("type")
    @Expose
    private Integer type;

    public String getAdminId() {
        return adminId;
    }

    public Integer getAssetId() {
        return assetId;
    }

    public String getBrand() {
        return brand;
    }

    public Integer getCustomerId() {
        return customerId;
    }

    public Double getGst() {
        return gst;
    }

    public String getHsnCode() {
        return hsnCode;
    }

    public Integer getId() {
        return id;
    }

    public String getModel() {
        return model;
    }

    public String getPartId() {
        return partId;
    }

    public String getPartName() {
        return partName;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public Double getPrice() {
        return price;
    }

    public Integer getType() {
        return type;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public void setAssetId(Integer assetId) {
        this.assetId = assetId;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public void setGst(Double gst) {
        this.gst = gst;
    }

    public void setHsnCode(String hsnCode) {
        this.hsnCode = hsnCode;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setPartId(String partId) {
        this.partId = partId;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
