/*
 * Describes a retailer purchase order for JSON exchange through Gson: header fields name who
 * ordered from whom, when, where and for how much, and two lists hold the detail lines and
 * attached files. Fields are public and mapped by their @SerializedName keys, and the getters
 * expose part of the header and the detail list. An order comes either from the long constructor
 * or from the empty one followed by direct field assignment.
 */
package com.selrerel.abt.retailer.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitRetailerPurchaseOrder {

    @Expose
    @SerializedName(value = "agentId")
    public String agentId;
    @Expose
    @SerializedName(value = "agentName")
    public String agentName;
    /**
     * Gson reads and writes this field only under the key "langitude"; changing that key changes
     * the JSON produced and read.
     */
    @Expose
    @SerializedName(value = "langitude")
    public Double langitude;
    @Expose
    @SerializedName(value = "latitude")
    public Double latitude;
    @Expose
    @SerializedName(value = "address")
    public String address;
    @Expose
    @SerializedName(value = "orderBy")
    public String orderBy;

    @Expose
    @SerializedName(value = "orderFrom")
    public String orderFrom;

    @Expose
    @SerializedName(value = "orderFromName")
    public String orderFromName;

    @Expose
    @SerializedName(value = "orderTo")
    public String orderTo;

    @Expose
    @SerializedName(value = "orderToName")
    public String orderToName;


    @Expose
    @SerializedName(value = "orderByName")
    public String orderByName;

    @Expose
    @SerializedName(value = "orderDate")
    public String orderDate;
    @Expose
    @SerializedName(value = "orderAmount")
    public Double orderAmount;
    @Expose
    @SerializedName(value = "remarks")
    public String remarks;
    @Expose
    @SerializedName(value = "imagePath")
    public String imagePath;
    /**
     * Starts null rather than empty, so an order from the empty constructor has no detail list
     * until one is assigned.
     */
    @Expose
    @SerializedName(value = "purchaseOrderDetails")
    public List<SubmitRetailerPurchaseOrderDetailModel> purchaseOrderDetails = null;
    /**
     * Neither constructor sets this list; it stays null until assigned directly.
     */
    @Expose
    @SerializedName(value = "orderFiles")
    public List<OrderFilesModel> orderFiles = null;

    @Expose
    @SerializedName(value = "staticTaskId")
    public Integer staticTaskId;

    @Expose
    @SerializedName( value = "sourceType")
    public Integer sourceType;

    /**
     * Not a constructor parameter, so it stays null unless set directly.
     */
    @Expose
    @SerializedName( value = "poQty")
    public Double poQty;


    @Expose
    @SerializedName( value = "slot")
    public Integer slot;


    @Expose
    @SerializedName( value = "pack")
    public Integer pack;

    /**
     * Leaves every field null, for Gson or for callers that assign fields one by one.
     */
    public SubmitRetailerPurchaseOrder() {
    }

    /**
     * Copies each argument into its field; orderFiles, orderByName and poQty are not parameters.
     * The detail list is stored by reference, so later changes to the caller's list show up in
     * this order.
     */
    public SubmitRetailerPurchaseOrder(String agentId, String agentName, Double langitude, Double latitude, String address, String orderBy, String orderFrom, String orderFromName, String orderTo, String orderToName, String orderDate, Double orderAmount, String remarks, String imagePath, Integer staticTaskId, Integer sourceType,Integer slot,Integer pack,List<SubmitRetailerPurchaseOrderDetailModel> purchaseOrderDetails) {
        super();
        this.agentId = agentId;
        this.agentName = agentName;
        this.langitude = langitude;
        this.latitude = latitude;
        this.address = address;
        this.orderBy = orderBy;
        this.orderFrom = orderFrom;
        this.orderFromName = orderFromName;
        this.orderTo = orderTo;
        this.orderToName = orderToName;
        this.orderDate = orderDate;
        this.orderAmount = orderAmount;
        this.remarks = remarks;
        this.imagePath = imagePath;
        this.staticTaskId = staticTaskId;
        this.sourceType = sourceType;
        this.slot=slot;
        this.pack=pack;
        this.purchaseOrderDetails = purchaseOrderDetails;
    }

    /**
     * Each getter returns the stored value as is, so a field that was never set comes back null.
     */
    public Double getOrderAmount() {
        return orderAmount;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getOrderFrom() {
        return orderFrom;
    }

    public String getOrderFromName() {
        return orderFromName;
    }

    public String getOrderTo() {
        return orderTo;
    }

    public String getOrderToName() {
        return orderToName;
    }


    /**
     * Returns the stored list itself, not a copy; changes made through it alter this order.
     */
    public List<SubmitRetailerPurchaseOrderDetailModel> getPurchaseOrderDetails() {
        return purchaseOrderDetails;
    }
}
