/*
 * Maps one order line: brand and product ids and names, an order id, quantities, stock, a rate and
 * an amount, all as boxed public fields with read-only getters.
 */
package com.selrerel.abt.fragments.template_12.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BrandsWithDistributorDispatchRetailersListModel {

    /**
     * Amount arrives under its own key and is not derived from rate times orderQuantity in this
     * class, so it holds whatever the JSON sent.
     */
    @Expose
    @SerializedName("amount")
    public Double amount;
    /**
     * Ids here are Integer, while OrderVisitDataModel.OrderReport maps the same "brandId" and
     * "productId" keys as Long, so values need conversion to pass between them.
     */
    @Expose
    @SerializedName("brandId")
    public Integer brandId;
    @Expose
    @SerializedName("brandName")
    public String brandName;
    @Expose
    @SerializedName("orderId")
    public Integer orderId;
    @Expose
    @SerializedName("orderQuantity")
    public Integer orderQuantity;
    /**
     * Availability and visibility are plain integer codes; no constants or checks in this class
     * limit their range.
     */
    @Expose
    @SerializedName("productAvailability")
    public Integer productAvailability;
    @Expose
    @SerializedName("productId")
    public Integer productId;
    @Expose
    @SerializedName("productName")
    public String productName;
    @Expose
    @SerializedName("productVisibility")
    public Integer productVisibility;
    @Expose
    @SerializedName("rate")
    public Double rate;
    @Expose
    @SerializedName("schemeQuantity")
    public Integer schemeQuantity;
    @Expose
    @SerializedName("stock")
    public Integer stock;
    public Double getAmount() {
        return amount;
    }

    public Integer getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public Integer getOrderQuantity() {
        return orderQuantity;
    }

    public Integer getProductAvailability() {
        return productAvailability;
    }

    public Integer getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public Integer getProductVisibility() {
        return productVisibility;
    }

    public Double getRate() {
        return rate;
    }

    public Integer getSchemeQuantity() {
        return schemeQuantity;
    }

    public Integer getStock() {
        return stock;
    }
}
