/*
 * Gson data holder for one visit-plan entry tying an agent, an outlet, a route and a plan date.
 * Each field is @Expose and @SerializedName under its own name, so it reads and writes JSON keys
 * of the same spelling. Callers either use the four-argument constructor or the empty one followed
 * by setters.
 */
package com.selrerel.abt.fragments.template_21.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveVisitPlanModel {
	/**
	 * Left empty so Gson or a caller can build the object first and fill it by setters; routeId
	 * stays 0 until set.
	 */
	public SaveVisitPlanModel() {
	}

	public SaveVisitPlanModel(String agentId, String outletId, int routeId, String planDateValue) {
		this.agentId = agentId;
		this.outletId = outletId;
		this.routeId = routeId;
		this.planDateValue = planDateValue;
	}

	public String getAgentId() {
		return agentId;
	}

	public String getOutletId() {
		return outletId;
	}

	public String getPlanDateValue() {
		return planDateValue;
	}

	@Expose
	@SerializedName("agentId")
	private String agentId;
	@Expose
	@SerializedName("outletId")
	private String outletId;
	@Expose
	@SerializedName("routeId")
	private int routeId;
	/**
	 * The plan date is kept as the string given; nothing here parses or checks its format.
	 */
	@Expose
	@SerializedName("planDateValue")
	private String planDateValue;

	public int getRouteId() {
		return routeId;
	}

	public void setAgentId(String agentId) {
		this.agentId = agentId;
	}

	public void setOutletId(String outletId) {
		this.outletId = outletId;
	}

	public void setPlanDateValue(String planDateValue) {
		this.planDateValue = planDateValue;
	}

	public void setRouteId(int routeId) {
		this.routeId = routeId;
	}

}
