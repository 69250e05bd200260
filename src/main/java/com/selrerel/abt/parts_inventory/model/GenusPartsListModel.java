/*
 * Gson binding for one part in a parts list: id, code, description, type and subtype, plus a
 * message. Each field stays null if its key is missing.
 */
package com.selrerel.abt.parts_inventory.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenusPartsListModel {


    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("partCode")
    @Expose
    public String partCode;
    @SerializedName("partDesc")
    @Expose
    public String partDesc;
    @SerializedName("partID")
    @Expose
    public Integer partID;
    @SerializedName("partSubType")
    @Expose
    public String partSubType;
    @SerializedName("partType")
    @Expose
    public String partType;
}
