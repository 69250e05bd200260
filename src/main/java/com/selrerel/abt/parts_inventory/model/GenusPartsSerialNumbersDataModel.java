/*
 * Gson binding for one PCB serial-number entry: the serial number and its type as text, a message
 * and an integer success code.
 */
package com.selrerel.abt.parts_inventory.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenusPartsSerialNumbersDataModel {
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("pcbSrNo")
    @Expose
    public String pcbSrNo;
    @SerializedName("pcbType")
    @Expose
    public String pcbType;
    @SerializedName("success")
    @Expose
    public Integer success;
}
