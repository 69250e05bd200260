/*
 * One stock or product row as Gson maps it from JSON. Every field is a boxed type, so any key
 * missing from the reply leaves that field null rather than zero. Accessors pass the values
 * through unchanged.
 */
package com.selrerel.abt.fragments.template_26.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StockDetailsModel {
    /**
     * Boxed Long, so it is null when "addTime" is absent, and unboxing it into a long would throw
     * NullPointerException.
     */
    @Expose
    @SerializedName("addTime")
    private Long addTime;
    @Expose
    @SerializedName("adminId")
    private String adminId;
    @Expose
    @SerializedName("id")
    private Integer id;
    /**
     * Boxed Double, so a missing price reads as null, which is not the same as a price of 0.
     */
    @Expose
    @SerializedName("price")
    private Double price;
    @Expose
    @SerializedName("productName")
    private String productName;
    @Expose
    @SerializedName("specialty")
    private String specialty;
    /**
     * type and uom are kept as raw integer codes; this class applies no mapping to them.
     */
    @Expose
    @SerializedName("type")
    private Integer type;
    @Expose
    @SerializedName("uom")
    private Integer uom;

    public Long getAddTime() {
        return addTime;
    }

    public String getAdminId() {
        return adminId;
    }

    public Integer getId() {
        return id;
    }

    public Double getPrice() {
        return price;
    }

    public String getProductName() {
        return productName;
    }

    public String getSpecialty() {
        return specialty;
    }

    public Integer getType() {
        return type;
    }

    public Integer getUom() {
        return uom;
    }

    public void setAddTime(Long addTime) {
        this.addTime = addTime;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSpecialty(String specialty) {
        this.specialty = specialty;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUom(Integer uom) {
        this.uom = uom;
    }
}
