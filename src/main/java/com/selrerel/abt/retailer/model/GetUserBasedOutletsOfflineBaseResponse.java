/*
 * Gson wrapper for the user-based outlets response: one data object that bundles several lists,
 * alongside status and message.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetUserBasedOutletsOfflineBaseResponse {

  @Expose
  @SerializedName("status")
  public Boolean status;

  @Expose
  @SerializedName("message")
  public String message;

  @Expose
  @SerializedName("data")
  public GetUserBasedOutletsOfflineDataModel data;

}
