/*
 * Pairs one serial number with a product id and a type as a Gson JSON item.
 * QuotationReportDetailNewModel holds these in its productSlNoStatusDetails list.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductSlNoStatusInvoiceDetailsModel {
    @Expose
    @SerializedName("slNo")
    public String slNo;
    @Expose
    @SerializedName("productId")
    public Integer productId;
    @Expose
    @SerializedName("type")
    public Integer type;

    /**
     * There is no no-argument constructor, so Gson allocates deserialized instances without
     * running this constructor.
     */
    public ProductSlNoStatusInvoiceDetailsModel(String slNo, Integer productId, Integer type) {
        this.slNo = slNo;
        this.productId = productId;
        this.type = type;
    }
}
