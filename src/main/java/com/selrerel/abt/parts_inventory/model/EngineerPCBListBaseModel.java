/*
 * Gson binding for a response with capitalized keys mapped to lowercase fields: quantities, ids, a
 * message, a success code and a gdpcb list of PCB entries.
 */
package com.selrerel.abt.parts_inventory.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EngineerPCBListBaseModel {

    @SerializedName("DefQnty")
    @Expose
    public Integer defQnty;
    @SerializedName("EngrId")
    @Expose
    public Integer engrId;
    @SerializedName("GdQnty")
    @Expose
    public Integer gdQnty;
    @SerializedName("Id")
    @Expose
    public Integer id;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("Success")
    @Expose
    public Integer success;
    /**
     * Null rather than empty when the gdpcb key is missing.
     */
    @SerializedName("gdpcb")
    @Expose
    public List<EngineerPCBListModel> gdpcb = null;
}
