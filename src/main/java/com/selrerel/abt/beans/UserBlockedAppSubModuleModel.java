/*
 * Gson-mapped bean with public boxed fields linking a sub-module's id and name to its module's id
 * and name, plus a row id and an integer status. Absent keys leave fields null.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserBlockedAppSubModuleModel {

 @Expose
 @SerializedName("id")
 public Integer id;

 @Expose
 @SerializedName("moduleId")
 public Integer moduleId;

 @Expose
 @SerializedName("status")
 public Integer status;

 @Expose
 @SerializedName("subModuleId")
 public Integer subModuleId;

 @Expose
 @SerializedName("moduleName")
 public String moduleName;

 @Expose
 @SerializedName("subModuleName")
 public String subModuleName;
}
