/*
 * Maps one retail order row that includes payment fields. It holds the parties (orderFrom, orderTo
 * and their display names), amounts, Long date and time values, references such as agentId and
 * driverId, and two Integer status codes. Fields are public and each getter only returns its
 * field, with no setters, so the object is filled by Gson or by direct field writes. Every field
 * is boxed, so any getter may return null when its key is absent.
 */
package com.selrerel.abt.retailer_module.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PendingRetailOrderPaymentsModel {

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
    /**
     * An Integer code kept apart from payamentStatus; this class gives no meaning to either value.
     */
    @Expose
    @SerializedName("status")
    public Integer status;
    @Expose
    @SerializedName("orderAmount")
    public Double orderAmount;
    @Expose
    @SerializedName("dispatchAmount")
    public Double dispatchAmount;
    @Expose
    @SerializedName("imagePath")
    public String imagePath;
    /**
     * Dates and times arrive as Long numbers and are kept unconverted; any formatting is up to the
     * caller.
     */
    @Expose
    @SerializedName("orderDate")
    public Long orderDate;
    @Expose
    @SerializedName("orderTime")
    public Long orderTime;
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
    @SerializedName("orderByName")
    public String orderByName;
    @Expose
    @SerializedName("orderBy")
    public String orderBy;
    @Expose
    @SerializedName("dispatchDate")
    public Long dispatchDate;
    @Expose
    @SerializedName("deliveredDate")
    public Long deliveredDate;
    @Expose
    @SerializedName("purchaseOrderId")
    public String purchaseOrderId;
    @Expose
    @SerializedName("agentId")
    public String agentId;
    @Expose
    @SerializedName("driverId")
    public Integer driverId;
    /**
     * Taken from the JSON as given; it is not derived here from totalAmount or orderAmount.
     */
    @Expose
    @SerializedName("outstandingAmount")
    public Double outstandingAmount;
    @Expose
    @SerializedName("payamentStatus")
    public Integer payamentStatus;

    public Integer getId() {
        return id;
    }

    public String getAdminId() {
        return adminId;
    }

    public String getOrderFrom() {
        return orderFrom;
    }

    public String getOrderTo() {
        return orderTo;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public Integer getStatus() {
        return status;
    }

    public Double getOrderAmount() {
        return orderAmount;
    }

    public Double getDispatchAmount() {
        return dispatchAmount;
    }

    public String getImagePath() {
        return imagePath;
    }

    public Long getOrderDate() {
        return orderDate;
    }

    public Long getOrderTime() {
        return orderTime;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getOrderFromName() {
        return orderFromName;
    }

    public String getOrderToName() {
        return orderToName;
    }

    public String getOrderByName() {
        return orderByName;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public Long getDispatchDate() {
        return dispatchDate;
    }

    public Long getDeliveredDate() {
        return deliveredDate;
    }

    public String getPurchaseOrderId() {
        return purchaseOrderId;
    }

    public String getAgentId() {
        return agentId;
    }

    public Integer getDriverId() {
        return driverId;
    }

    public Double getOutstandingAmount() {
        return outstandingAmount;
    }

    public Integer getPayamentStatus() {
        return payamentStatus;
    }
}
