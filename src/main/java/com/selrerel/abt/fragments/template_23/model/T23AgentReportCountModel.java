/*
 * Gson data holder for one agent's report count on a date, with that date kept as a string; a
 * missing count leaves reportCount null.
 */
package com.selrerel.abt.fragments.template_23.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class T23AgentReportCountModel {
	@Expose
	@SerializedName("agentId")
	public String agentId;
	@Expose
	@SerializedName("agentName")
	public String agentName;
	@Expose
	@SerializedName("reportCount")
	public Integer reportCount;
	@Expose
	@SerializedName("reportDate")
	public String reportDate;
}
