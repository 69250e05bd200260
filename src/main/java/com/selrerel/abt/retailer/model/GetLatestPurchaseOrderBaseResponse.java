/*
 * Gson response wrapper whose data is a single PurchaseOrdersDataModel object rather than a list,
 * alongside status and message.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetLatestPurchaseOrderBaseResponse {

  @Expose
  @SerializedName("status")
  public Boolean status;

  @Expose
  @SerializedName("message")
  public String message;

  @Expose
  @SerializedName("data")
  public PurchaseOrdersDataModel data;

}
