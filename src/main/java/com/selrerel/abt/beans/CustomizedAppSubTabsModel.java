/*
 * Sub-tab entry decoded from JSON, with public id, subModuleId, subModuleName and
 * updatedSubModuleName fields, each left null when its key is absent.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomizedAppSubTabsModel {
    @Expose
    @SerializedName(value = "id")
    public Integer id;
    @Expose
    @SerializedName(value = "subModuleId")
    public Integer subModuleId;
    @Expose
    @SerializedName(value = "subModuleName")
    public String subModuleName;
    @Expose
    @SerializedName(value = "updatedSubModuleName")
    public String updatedSubModuleName;


}
