/*
 * Gson-mapped bean pairing an agent id string with two int fields, an app id and a version number,
 * each bound to its JSON key.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserAppUpdateModel {

 @Expose
 @SerializedName("appId")
 private int appId;

 @Expose
 @SerializedName("agentId")
 private String agentId;

 @Expose
 @SerializedName("versionNum")
 private int versionNum;

 public UserAppUpdateModel() {
 }

 /**
  * The agent id comes first even though appId is the first field. Both following arguments are
  * int, so appId and versionNum are easy to swap at a call site.
  */
 public UserAppUpdateModel(String mAgentId, int appId, int versionNum) {
  this.appId = appId;
  this.agentId = mAgentId;
  this.versionNum = versionNum;
 }

 public String getAgentId() {
  return agentId;
 }

 public int getAppId() {
  return appId;
 }

 public int getVersionNum() {
  return versionNum;
 }

 public void setAgentId(String agentId) {
  this.agentId = agentId;
 }

 public void setAppId(int appId) {
  this.appId = appId;
 }

 public void setVersionNum(int versionNum) {
  this.versionNum = versionNum;
 }
}
