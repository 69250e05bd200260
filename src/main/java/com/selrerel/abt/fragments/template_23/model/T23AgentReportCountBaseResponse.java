/*
 * Response envelope that Gson fills with a status flag, a message and a list of
 * T23AgentReportCountModel rows; the getters just read the public fields.
 */
package com.selrerel.abt.fragments.template_23.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class T23AgentReportCountBaseResponse {
	@Expose
	@SerializedName("data")
	public List<T23AgentReportCountModel> data = null;
	@Expose
	@SerializedName("message")
	public String message;
	@Expose
	@SerializedName("status")
	public Boolean status;

	public List<T23AgentReportCountModel> getData() {
		return data;
	}

	public String getMessage() {
		return message;
	}

	public Boolean getStatus() {
		return status;
	}
}
