package com.selrerel.abt.retailer_module.model;

import json.Expose;
import json.JsonKeyName;

/**
 * One pending payment row for a retail order. Every numeric field is boxed, so a field missing
 * from the response reads as null rather than zero, and callers must check for null before
 * unboxing.
 */
public class PendingRetailOrderPaymentsModel {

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
    @JsonKeyName("status")
    public Integer status;
    @Expose
    @JsonKeyName("orderAmount")
    public Double orderAmount;
    @Expose
    @JsonKeyName("dispatchAmount")
    public Double dispatchAmount;
    @Expose
    @JsonKeyName("imagePath")
    public String imagePath;
    /**
     * Order, dispatch and delivered dates are held as Long values whose unit is not fixed by this
     * class.
     */
    @Expose
    @JsonKeyName("orderDate")
    public Long orderDate;
    @Expose
    @JsonKeyName("orderTime")
    public Long orderTime;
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
    @JsonKeyName("orderByName")
    public String orderByName;
    @Expose
    @JsonKeyName("orderBy")
    public String orderBy;
    @Expose
    @JsonKeyName("dispatchDate")
    public Long dispatchDate;
    @Expose
    @JsonKeyName("deliveredDate")
    public Long deliveredDate;
    @Expose
    @JsonKeyName("purchaseOrderId")
    public String purchaseOrderId;
    @Expose
    @JsonKeyName("agentId")
    public String agentId;
    @Expose
    @JsonKeyName("driverId")
    public Integer driverId;
    /**
     * Amount still unpaid on this order.
     */
    @Expose
    @JsonKeyName("outstandingAmount")
    public Double outstandingAmount;
    /**
     * The key is spelled "payamentStatus" and the field, getter and key must all match it.
     * Correcting the spelling in only one place would stop the value from mapping.
     */
    @Expose
    @JsonKeyName("payamentStatus")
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
