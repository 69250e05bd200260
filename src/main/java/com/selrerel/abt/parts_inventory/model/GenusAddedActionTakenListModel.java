/*
 * Gson binding for one recorded action-taken row: action id and text, component code, description
 * and id, quantity, amount, row id and message.
 */
package com.selrerel.abt.parts_inventory.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenusAddedActionTakenListModel {

    @SerializedName("actID")
    @Expose
    public Integer actID;
    /**
     * The JSON key is spelled actonTaken, and Gson fills the field only if the annotation keeps
     * that exact spelling.
     */
    @SerializedName("actonTaken")
    @Expose
    public String actonTaken;
    @SerializedName("amount")
    @Expose
    public Integer amount;
    @SerializedName("compCode")
    @Expose
    public String compCode;
    @SerializedName("compDesc")
    @Expose
    public String compDesc;
    @SerializedName("compID")
    @Expose
    public Integer compID;
    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("qnty")
    @Expose
    public Integer qnty;
}
