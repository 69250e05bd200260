/*
 * Holds a name and outletId pair that Gson fills from the JSON keys of the same names. The class
 * has no methods.
 */
package com.selrerel.abt.fragments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssetOwnerListModel {

    @Expose
    @SerializedName(value = "name")
    public String name;

    @Expose
    @SerializedName(value = "outletId")
    public String outletId;

}
