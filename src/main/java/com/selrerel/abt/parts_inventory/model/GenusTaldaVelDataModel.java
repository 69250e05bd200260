/*
 * Gson binding for one issued-part record: engineer, component, model, part, state, service user
 * and transaction ids, with descriptions, part type, quantity, message and success code.
 */
package com.selrerel.abt.parts_inventory.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenusTaldaVelDataModel {

    @SerializedName("compID")
    @Expose
    public Integer compID;
    @SerializedName("engrID")
    @Expose
    public Integer engrID;
    /**
     * Kept as a String, so Gson does no date parsing, and any value the server sends is stored as
     * is.
     */
    @SerializedName("issuedOn")
    @Expose
    public String issuedOn;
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
    @SerializedName("partCode")
    @Expose
    public String partCode;
    @SerializedName("partDescription")
    @Expose
    public String partDescription;
    @SerializedName("partType")
    @Expose
    public String partType;
    /**
     * The quantity is boxed, so a missing key leaves null rather than 0.
     */
    @SerializedName("qty")
    @Expose
    public Integer qty;
    @SerializedName("stateID")
    @Expose
    public Integer stateID;
    @SerializedName("success")
    @Expose
    public Integer success;
    @SerializedName("svcUserid")
    @Expose
    public Integer svcUserid;
    @SerializedName("transID")
    @Expose
    public Integer transID;
}
