package com.selrerel.abt.fragments.template_12.model;

import y9.a_2;
import y9.c_2;

/**
 * One row of the amount list. It has the same six fields and c_2 strings as
 * TopSaleQuantityAnalysisReportInfoListModel, but the two are separate types, so a list of one
 * cannot be assigned to a list of the other.
 */
public class TopSaleAmountAnalysisReportInfoListModel {
    @a_2
    @c_2("brandId")
    private Integer brandId;
    /**
     * Double amount is nullable. Summing rows needs a null check before unboxing.
     */
    @a_2
    @c_2("amount")
    private Double amount;
    @a_2
    @c_2("productName")
    private String productName;
    /**
     * orderQuantity is a boxed Integer and may be null.
     */
    @a_2
    @c_2("orderQuantity")
    private Integer orderQuantity;
    @a_2
    @c_2("brandName")
    private String brandName;
    @a_2
    @c_2("productId")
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
