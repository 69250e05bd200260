/*
 * Groups the distributor list for one outlet id, as parsed by Gson. tableId has no annotation and
 * stays 0 until set.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PurchaseOrderDistributorListModel {

  public int tableId;

  @Expose
  @SerializedName("outletId")
  public String outletId;

  @Expose
  @SerializedName("distributorList")
  public List<RetailerDistributorListModel> distributorList = null;

}
