/*
 * Request body carrying one serial code under the JSON key SerialCode.
 */
package com.selrerel.abt.parts_inventory.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitDalnoLiaRevenueDetailsModel {

    @Expose
    @SerializedName("SerialCode")
    public String serialCode;
}
