/*
 * Bundle of lists for purchase orders: reports, per-outlet products, outlets, per-outlet
 * distributors, tasks and order modules. Gson parses each list into its own model.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.selrerel.abt.client_outlet.model.GetClientDetailsDataModel;
import com.selrerel.abt.dynamic_form.model.DynamicFormListModel;
import com.selrerel.abt.schedule_tasks.model.AgentScheduleTasksByDateDataModel;

import java.util.List;

public class PurchaseOrderDetailsOfflineDataModel {

  @Expose
  @SerializedName("reportList")
  public List<DynamicFormListModel> reportList = null;

  /**
   * products and distributors are grouped per outlet; each entry holds an outletId and its own
   * inner list.
   */
  @Expose
  @SerializedName("products")
  public List<PurchaseOrderDetailsProductsModel> products = null;

  @Expose
  @SerializedName("outlets")
  public List<GetClientDetailsDataModel> outlets = null;

  @Expose
  @SerializedName("distributors")
  public List<PurchaseOrderDistributorListModel> distributors = null;

  @Expose
  @SerializedName("taskList")
  public List<AgentScheduleTasksByDateDataModel> taskList = null;

  @Expose
  @SerializedName("purchaseOrderModules")
  public List<RetailerPurchaseOrderListModel> purchaseOrderModules = null;

}
