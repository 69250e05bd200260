/*
 * A tour plan as parsed by Gson: a name, a campaign and a status, lists of objectives and outlet
 * types, and many Integer switches such as isRoute, isVenue and isActivity. These switches arrive
 * as numbers rather than booleans.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AgentTourPlanModel {

  public int tableId;

  @Expose
  @SerializedName("status")
  public Integer status;

  @Expose
  @SerializedName("tourPlanObjectives")
  public List<AgentDayPlanObjectiveModel> tourPlanObjectives;

  @Expose
  @SerializedName("outletTypes")
  public List<OutletTypesModel> outletTypes;

  @Expose
  @SerializedName("planName")
  public String planName;

  @Expose
  @SerializedName("id")
  public Integer id;

  @Expose
  @SerializedName("adminId")
  public String adminId;

  /**
   * Each switch below is a boxed Integer that is null when its key is missing. Comparing with
   * Objects.equals(isRoute, 1) avoids the NullPointerException that unboxing a null would throw.
   */
  @Expose
  @SerializedName("isManager")
  public Integer isManager;

  @Expose
  @SerializedName("isObjective")
  public Integer isObjective;

  @Expose
  @SerializedName("isTaskType")
  public Integer isTaskType;

  /**
   * remarks is held as an Integer here, not as text.
   */
  @Expose
  @SerializedName("remarks")
  public Integer remarks;

  @Expose
  @SerializedName("lead")
  public Integer lead;

  @Expose
  @SerializedName("isRoute")
  public Integer isRoute;

  @Expose
  @SerializedName("taskCreationType")
  public Integer taskCreationType;

  @Expose
  @SerializedName("campaignName")
  public String campaignName;

  @Expose
  @SerializedName("isPlanTime")
  public Integer isPlanTime;

  @Expose
  @SerializedName("isOpportunity")
  public Integer isOpportunity;

  @Expose
  @SerializedName("isVisitType")
  public Integer isVisitType;

  @Expose
  @SerializedName("outletTypeSelection")
  public Integer outletTypeSelection;

  @Expose
  @SerializedName("campaignId")
  public Integer campaignId;

  @Expose
  @SerializedName("isVenue")
  public Integer isVenue;

  @Expose
  @SerializedName("isActivity")
  public Integer isActivity;

  @Expose
  @SerializedName("unplanned")
  public Integer unplanned;



}
