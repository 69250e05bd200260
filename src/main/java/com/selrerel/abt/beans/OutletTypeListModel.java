/*
 * Holds one outlet-type entry from JSON with adminId, id, type and typeName, plus an outletTypeId
 * field, each filled by Gson from its annotated key.
 */
package com.selrerel.abt.beans;

public class OutletTypeListModel {
    @com.google.gson.annotations.SerializedName("adminId")
    @com.google.gson.annotations.Expose
    public String adminId;

    @com.google.gson.annotations.SerializedName("id")
    @com.google.gson.annotations.Expose
    public Integer id;

    @com.google.gson.annotations.SerializedName("type")
    @com.google.gson.annotations.Expose
    public Integer type;

    @com.google.gson.annotations.SerializedName("typeName")
    @com.google.gson.annotations.Expose
    public String typeName;

    /**
     * Has no getter, so code reads it through the public field. It stays null when the JSON lacks
     * the key.
     */
    @com.google.gson.annotations.SerializedName("outletTypeId")
    @com.google.gson.annotations.Expose
    public Integer outletTypeId;

    public String getAdminId() {
        return adminId;
    }

    public Integer getId() {
        return id;
    }

    public Integer getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }
}
