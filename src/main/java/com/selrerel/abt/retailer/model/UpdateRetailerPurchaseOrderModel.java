/*
 * Holds the fields of a retailer purchase-order update: header amounts and quantities, line items
 * as SubmitRetailerPurchaseOrderDetailModel entries, and a list of Integer ids under delPodIds.
 * Every field is public and there are no accessors, so callers fill the fields directly. Gson maps
 * each field to the JSON key named in its @SerializedName, whatever the Java field is called.
 */
package com.selrerel.abt.retailer.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateRetailerPurchaseOrderModel {

    /**
     * Boxed types such as Integer and Double let a field stay null. With Gson's default settings a
     * null field is left out of the JSON rather than written as zero.
     */
    @Expose
    @SerializedName("id")
    public Integer id;
    @Expose
    @SerializedName("adminId")
    public String adminId;
    @Expose
    @SerializedName("orderFrom")
    public String orderFrom;
    @Expose
    @SerializedName("orderTo")
    public String orderTo;
    @Expose
    @SerializedName("totalAmount")
    public Double totalAmount;
    @Expose
    @SerializedName("orderAmount")
    public Double orderAmount;
    @Expose
    @SerializedName("dispatchAmount")
    public Double dispatchAmount;
    @Expose
    @SerializedName("imagePath")
    public String imagePath;
    @Expose
    @SerializedName("remarks")
    public String remarks;
    @Expose
    @SerializedName("orderFromName")
    public String orderFromName;
    @Expose
    @SerializedName("orderToName")
    public String orderToName;
    @Expose
    @SerializedName("pack")
    public Integer pack;
    @Expose
    @SerializedName("slot")
    public Integer slot;
    @Expose
    @SerializedName("invoiceNum")
    public String invoiceNum;
    @Expose
    @SerializedName("distRemarks")
    public String distRemarks;
    @Expose
    @SerializedName("poQty")
    public Double poQty;
    @Expose
    @SerializedName("actualOrderQty")
    public Double actualOrderQty;
    @Expose
    @SerializedName("actualOrderAmt")
    public Double actualOrderAmt;
    @Expose
    @SerializedName("poCurtailQty")
    public Double poCurtailQty;
    @Expose
    @SerializedName("poCurtailAmount")
    public Double poCurtailAmount;
    @Expose
    @SerializedName("poCurtailedDemandQty")
    public Double poCurtailedDemandQty;
    @Expose
    @SerializedName("poCurtailedDemandAmount")
    public Double poCurtailedDemandAmount;
    /**
     * Starts as null rather than as an empty list. An unset or absent list stays null, so callers
     * must check for null before iterating.
     */
    @Expose
    @SerializedName("purchaseOrderDetails")
    public List<SubmitRetailerPurchaseOrderDetailModel> purchaseOrderDetails = null;
    /**
     * These ids are kept apart from purchaseOrderDetails. Like that list, it is null unless it is
     * set or present in the JSON.
     */
    @Expose
    @SerializedName("delPodIds")
    public List<Integer> delPodIds = null;

}
