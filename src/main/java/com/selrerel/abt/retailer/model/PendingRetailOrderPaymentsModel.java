/*
 * Models one pending retail order payment as Gson maps it, with amounts as Double, dates and times
 * as Long, and parties as both ids and names. The getters only return the public fields, so code
 * may read either way. No value is computed or checked here.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PendingRetailOrderPaymentsModel {
    @Expose
    @SerializedName("id")
    public Integer id;

    @Expose
    @SerializedName("purchaseOrderId")
    public String purchaseOrderId;

    @Expose
    @SerializedName("orderBy")
    public String orderBy;

    @Expose
    @SerializedName("orderFrom")
    public String orderFrom;

    /**
     * orderDate and orderTime are separate Long keys, and nothing here combines them.
     */
    @Expose
    @SerializedName("orderDate")
    public Long orderDate;

    @Expose
    @SerializedName("orderTime")
    public Long orderTime;

    @Expose
    @SerializedName("dispatchDate")
    public Long dispatchDate;

    @Expose
    @SerializedName("agentId")
    public String agentId;

    @Expose
    @SerializedName("status")
    public Integer status;

    /**
     * The key must stay spelled exactly as the JSON sends it; the getter below keeps the same
     * spelling.
     */
    @Expose
    @SerializedName("payamentStatus")
    public Integer payamentStatus;

    /**
     * orderAmount, dispatchAmount, totalAmount and outstandingAmount are stored as sent, and none
     * is derived from the others. A caller that sums or compares them must null-check each first.
     */
    @Expose
    @SerializedName("orderAmount")
    public Double orderAmount;

    @Expose
    @SerializedName("dispatchAmount")
    public Double dispatchAmount;

    @Expose
    @SerializedName("totalAmount")
    public Double totalAmount;

    @Expose
    @SerializedName("outstandingAmount")
    public Double outstandingAmount;

    //delivery info
    @Expose
    @SerializedName("deliveredDate")
    public Long deliveredDate;

    /**
     * driverId is an Integer while the orderBy, orderFrom and orderTo ids are Strings, so they
     * cannot be compared without converting one side.
     */
    @Expose
    @SerializedName("driverId")
    public Integer driverId;

    @Expose
    @SerializedName("orderToName")
    public String orderToName;

    @Expose
    @SerializedName("orderTo")
    public String orderTo;

    @Expose
    @SerializedName("imagePath")
    public String imagePath;

    @Expose
    @SerializedName("remarks")
    public String remarks;

    @Expose
    @SerializedName("orderByName")
    public String orderByName;

    @Expose
    @SerializedName("orderFromName")
    public String orderFromName;

    @Expose
    @SerializedName("adminId")
    public String adminId;

    /**
     * These getters return the boxed fields, so numeric ones yield null when the key was missing,
     * and unboxing such a result throws.
     */
    public String getAdminId() {
        return adminId;
    }

    public String getAgentId() {
        return agentId;
    }

    public Long getDeliveredDate() {
        return deliveredDate;
    }

    public Double getDispatchAmount() {
        return dispatchAmount;
    }

    public Long getDispatchDate() {
        return dispatchDate;
    }

    public Integer getDriverId() {
        return driverId;
    }

    public Integer getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public Double getOrderAmount() {
        return orderAmount;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public String getOrderByName() {
        return orderByName;
    }

    public Long getOrderDate() {
        return orderDate;
    }

    public String getOrderFrom() {
        return orderFrom;
    }

    public String getOrderFromName() {
        return orderFromName;
    }

    public Long getOrderTime() {
        return orderTime;
    }

    public String getOrderTo() {
        return orderTo;
    }

    public String getOrderToName() {
        return orderToName;
    }

    public Double getOutstandingAmount() {
        return outstandingAmount;
    }

    public Integer getPayamentStatus() {
        return payamentStatus;
    }

    public String getPurchaseOrderId() {
        return purchaseOrderId;
    }

    public String getRemarks() {
        return remarks;
    }

    public Integer getStatus() {
        return status;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }
}
