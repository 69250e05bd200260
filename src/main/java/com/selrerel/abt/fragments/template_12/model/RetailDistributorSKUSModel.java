/*
 * Describes one product line read from or written to JSON by Gson: brand and product identity,
 * order, scheme and stock quantities, availability and visibility codes, and a rate with an
 * amount. The class keeps no link between these values. Amount is stored as given and is not
 * derived here from rate and orderQuantity, so code that needs them to agree must compute and set
 * amount itself.
 */
package com.selrerel.abt.fragments.template_12.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetailDistributorSKUSModel {

    /**
     * For example, a rate of 12.5 with an orderQuantity of 4 yields an amount of 50.0 only if the
     * caller sets it; setAmount accepts any value, including null.
     */
    @Expose
    @SerializedName("amount")
    private Double amount;
    @Expose
    @SerializedName("brandId")
    private Integer brandId;
    @Expose
    @SerializedName("brandName")
    private String brandName;
    @Expose
    @SerializedName("orderQuantity")
    private Integer orderQuantity;
    /**
     * productAvailability and productVisibility are Integer codes with no range check here; any
     * integer, or null, is stored.
     */
    @Expose
    @SerializedName("productAvailability")
    private Integer productAvailability;
    @Expose
    @SerializedName("productId")
    private Integer productId;
    @Expose
    @SerializedName("productName")
    private String productName;
    @Expose
    @SerializedName("productVisibility")
    private Integer productVisibility;
    @Expose
    @SerializedName("rate")
    private Double rate;
    /**
     * schemeQuantity and stock are Integer, so Gson rejects a fractional JSON number such as 2.5
     * for them with a parse error, whereas the Double schemeQuantity in ProductsModel accepts it.
     */
    @Expose
    @SerializedName("schemeQuantity")
    private Integer schemeQuantity;
    @Expose
    @SerializedName("stock")
    private Integer stock;

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Integer getBrandId() {
        return brandId;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public Integer getOrderQuantity() {
        return orderQuantity;
    }

    public void setOrderQuantity(Integer orderQuantity) {
        this.orderQuantity = orderQuantity;
    }

    public Integer getProductAvailability() {
        return productAvailability;
    }

    public void setProductAvailability(Integer productAvailability) {
        this.productAvailability = productAvailability;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Integer getProductVisibility() {
        return productVisibility;
    }

    public void setProductVisibility(Integer productVisibility) {
        this.productVisibility = productVisibility;
    }

    public Double getRate() {
        return rate;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public Integer getSchemeQuantity() {
        return schemeQuantity;
    }

    public void setSchemeQuantity(Integer schemeQuantity) {
        this.schemeQuantity = schemeQuantity;
    }

    public Integer getStock() {
        return stock;
    }

    public void setStock(Integer stock) {
        this.stock = stock;
    }

}
