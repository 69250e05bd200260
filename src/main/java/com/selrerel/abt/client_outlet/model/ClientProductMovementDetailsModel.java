/*
 * Maps one JSON row of brand, company, billing counts and an id through Gson into public fields,
 * with no methods of its own.
 */
package com.selrerel.abt.client_outlet.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClientProductMovementDetailsModel {

    @Expose
    @SerializedName("brandName")
    public String brandName;
    @Expose
    @SerializedName("company")
    public String company;
    @Expose
    @SerializedName("skuBilled")
    public Integer skuBilled;
    @Expose
    @SerializedName("cyQty")
    public Integer cyQty;
    /**
     * Unlike the counts, this is a String, so the value is kept exactly as the JSON text gives it.
     */
    @Expose
    @SerializedName("salesOrderValue")
    public String salesOrderValue;
    @Expose
    @SerializedName("lastBillingDate")
    public Long lastBillingDate;
    @Expose
    @SerializedName("id")
    public Integer id;

}
