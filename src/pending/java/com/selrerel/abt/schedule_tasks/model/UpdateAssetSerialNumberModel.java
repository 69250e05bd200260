package com.selrerel.abt.schedule_tasks.model;

import stockreport.Expose;
import stockreport.JsonKeyName;

/**
 * Request body for updating an asset's serial number; each field is sent under the JSON key named
 * in its annotation.
 */
public class UpdateAssetSerialNumberModel {

    @Expose
    @JsonKeyName(value = "id")
    public Integer id;
    @Expose
    @JsonKeyName(value = "serialNumber")
    public String serialNumber;
    @Expose
    @JsonKeyName(value = "adminId")
    public String adminId;

    public UpdateAssetSerialNumberModel(Integer id, String serialNumber, String adminId) {
        this.id = id;
        this.serialNumber = serialNumber;
        this.adminId = adminId;
    }
}
