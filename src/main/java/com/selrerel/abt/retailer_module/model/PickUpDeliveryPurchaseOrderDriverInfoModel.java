/*
 * Maps the driver details for a pick-up or delivery order from JSON: adminId, an Integer driverId,
 * driverName and driverNumber, plus vendor and vehicleNumber. Each getter only returns its public
 * field, so values are exactly what Gson parsed, and an absent key yields null.
 */
package com.selrerel.abt.retailer_module.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PickUpDeliveryPurchaseOrderDriverInfoModel {

    @Expose
    @SerializedName("adminId")
    public String adminId;
    /**
     * driverId is an Integer while adminId is a String, so comparing identifiers across these
     * fields needs a conversion.
     */
    @Expose
    @SerializedName("driverId")
    public Integer driverId;
    @Expose
    @SerializedName("driverName")
    public String driverName;
    @Expose
    @SerializedName("vendor")
    public String vendor;
    @Expose
    @SerializedName("vehicleNumber")
    public String vehicleNumber;
    @Expose
    @SerializedName("driverNumber")
    public String driverNumber;


    public String getAdminId() {
        return adminId;
    }

    public Integer getDriverId() {
        return driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getVendor() {
        return vendor;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public String getDriverNumber() {
        return driverNumber;
    }
}
