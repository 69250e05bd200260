package com.selrerel.abt.retailer.model;

import java.util.List;

import json.Expose;
import json.JsonKeyName;

/**
 * Request body for updating a retailer purchase order. Only fields marked with Expose are meant to
 * be serialized, and each goes out under the key named in its JsonKeyName, so renaming a field
 * here does not change the wire format.
 */
public class UpdateRetailerPurchaseOrderModel {

    @Expose
    @JsonKeyName("id")
    public Integer id;
    @Expose
    @JsonKeyName("adminId")
    public String adminId;
    @Expose
    @JsonKeyName("orderFrom")
    public String orderFrom;
    @Expose
    @JsonKeyName("orderTo")
    public String orderTo;
    @Expose
    @JsonKeyName("totalAmount")
    public Double totalAmount;
    @Expose
    @JsonKeyName("orderAmount")
    public Double orderAmount;
    @Expose
    @JsonKeyName("dispatchAmount")
    public Double dispatchAmount;
    @Expose
    @JsonKeyName("imagePath")
    public String imagePath;
    @Expose
    @JsonKeyName("remarks")
    public String remarks;
    @Expose
    @JsonKeyName("orderFromName")
    public String orderFromName;
    @Expose
    @JsonKeyName("orderToName")
    public String orderToName;
    @Expose
    @JsonKeyName("pack")
    public Integer pack;
    @Expose
    @JsonKeyName("slot")
    public Integer slot;
    @Expose
    @JsonKeyName("invoiceNum")
    public String invoiceNum;
    @Expose
    @JsonKeyName("distRemarks")
    public String distRemarks;
    @Expose
    @JsonKeyName("poQty")
    public Double poQty;
    @Expose
    @JsonKeyName("actualOrderQty")
    public Double actualOrderQty;
    @Expose
    @JsonKeyName("actualOrderAmt")
    public Double actualOrderAmt;
    @Expose
    @JsonKeyName("poCurtailQty")
    public Double poCurtailQty;
    @Expose
    @JsonKeyName("poCurtailAmount")
    public Double poCurtailAmount;
    @Expose
    @JsonKeyName("poCurtailedDemandQty")
    public Double poCurtailedDemandQty;
    @Expose
    @JsonKeyName("poCurtailedDemandAmount")
    public Double poCurtailedDemandAmount;
    /**
     * Stays null unless the caller fills it. Detail lines to add or update reuse the submit detail
     * model.
     */
    @Expose
    @JsonKeyName("purchaseOrderDetails")
    public List<SubmitRetailerPurchaseOrderDetailModel> purchaseOrderDetails = null;
    /**
     * Ids of detail lines to remove. It is kept apart from purchaseOrderDetails so that adding and
     * removing lines can happen in one update.
     */
    @Expose
    @JsonKeyName("delPodIds")
    public List<Integer> delPodIds = null;

}
