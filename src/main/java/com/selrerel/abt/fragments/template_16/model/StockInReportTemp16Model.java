/*
 * Holds a stock entry for one store as nine fields that Gson writes under their @SerializedName
 * keys, filled either by setters after the empty constructor or all at once by the positional
 * constructor. It carries two SKU identifiers, sku1 and sku2, alongside quantity, quantity2,
 * currentStock1 and currentStock2.
 */
package com.selrerel.abt.fragments.template_16.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StockInReportTemp16Model {
    @SerializedName("storeId")
    @Expose
    private String storeId;
    /**
     * A plain Integer whose allowed values are not checked in this class.
     */
    @SerializedName("type")
    @Expose
    private Integer type;
    @SerializedName("quantity")
    @Expose
    private Integer quantity;
    @SerializedName("postedBy")
    @Expose
    private String postedBy;
    @SerializedName("sku1")
    @Expose
    private String sku1;
    @SerializedName("sku2")
    @Expose
    private String sku2;
    @SerializedName("quantity2")
    @Expose
    private Integer quantity2;
    @SerializedName("currentStock1")
    @Expose
    private Integer currentStock1;
    @SerializedName("currentStock2")
    @Expose
    private Integer currentStock2;

    /**
     * Leaves every field null, for Gson or for later setter calls.
     */
    public StockInReportTemp16Model() {
    }

    /**
     * Arguments bind by position: storeId, type, quantity, postedBy, sku1, sku2, quantity2,
     * currentStock1, currentStock2, so quantity and quantity2 sit four slots apart, while the two
     * currentStock values are adjacent Integers that can be swapped without a compile error.
     */
    public StockInReportTemp16Model(String storeId, Integer type, Integer quantity, String postedBy, String sku1, String sku2, Integer quantity2, Integer currentStock1, Integer currentStock2) {
        super();
        this.storeId = storeId;
        this.type = type;
        this.quantity = quantity;
        this.postedBy = postedBy;
        this.sku1 = sku1;
        this.sku2 = sku2;
        this.quantity2 = quantity2;
        this.currentStock1 = currentStock1;
        this.currentStock2 = currentStock2;
    }

    /**
     * Returns an Integer that stays null when never set, so unbox it only after a null check.
     */
    public Integer getCurrentStock1() {
        return currentStock1;
    }

    public Integer getCurrentStock2() {
        return currentStock2;
    }

    public String getPostedBy() {
        return postedBy;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public Integer getQuantity2() {
        return quantity2;
    }

    public String getSku1() {
        return sku1;
    }

    public String getSku2() {
        return sku2;
    }

    public String getStoreId() {
        return storeId;
    }

    public Integer getType() {
        return type;
    }

    public void setCurrentStock1(Integer currentStock1) {
        this.currentStock1 = currentStock1;
    }

    public void setCurrentStock2(Integer currentStock2) {
        this.currentStock2 = currentStock2;
    }

    public void setPostedBy(String postedBy) {
        this.postedBy = postedBy;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setQuantity2(Integer quantity2) {
        this.quantity2 = quantity2;
    }

    public void setSku1(String sku1) {
        this.sku1 = sku1;
    }

    public void setSku2(String sku2) {
        this.sku2 = sku2;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    /**
     * Stores any Integer, including null, with no range check.
     */
    public void setType(Integer type) {
        this.type = type;
    }
}
