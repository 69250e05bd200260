/*
 * Maps one outlet type entry: the outletTypeId and outletSubTypeId ids, an Integer type and its
 * typeName. It has no methods, so callers read the fields directly.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserOutletTypeInfoModel {

    @Expose
    @SerializedName("outletTypeId")
    public Integer outletTypeId;
    @Expose
    @SerializedName("outletSubTypeId")
    public Integer outletSubTypeId;
    @Expose
    @SerializedName("type")
    public Integer type;
    @Expose
    @SerializedName("typeName")
    public String typeName;

}
