/*
 * Holds one outlet-type entry that Gson reads from JSON, filling each field from the key named in
 * its SerializedName annotation. The fields are public and also have read-only getters. A key
 * missing from the JSON leaves its boxed field null.
 */
package com.selrerel.abt.beans;

public class GetOutletTypesModel {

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
