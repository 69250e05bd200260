/*
 * Holds one row of the top-sale quantity analysis, which Gson fills from the keys named in each
 * @SerializedName. TopSaleDataModel collects these rows in its quantity list.
 */
package com.selrerel.abt.fragments.template_12.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TopSaleQuantityAnalysisReportInfoListModel {

    /**
     * Fields are private and Gson sets them by reflection, so the setters are only needed by code
     * that builds rows itself. Boxed types leave a missing number null, for example orderQuantity
     * when its key is absent.
     */
    @Expose
    @SerializedName("brandId")
    private Integer brandId;
    @Expose
    @SerializedName("amount")
    private Double amount;
    @Expose
    @SerializedName("productName")
    private String productName;
    @Expose
    @SerializedName("orderQuantity")
    private Integer orderQuantity;
    @Expose
    @SerializedName("brandName")
    private String brandName;
    @Expose
    @SerializedName("productId")
    private Integer productId;

    public Double getAmount() {
        return amount;
    }

    public Integer getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public Integer getOrderQuantity() {
        return orderQuantity;
    }

    public Integer getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setOrderQuantity(Integer orderQuantity) {
        this.orderQuantity = orderQuantity;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
