/*
 * One outlet type entry from Gson. It has its own id, outletType and outletTypeId as separate
 * Integer keys, a name, and a Long addTime.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OutletTypesModel {

    @Expose
    @SerializedName("id")
    public Integer id;

    @Expose
    @SerializedName("addTime")
    public Long addTime;

    @Expose
    @SerializedName("outletType")
    public Integer outletType;

    @Expose
    @SerializedName("outletTypeId")
    public Integer outletTypeId;

    @Expose
    @SerializedName("outletTypeName")
    public String outletTypeName;

}
