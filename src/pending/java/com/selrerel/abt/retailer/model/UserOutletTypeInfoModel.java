package com.selrerel.abt.retailer.model;

import json.Expose;
import json.JsonKeyName;

/**
 * One outlet type entry, carrying both the type and subtype ids plus a display name.
 */
public class UserOutletTypeInfoModel {

    @Expose
    @JsonKeyName("outletTypeId")
    public Integer outletTypeId;
    @Expose
    @JsonKeyName("outletSubTypeId")
    public Integer outletSubTypeId;
    @Expose
    @JsonKeyName("type")
    public Integer type;
    @Expose
    @JsonKeyName("typeName")
    public String typeName;

}
