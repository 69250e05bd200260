/*
 * Holds one id and name pair parsed from JSON, read through its public fields.
 */
package com.selrerel.abt.beans;

public class LeaveTypesModel {
    @com.google.gson.annotations.SerializedName("id")
    @com.google.gson.annotations.Expose
    public Integer id;
    @com.google.gson.annotations.SerializedName("name")
    @com.google.gson.annotations.Expose
    public String name;

}
