/*
 * Request body selecting component details by engineer, model and state ids plus a type string.
 */
package com.selrerel.abt.parts_inventory.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitEngineerComponentDetailsModel {

    @Expose
    @SerializedName("engrid")
    public Integer engrid;

    @Expose
    @SerializedName("modelid")
    public Integer modelid;

    @Expose
    @SerializedName("stateid")
    public Integer stateid;

    /**
     * type is the only text field here; the three ids are boxed Integers that may be null.
     */
    @Expose
    @SerializedName("type")
    public String type;

}
