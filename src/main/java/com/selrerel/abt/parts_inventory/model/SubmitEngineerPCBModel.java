/*
 * Request body selecting PCB data by engineer, model and component ids.
 */
package com.selrerel.abt.parts_inventory.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitEngineerPCBModel {

    @Expose
    @SerializedName("engrid")
    public Integer engrid;

    @Expose
    @SerializedName("modelid")
    public Integer modelid;

    /**
     * Unlike SubmitEngineerComponentDetailsModel, stateid is a String here, so it is sent as a
     * JSON string.
     */
    @Expose
    @SerializedName("stateid")
    public String stateid;

    @Expose
    @SerializedName("compid")
    public Integer compid;


}
