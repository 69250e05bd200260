/*
 * Gson binding for a response with capitalized keys. ServiceCharge is typed as a List of Object,
 * so Gson fills it with generic maps, lists, strings and doubles, not typed objects.
 */
package com.selrerel.abt.parts_inventory.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenusRevenueDetailsBaseModel {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("Success")
    @Expose
    public Integer success;
    @SerializedName("ServiceCharge")
    @Expose
    public List<Object> serviceCharge = null;
}
