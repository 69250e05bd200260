/*
 * Gson binding for a recorded PCB replacement: amount, component id, the defective, new and user
 * PCB numbers as text, a row id and a message.
 */
package com.selrerel.abt.parts_inventory.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenusAddedPCBReplacedActionTakenModel {

    @SerializedName("amount")
    @Expose
    public Integer amount;
    /**
     * This key is lowercase compid, and Gson matching is case-sensitive.
     */
    @SerializedName("compid")
    @Expose
    public Integer compid;
    @SerializedName("defectivePCBNo")
    @Expose
    public String defectivePCBNo;
    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("newPCBNo")
    @Expose
    public String newPCBNo;
    @SerializedName("userPCBNo")
    @Expose
    public String userPCBNo;
}
