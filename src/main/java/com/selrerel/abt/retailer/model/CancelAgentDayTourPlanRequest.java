/*
 * Request body with an agent id and a record id, filled through the setters or the public fields
 * and written to JSON by Gson.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CancelAgentDayTourPlanRequest {

  @Expose
  @SerializedName("agentId")
  public String agentId;

  @Expose
  @SerializedName("id")
  public Integer id;

  public String getAgentId() {
    return agentId;
  }

  public Integer getId() {
    return id;
  }

  public void setAgentId(String agentId) {
    this.agentId = agentId;
  }

  public void setId(Integer id) {
    this.id = id;
  }
}
