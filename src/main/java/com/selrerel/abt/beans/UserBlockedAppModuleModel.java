/*
 * Gson-mapped bean with public boxed fields for a row id, a module id and a module name. Each
 * stays null when its key is absent.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserBlockedAppModuleModel {

    @Expose
    @SerializedName("id")
    public Integer id;

    @Expose
    @SerializedName("moduleId")
    public Integer moduleId;

    @Expose
    @SerializedName("moduleName")
    public String moduleName;
}
