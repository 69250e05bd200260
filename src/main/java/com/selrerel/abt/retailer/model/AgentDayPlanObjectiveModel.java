/*
 * An objective entry as parsed by Gson: the objective id and name, plus the dynamic forms listed
 * under reports. AgentTourPlanModel holds a list of these in tourPlanObjectives.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.selrerel.abt.dynamic_form.model.DynamicFormListModel;

import java.util.List;

public class AgentDayPlanObjectiveModel {

    public int tableId;


  /**
   * id and objectiveId are separate JSON keys; getId returns the first and getObjectiveId the
   * second.
   */
  @Expose
  @SerializedName("id")
  public Integer id;

  @Expose
  @SerializedName("updatedTime")
  public Long updatedTime;

  @Expose
  @SerializedName("adminId")
  public String adminId;

  @Expose
  @SerializedName("isActive")
  public Integer isActive;

  @Expose
  @SerializedName("objectiveId")
  public Integer objectiveId;

  @Expose
  @SerializedName("objectiveName")
  public String objectiveName;

  /**
   * Unlike the other fields, reports has no getter or setter and is reached directly. It is null
   * when the key is missing.
   */
  @Expose
  @SerializedName("reports")
  public List<DynamicFormListModel> reports = null;


    public String getAdminId() {
        return adminId;
    }

    public Integer getId() {
        return id;
    }

    public Integer getIsActive() {
        return isActive;
    }

    public Integer getObjectiveId() {
        return objectiveId;
    }

    public String getObjectiveName() {
        return objectiveName;
    }

    public Long getUpdatedTime() {
        return updatedTime;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }

    public void setObjectiveId(Integer objectiveId) {
        this.objectiveId = objectiveId;
    }

    public void setObjectiveName(String objectiveName) {
        this.objectiveName = objectiveName;
    }

    public void setUpdatedTime(Long updatedTime) {
        this.updatedTime = updatedTime;
    }
}
