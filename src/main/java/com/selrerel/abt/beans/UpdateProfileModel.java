/*
 * Gson-mapped profile payload of five string fields, each tied to its JSON key by SerializedName.
 * It can be filled all at once through the five-argument constructor or one field at a time
 * through setters. The no-argument constructor leaves every field null.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateProfileModel {

 @Expose
 @SerializedName("mc_Id")
 private String mcId;

 @Expose
 @SerializedName("mc_Name")
 private String mcName;

 @Expose
 @SerializedName("mc_EmailId")
 private String mcEmailId;

 @Expose
 @SerializedName("mobileNumber")
 private String mobileNumber;

 @Expose
 @SerializedName("dob")
 private String dob;

 public UpdateProfileModel() {
 }

 /**
  * Arguments come in the same order as the fields. The third, named mEmailId, is stored into
  * mcEmailId, so it is sent under the mc_EmailId key.
  */
 public UpdateProfileModel(String mcId, String mcName, String mEmailId, String mobileNumber, String dob) {
  this.mcId = mcId;
  this.mcName = mcName;
  this.mcEmailId = mEmailId;
  this.mobileNumber = mobileNumber;
  this.dob = dob;
 }

 public String getDob() {
  return dob;
 }

 public String getMcEmailId() {
  return mcEmailId;
 }

 public String getMcId() {
  return mcId;
 }

 public String getMcName() {
  return mcName;
 }

 public String getMobileNumber() {
  return mobileNumber;
 }

 public void setDob(String dob) {
  this.dob = dob;
 }

 public void setMcEmailId(String mcEmailId) {
  this.mcEmailId = mcEmailId;
 }

 public void setMcId(String mcId) {
  this.mcId = mcId;
 }

 public void setMcName(String mcName) {
  this.mcName = mcName;
 }

 public void setMobileNumber(String mobileNumber) {
  this.mobileNumber = mobileNumber;
 }
}
