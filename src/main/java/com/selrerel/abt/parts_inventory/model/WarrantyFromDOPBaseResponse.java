/*
 * Response body read by Gson with a status string and a display string.
 */
package com.selrerel.abt.parts_inventory.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WarrantyFromDOPBaseResponse {

    @Expose
    @SerializedName("status")
    public String status;

    @Expose
    @SerializedName("display")
    public String display;

}
