/*
 * Builds a retailer purchase order request for Gson: the agent placing it, location and address,
 * the ordering and receiving parties with their names, date, amount, remarks, an image path, the
 * line details and an isSet flag. The sixteen-argument constructor calls the fifteen-argument one
 * and then sets the flag, so both fill the other fourteen fields and the detail list the same way.
 * Getters cover the flag, the order fields and the details, but not the agent, location, address,
 * remarks or image path fields.
 */
package com.selrerel.abt.retailer_module.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitRetailerPurchaseOrder {

    @SerializedName("agentId")
    @Expose
    public String agentId;

    @SerializedName("agentName")
    @Expose
    public String agentName;

    /**
     * Serialized under the key langitude exactly as written, next to latitude; both are boxed, so
     * either may be null.
     */
    @SerializedName("langitude")
    @Expose
    public Double langitude;

    @SerializedName("latitude")
    @Expose
    public Double latitude;

    @SerializedName("address")
    @Expose
    public String address;

    @SerializedName("orderBy")
    @Expose
    public String orderBy;

    @SerializedName("orderFrom")
    @Expose
    public String orderFrom;

    @SerializedName("orderFromName")
    @Expose
    public String orderFromName;

    @SerializedName("orderTo")
    @Expose
    public String orderTo;

    @SerializedName("orderToName")
    @Expose
    public String orderToName;

    @SerializedName("orderDate")
    @Expose
    public String orderDate;

    @SerializedName("orderAmount")
    @Expose
    public Double orderAmount;

    @SerializedName("remarks")
    @Expose
    public String remarks;

    /**
     * Private int sent under the key isSet. It starts at 0 and changes only through setIsset or
     * the sixteen-argument constructor. As a primitive it is always written, never left out the
     * way null boxed fields are.
     */
    @SerializedName("isSet")
    @Expose
    private int isset = 0;

    public int getIsset() {
        return isset;
    }

    public void setIsset(int isset) {
        this.isset = isset;
    }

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
     * Returns the stored list itself, so changes made through it alter this order; it is null when
     * the empty constructor was used.
     */
    public List<SubmitRetailerPurchaseOrderDetailModel> getPurchaseOrderDetails() {
        return purchaseOrderDetails;
    }

    @SerializedName("imagePath")
    @Expose
    public String imagePath;

    /**
     * Declared after the getters but set like any other field; it stays null with the empty
     * constructor, and Gson then leaves the key out under default settings.
     */
    @SerializedName("purchaseOrderDetails")
    @Expose
    public List<SubmitRetailerPurchaseOrderDetailModel> purchaseOrderDetails = null;

    /**
     * Leaves the flag at 0 and every other field null, so the order can be filled field by field.
     */
    public SubmitRetailerPurchaseOrder() {
    }

    /**
     * Copies each argument into the field of the same name and keeps the given detail list by
     * reference. isset is not a parameter, so it keeps its initial 0.
     */
    public SubmitRetailerPurchaseOrder(String agentId, String agentName, Double langitude, Double latitude, String address, String orderBy, String orderFrom, String orderFromName, String orderTo, String orderToName, String orderDate, Double orderAmount, String remarks, String imagePath, List<SubmitRetailerPurchaseOrderDetailModel> purchaseOrderDetails) {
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
        this.purchaseOrderDetails = purchaseOrderDetails;
    }

    public SubmitRetailerPurchaseOrder(String agentId, String agentName, Double langitude, Double latitude, String address, String orderBy, String orderFrom, String orderFromName, String orderTo, String orderToName, String orderDate, Double orderAmount, String remarks, String imagePath, List<SubmitRetailerPurchaseOrderDetailModel> purchaseOrderDetails, int isset) {
        // Java requires the this(...) call to be the first statement, so the flag is set after all
        // other fields. Passing isset 1, for example, gives the same order as the fifteen-argument
        // form except that isSet is 1.
        this(agentId, agentName, langitude, latitude, address, orderBy, orderFrom, orderFromName, orderTo, orderToName, orderDate, orderAmount, remarks, imagePath, purchaseOrderDetails);
        this.isset = isset;
    }
}
