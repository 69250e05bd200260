/*
 * Describes one part or asset row of a quotation list, which Gson maps from JSON keys to private
 * fields, each with a getter and a setter. The row holds identifiers for itself, its asset,
 * customer, admin and part. It also holds text such as brand, model, part name, part number and
 * HSN code, plus numeric gst and price values. Every field is boxed, so any key absent from the
 * JSON reads back as null.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssetsNPartQuotationListModel {
    @SerializedName("adminId")
    @Expose
    private String adminId;
    /**
     * assetId, customerId and id are Integers while adminId and partId are Strings, so these
     * identifiers are not interchangeable and must be compared using their own types.
     */
    @SerializedName("assetId")
    @Expose
    private Integer assetId;
    @SerializedName("brand")
    @Expose
    private String brand;
    @SerializedName("customerId")
    @Expose
    private Integer customerId;
    /**
     * gst and price are Doubles held exactly as received. The class does no arithmetic on them, so
     * any total or tax figure is worked out by the caller, who must check for null before
     * unboxing.
     */
    @SerializedName("gst")
    @Expose
    private Double gst;
    @SerializedName("hsnCode")
    @Expose
    private String hsnCode;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("model")
    @Expose
    private String model;
    @SerializedName("partId")
    @Expose
    private String partId;
    @SerializedName("partName")
    @Expose
    private String partName;
    @SerializedName("partNumber")
    @Expose
    private String partNumber;
    @SerializedName("price")
    @Expose
    private Double price;
    @SerializedName("type")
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
