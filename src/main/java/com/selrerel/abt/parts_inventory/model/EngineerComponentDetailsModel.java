/*
 * Gson binding for one component record: code, description, id, part type and subtype, two integer
 * quantities and a message.
 */
package com.selrerel.abt.parts_inventory.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EngineerComponentDetailsModel {

    @SerializedName("compCode")
    @Expose
    public String compCode;
    @SerializedName("compDesc")
    @Expose
    public String compDesc;
    @SerializedName("compId")
    @Expose
    public Integer compId;
    /**
     * Gson matches keys case-sensitively, so engDfQnty and engqnty must keep their exact spelling
     * and casing to be filled.
     */
    @SerializedName("engDfQnty")
    @Expose
    public Integer engDfQnty;
    @SerializedName("engqnty")
    @Expose
    public Integer engqnty;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("partSubType")
    @Expose
    public String partSubType;
    @SerializedName("partType")
    @Expose
    public String partType;
}
