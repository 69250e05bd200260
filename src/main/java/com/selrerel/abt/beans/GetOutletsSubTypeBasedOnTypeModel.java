/*
 * Holds one sub-type entry from the JSON data list. It has no accessors, so code reads the public
 * fields directly, and an absent key leaves its boxed field null rather than zero.
 */
package com.selrerel.abt.beans;

public class GetOutletsSubTypeBasedOnTypeModel {
    @com.google.gson.annotations.SerializedName("id")
    @com.google.gson.annotations.Expose
    public Integer id;
    @com.google.gson.annotations.SerializedName("name")
    @com.google.gson.annotations.Expose
    public String name;
    @com.google.gson.annotations.SerializedName("outletId")
    @com.google.gson.annotations.Expose
    public String outletId;
    @com.google.gson.annotations.SerializedName("warrantyDays")
    @com.google.gson.annotations.Expose
    public Integer warrantyDays;


}
