/*
 * Gson binding for an update reply: msg text, an integer status, the unit serial number and a
 * warranty value kept as text.
 */
package com.selrerel.abt.parts_inventory.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenusUpdateDOPBaseModel {

    @SerializedName("msg")
    @Expose
    public String msg;
    @SerializedName("status")
    @Expose
    public Integer status;
    @SerializedName("unitSerialNo")
    @Expose
    public String unitSerialNo;
    @SerializedName("warranty")
    @Expose
    public String warranty;
}
