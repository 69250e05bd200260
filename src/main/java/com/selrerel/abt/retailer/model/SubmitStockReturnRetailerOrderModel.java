/*
 * Holds a stock-return order for a retailer as public Gson-mapped fields: parties, amounts, status
 * codes, timestamps, location and line items. The long constructor sets every field at once, or
 * the empty one leaves all null for direct assignment. Nothing in the class derives or checks one
 * value from another.
 */
package com.selrerel.abt.retailer.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitStockReturnRetailerOrderModel {

    @Expose
    @SerializedName(value = "id")
    public Integer id;
    @Expose
    @SerializedName(value = "purchaseOrderId")
    public String purchaseOrderId;
    @Expose
    @SerializedName(value = "orderBy")
    public String orderBy;
    @Expose
    @SerializedName(value = "orderByName")
    public String orderByName;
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
    /**
     * The timestamps here are Long, unlike the String dates in the purchase and payment models, so
     * Gson writes them as JSON numbers; this class does not fix their unit.
     */
    @Expose
    @SerializedName(value = "orderDate")
    public Long orderDate;
    @Expose
    @SerializedName(value = "orderTime")
    public Long orderTime;
    /**
     * The four amount fields are stored independently; nothing here keeps them consistent with
     * each other or with the detail lines.
     */
    @Expose
    @SerializedName(value = "orderAmount")
    public Double orderAmount;
    @Expose
    @SerializedName(value = "dispatchAmount")
    public Double dispatchAmount;
    /**
     * A numeric code whose values are not defined in this class.
     */
    @Expose
    @SerializedName(value = "status")
    public Integer status;
    @Expose
    @SerializedName(value = "adminId")
    public String adminId;
    @Expose
    @SerializedName(value = "agentId")
    public String agentId;
    @Expose
    @SerializedName(value = "agentName")
    public String agentName;
    /**
     * An Integer, while the other party ids in this class are Strings.
     */
    @Expose
    @SerializedName(value = "driverId")
    public Integer driverId;
    @Expose
    @SerializedName(value = "remarks")
    public String remarks;
    @Expose
    @SerializedName(value = "imagePath")
    public String imagePath;
    @Expose
    @SerializedName(value = "dispatchDate")
    public Long dispatchDate;
    @Expose
    @SerializedName(value = "totalAmount")
    public Double totalAmount;
    @Expose
    @SerializedName(value = "deliveredDate")
    public Long deliveredDate;
    @Expose
    @SerializedName(value = "outstandingAmount")
    public Double outstandingAmount;
    /**
     * Gson uses the key "payamentStatus" exactly as spelled, both when writing and when reading.
     */
    @Expose
    @SerializedName(value = "payamentStatus")
    public Integer payamentStatus;
    /**
     * Gson matches only the key "langitude".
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
    /**
     * Elements are PurchaseOrderDetailModel, not the SubmitRetailerPurchaseOrderDetailModel used
     * by submitted purchase orders.
     */
    @Expose
    @SerializedName(value = "purchaseOrderDetails")
    public List<PurchaseOrderDetailModel> purchaseOrderDetails = null;

    /**
     * Leaves every field null, for Gson or for direct assignment.
     */
    public SubmitStockReturnRetailerOrderModel() {
    }

    /**
     * Assigns all 28 arguments to the same-named fields; the list is kept by reference. Several
     * neighbouring parameters share a type, such as the six order party Strings, so swapped
     * arguments still compile.
     */
    public SubmitStockReturnRetailerOrderModel(Integer id, String purchaseOrderId, String orderBy, String orderByName, String orderFrom, String orderFromName, String orderTo, String orderToName, Long orderDate, Long orderTime, Double orderAmount, Double dispatchAmount, Integer status, String adminId, String agentId, String agentName, Integer driverId, String remarks, String imagePath, Long dispatchDate, Double totalAmount, Long deliveredDate, Double outstandingAmount, Integer payamentStatus, Double langitude, Double latitude, String address, List<PurchaseOrderDetailModel> purchaseOrderDetails) {
        super();
        this.id = id;
        this.purchaseOrderId = purchaseOrderId;
        this.orderBy = orderBy;
        this.orderByName = orderByName;
        this.orderFrom = orderFrom;
        this.orderFromName = orderFromName;
        this.orderTo = orderTo;
        this.orderToName = orderToName;
        this.orderDate = orderDate;
        this.orderTime = orderTime;
        this.orderAmount = orderAmount;
        this.dispatchAmount = dispatchAmount;
        this.status = status;
        this.adminId = adminId;
        this.agentId = agentId;
        this.agentName = agentName;
        this.driverId = driverId;
        this.remarks = remarks;
        this.imagePath = imagePath;
        this.dispatchDate = dispatchDate;
        this.totalAmount = totalAmount;
        this.deliveredDate = deliveredDate;
        this.outstandingAmount = outstandingAmount;
        this.payamentStatus = payamentStatus;
        this.langitude = langitude;
        this.latitude = latitude;
        this.address = address;
        this.purchaseOrderDetails = purchaseOrderDetails;
    }
}
