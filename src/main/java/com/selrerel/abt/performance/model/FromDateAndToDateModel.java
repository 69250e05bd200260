/*
 * Request body giving an agent id and a date range, all as strings, so the date format is whatever
 * the caller puts in.
 */
package com.selrerel.abt.performance.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FromDateAndToDateModel {

  @Expose
  @SerializedName("agentId")
  public String agentId;

  @Expose
  @SerializedName("fromDate")
  public String fromDate;

  @Expose
  @SerializedName("toDate")
  public String toDate;

}
