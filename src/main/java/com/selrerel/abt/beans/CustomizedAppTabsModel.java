/*
 * Tab entry decoded from JSON that pairs moduleId and moduleName with updatedModuleName. Every
 * field is public and nullable, so an absent key leaves null.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomizedAppTabsModel {

    @Expose
    @SerializedName(value = "id")
    public Integer id;
    @Expose
    @SerializedName(value = "moduleId")
    public Integer moduleId;
    @Expose
    @SerializedName(value = "moduleName")
    public String moduleName;
    @Expose
    @SerializedName(value = "updatedModuleName")
    public String updatedModuleName;


}
