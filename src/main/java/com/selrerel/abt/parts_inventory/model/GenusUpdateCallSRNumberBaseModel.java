/*
 * Gson binding for the reply to a call serial-number update: call and SR numbers, product, msg
 * text and an integer status.
 */
package com.selrerel.abt.parts_inventory.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenusUpdateCallSRNumberBaseModel {

    @SerializedName("callsrno")
    @Expose
    public String callsrno;
    @SerializedName("msg")
    @Expose
    public String msg;
    @SerializedName("product")
    @Expose
    public String product;
    @SerializedName("srnumber")
    @Expose
    public String srnumber;
    @SerializedName("status")
    @Expose
    public Integer status;
}
