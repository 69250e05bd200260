/*
 * Gson binding for one action-taken entry: the JSON keys actionId, actionName, compRequired and
 * message map onto public fields, which are boxed or String so a missing key leaves them null.
 */
package com.selrerel.abt.parts_inventory.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActionTakenGenusDataListModel {

    @SerializedName("actionId")
    @Expose
    public Integer actionId;

    @SerializedName("actionName")
    @Expose
    public String actionName;

    @SerializedName("compRequired")
    @Expose
    public String compRequired;


    @SerializedName("message")
    @Expose
    public String message;
}
