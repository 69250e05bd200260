/*
 * Gson binding for one inventory row. It holds engineer, state, service user, model and part ids
 * and descriptions, the part serial number, status and type, two quantities, two prices and a
 * success code.
 */
package com.selrerel.abt.parts_inventory.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenusInventoryViewDataModel {

    @SerializedName("compID")
    @Expose
    public Integer compID;
    /**
     * dqty and gqty are separate integer quantities; each is null when its key is missing, so
     * check for null before unboxing.
     */
    @SerializedName("dqty")
    @Expose
    public Integer dqty;
    @SerializedName("engrID")
    @Expose
    public Integer engrID;
    @SerializedName("gqty")
    @Expose
    public Integer gqty;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("modelCode")
    @Expose
    public String modelCode;
    @SerializedName("modelDescription")
    @Expose
    public String modelDescription;
    @SerializedName("modelID")
    @Expose
    public Integer modelID;
    /**
     * Prices are Integer, so a JSON value with a fractional part makes Gson throw during parsing
     * instead of storing it.
     */
    @SerializedName("nonRepairablePrice")
    @Expose
    public Integer nonRepairablePrice;
    @SerializedName("partCode")
    @Expose
    public String partCode;
    @SerializedName("partDescription")
    @Expose
    public String partDescription;
    @SerializedName("partSerialNumber")
    @Expose
    public String partSerialNumber;
    @SerializedName("partStatus")
    @Expose
    public String partStatus;
    @SerializedName("partType")
    @Expose
    public String partType;
    @SerializedName("repairablePrice")
    @Expose
    public Integer repairablePrice;
    @SerializedName("stateID")
    @Expose
    public Integer stateID;
    /**
     * Each Integer here stays null when its key is missing.
     */
    @SerializedName("success")
    @Expose
    public Integer success;
    @SerializedName("svcUserid")
    @Expose
    public Integer svcUserid;
}
