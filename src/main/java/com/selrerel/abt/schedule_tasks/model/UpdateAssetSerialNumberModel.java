/*
 * Carries an asset id, its new serial number and an admin id as a Gson-mapped object; the
 * constructor sets all three fields in one call, and none of them is checked for null.
 */
package com.selrerel.abt.schedule_tasks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateAssetSerialNumberModel {

    @Expose
    @SerializedName(value = "id")
    public Integer id;
    @Expose
    @SerializedName(value = "serialNumber")
    public String serialNumber;
    @Expose
    @SerializedName(value = "adminId")
    public String adminId;

    public UpdateAssetSerialNumberModel(Integer id, String serialNumber, String adminId) {
        this.id = id;
        this.serialNumber = serialNumber;
        this.adminId = adminId;
    }
}
