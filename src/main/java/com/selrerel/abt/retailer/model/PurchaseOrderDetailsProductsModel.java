/*
 * Groups the product list for one outlet id, as parsed by Gson. tableId has no annotation and
 * stays 0 until set.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PurchaseOrderDetailsProductsModel {

  public int tableId;

  @Expose
  @SerializedName("outletId")
  public String outletId;

  @Expose
  @SerializedName("products")
  public List<RetailerProductsListModel> products = null;

}
