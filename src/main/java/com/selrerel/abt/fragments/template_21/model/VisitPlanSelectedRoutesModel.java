/*
 * Gson data holder naming one agent and the routes chosen for it. It goes to and from JSON under
 * the keys agentId and routeIds.
 */
package com.selrerel.abt.fragments.template_21.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VisitPlanSelectedRoutesModel {

	public VisitPlanSelectedRoutesModel() {
	}

	public VisitPlanSelectedRoutesModel(String agentId, List<Integer> routeIds) {
		this.agentId = agentId;
		// Stores the caller's list reference itself, so later changes to that list show in this
		// object.
		this.routeIds = routeIds;
	}

	public String getAgentId() {
		return agentId;
	}

	public List<Integer> getRouteIds() {
		return routeIds;
	}

	@Expose
	@SerializedName("agentId")
	private String agentId;
	/**
	 * Stays null until set, and Gson leaves a null list out of its JSON by default.
	 */
	@Expose
	@SerializedName("routeIds")
	private List<Integer> routeIds = null;

	public void setAgentId(String agentId) {
		this.agentId = agentId;
	}

	public void setRouteIds(List<Integer> routeIds) {
		this.routeIds = routeIds;
	}

}
