package com.selrerel.abt.retailer_module.model;

import json.Expose;
import json.JsonKeyName;

/**
 * Driver and vehicle details for a pickup or delivery order. driverId is boxed, so it reads as
 * null when the key is absent.
 */
public class PickUpDeliveryPurchaseOrderDriverInfoModel {

    @Expose
    @JsonKeyName("adminId")
    public String adminId;
    @Expose
    @JsonKeyName("driverId")
    public Integer driverId;
    @Expose
    @JsonKeyName("driverName")
    public String driverName;
    @Expose
    @JsonKeyName("vendor")
    public String vendor;
    @Expose
    @JsonKeyName("vehicleNumber")
    public String vehicleNumber;
    /**
     * driverNumber is held as a String, so leading zeros and symbols are kept.
     */
    @Expose
    @JsonKeyName("driverNumber")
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
