/*
 * Gson binding for one PCB entry with its number and type. EngrId, Id, Message and Type are
 * capitalized keys while pcbno is not, and Gson needs that exact casing.
 */
package com.selrerel.abt.parts_inventory.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EngineerPCBListModel {

    @SerializedName("EngrId")
    @Expose
    public Integer engrId;
    @SerializedName("Id")
    @Expose
    public Integer id;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("pcbno")
    @Expose
    public String pcbno;
    @SerializedName("Type")
    @Expose
    public String type;
}
