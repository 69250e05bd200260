/*
 * Gson-mapped attendance record for one agent, with the agent's id and name and a city name.
 * Punch-in and punch-out are each given as separate date and time strings, a Long and a location.
 * The record also holds a punch-out type and the total working time, stored both as a Long and as
 * a string. Every field has only a plain getter and setter and nothing is computed here, so any
 * consistency between the fields depends on whoever fills them.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WorkHourAttendanceModel {

 @Expose
 @SerializedName("agentId")
 private String agentId;

 @Expose
 @SerializedName("agentName")
 private String agentName;

 @Expose
 @SerializedName("cityName")
 private String cityName;

 /**
  * The JSON key is spelled attedanceType, matching the field. Changing only one of the two
  * spellings would break the mapping.
  */
 @Expose
 @SerializedName("attedanceType")
 private String attedanceType;

 @Expose
 @SerializedName("punchInDate")
 private String punchInDate;

 @Expose
 @SerializedName("punchInTime")
 private String punchInTime;

 /**
  * A boxed Long, so it is null rather than 0 when the JSON leaves it out, unlike punchOutType.
  */
 @Expose
 @SerializedName("punchInDateTime")
 private Long punchInDateTime;

 @Expose
 @SerializedName("punchInLocation")
 private String punchInLocation;

 @Expose
 @SerializedName("punchOutDate")
 private String punchOutDate;

 @Expose
 @SerializedName("punchOutTime")
 private String punchOutTime;

 @Expose
 @SerializedName("punchOutDateTime")
 private Long punchOutDateTime;

 /**
  * A primitive int, so a missing or null key leaves it at 0, and 0 cannot be told apart from an
  * absent value.
  */
 @Expose
 @SerializedName("punchOutType")
 private int punchOutType;

 @Expose
 @SerializedName("punchOutLocation")
 private String punchOutLocation;

 /**
  * Stored as received alongside the workingHours string. The class never derives either one from
  * the other or from the punch times.
  */
 @Expose
 @SerializedName("totalWorkingTime")
 private Long totalWorkingTime;

 @Expose
 @SerializedName("workingHours")
 private String workingHours;

 public String getAgentId() {
  return agentId;
 }

 public String getAgentName() {
  return agentName;
 }

 public String getAttedanceType() {
  return attedanceType;
 }

 public String getCityName() {
  return cityName;
 }

 public String getPunchInDate() {
  return punchInDate;
 }

 public Long getPunchInDateTime() {
  return punchInDateTime;
 }

 public String getPunchInLocation() {
  return punchInLocation;
 }

 public String getPunchInTime() {
  return punchInTime;
 }

 public String getPunchOutDate() {
  return punchOutDate;
 }

 public Long getPunchOutDateTime() {
  return punchOutDateTime;
 }

 public String getPunchOutLocation() {
  return punchOutLocation;
 }

 public String getPunchOutTime() {
  return punchOutTime;
 }

 public int getPunchOutType() {
  return punchOutType;
 }

 public Long getTotalWorkingTime() {
  return totalWorkingTime;
 }

 public String getWorkingHours() {
  return workingHours;
 }

 public void setAgentId(String agentId) {
  this.agentId = agentId;
 }

 public void setAgentName(String agentName) {
  this.agentName = agentName;
 }

 public void setAttedanceType(String attedanceType) {
  this.attedanceType = attedanceType;
 }

 public void setCityName(String cityName) {
  this.cityName = cityName;
 }

 public void setPunchInDate(String punchInDate) {
  this.punchInDate = punchInDate;
 }

 public void setPunchInDateTime(Long punchInDateTime) {
  this.punchInDateTime = punchInDateTime;
 }

 public void setPunchInLocation(String punchInLocation) {
  this.punchInLocation = punchInLocation;
 }

 public void setPunchInTime(String punchInTime) {
  this.punchInTime = punchInTime;
 }

 public void setPunchOutDate(String punchOutDate) {
  this.punchOutDate = punchOutDate;
 }

 public void setPunchOutDateTime(Long punchOutDateTime) {
  this.punchOutDateTime = punchOutDateTime;
 }

 public void setPunchOutLocation(String punchOutLocation) {
  this.punchOutLocation = punchOutLocation;
 }

 public void setPunchOutTime(String punchOutTime) {
  this.punchOutTime = punchOutTime;
 }

 public void setPunchOutType(int punchOutType) {
  this.punchOutType = punchOutType;
 }

 public void setTotalWorkingTime(Long totalWorkingTime) {
  this.totalWorkingTime = totalWorkingTime;
 }

 public void setWorkingHours(String workingHours) {
  this.workingHours = workingHours;
 }
}
