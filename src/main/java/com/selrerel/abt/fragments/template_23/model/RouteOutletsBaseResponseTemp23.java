/*
 * Response envelope holding a status flag, a message and a list of RouteOutletsTemp23Model items.
 * Its fields are private with setters, so besides Gson filling it, code can build or change one
 * directly.
 */
package com.selrerel.abt.fragments.template_23.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RouteOutletsBaseResponseTemp23 {
	@Expose
	@SerializedName("data")
	private List<RouteOutletsTemp23Model> data = null;
	@Expose
	@SerializedName("message")
	private String message;
	@Expose
	@SerializedName("status")
	private Boolean status;

	public List<RouteOutletsTemp23Model> getData() {
		return data;
	}

	public String getMessage() {
		return message;
	}

	public Boolean getStatus() {
		return status;
	}

	public void setData(List<RouteOutletsTemp23Model> data) {
		// Keeps the caller's list reference, not a copy.
		this.data = data;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setStatus(Boolean status) {
		this.status = status;
	}
}
