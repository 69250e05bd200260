/*
 * Sub-status entry decoded from JSON, with public id, status, subStatusName and updatedTime fields
 * that are all nullable.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClientSubStatusModel {
    @Expose
    @SerializedName(value = "id")
    public Integer id;
    @Expose
    @SerializedName(value = "status")
    public Integer status;
    @Expose
    @SerializedName(value = "subStatusName")
    public String subStatusName;
    @Expose
    @SerializedName(value = "updatedTime")
    public Long updatedTime;

    /**
     * Returns only subStatusName, so any view that renders items through toString shows the name,
     * and a missing name yields null.
     */
    @Override
    public String toString() {
        return subStatusName;
    }
}
