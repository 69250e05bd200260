/*
 * Response envelope that Gson fills with a status flag, a message and a list of
 * CheckInCheckOutT23ReportModel rows. The public fields can also be read directly instead of
 * through the getters.
 */
package com.selrerel.abt.fragments.template_23.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckInCheckOutT23ReportBaseResponse {
	@Expose
	@SerializedName("data")
	public List<CheckInCheckOutT23ReportModel> data = null;
	@Expose
	@SerializedName("message")
	public String message;
	@Expose
	@SerializedName("status")
	public Boolean status;

	public List<CheckInCheckOutT23ReportModel> getData() {
		return data;
	}

	public String getMessage() {
		return message;
	}

	public Boolean getStatus() {
		return status;
	}
}
