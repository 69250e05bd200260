/*
 * Holds driver and vehicle details read from JSON by Gson; the getters return the fields
 * unchanged, null where a key was absent.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PickUpDeliveryPurchaseOrderDriverInfoModel {
    @Expose
    @SerializedName("adminId")
    public String adminId;

    /**
     * driverId is numeric, while driverNumber is a String whose characters are kept exactly as
     * sent, with no numeric parsing.
     */
    @Expose
    @SerializedName("driverId")
    public Integer driverId;

    @Expose
    @SerializedName("driverName")
    public String driverName;

    @Expose
    @SerializedName("driverNumber")
    public String driverNumber;

    @Expose
    @SerializedName("vehicleNumber")
    public String vehicleNumber;

    @Expose
    @SerializedName("vendor")
    public String vendor;

    public String getAdminId() {
        return adminId;
    }

    public Integer getDriverId() {
        return driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverNumber() {
        return driverNumber;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public String getVendor() {
        return vendor;
    }
}
