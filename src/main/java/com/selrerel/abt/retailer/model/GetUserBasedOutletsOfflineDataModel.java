/*
 * Bundle of lists delivered in one response: checklist reports, routes, outlet types, store
 * details, products and dynamic reports. Gson parses each list into its own model type.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.selrerel.abt.beans.GetOutletTypesModel;
import com.selrerel.abt.beans.RoutesModel;
import com.selrerel.abt.dynamic_form.model.InputDataDynamicForm2Model;
import com.selrerel.abt.fragments.checklist_report.model.GetCheckListDataModel;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormMappedOutletsModel;

import java.util.List;

public class GetUserBasedOutletsOfflineDataModel {

  /**
   * Each list is null rather than empty when its key is absent, so each one needs its own null
   * check before iterating.
   */
  @Expose
  @SerializedName("checkListReports")
  public List<GetCheckListDataModel> checkListReports = null;

  @Expose
  @SerializedName("routesList")
  public List<RoutesModel> routesList = null;

  @Expose
  @SerializedName("outletTypes")
  public List<GetOutletTypesModel> outletTypes = null;

  @Expose
  @SerializedName("storeDetails")
  public List<AddScheduleTaskFormMappedOutletsModel> storeDetails = null;

  @Expose
  @SerializedName("productsDetails")
  public List<RetailerProductsListModel> productsDetails = null;

  @Expose
  @SerializedName("dynamicReports")
  public List<InputDataDynamicForm2Model> dynamicReports = null;

}
