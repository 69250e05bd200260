/*
 * Gson data holder for one check-in report row: agent and store names, outlet id, check-in time,
 * report date and distance variance. Fields are public with no accessors, and all are boxed or
 * reference types, so a missing key leaves null.
 */
package com.selrerel.abt.fragments.template_23.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckInCheckOutT23ReportModel {
	@Expose
	@SerializedName("agentName")
	public String agentName;
	@Expose
	@SerializedName("ciTime")
	public Long ciTime;
	@Expose
	@SerializedName("mcId")
	public String mcId;
	@Expose
	@SerializedName("mom")
	public String mom;
	@Expose
	@SerializedName("outletId")
	public String outletId;
	/**
	 * reportDate and reportDateValue come from separate keys and are not kept in step here.
	 */
	@Expose
	@SerializedName("reportDate")
	public Long reportDate;
	@Expose
	@SerializedName("reportDateValue")
	public String reportDateValue;
	@Expose
	@SerializedName("reportId")
	public Integer reportId;
	@Expose
	@SerializedName("store")
	public String store;
	/**
	 * timeSpent is a string as sent, not a number, so nothing here can sum or compare it.
	 */
	@Expose
	@SerializedName("timeSpent")
	public String timeSpent;
	@Expose
	@SerializedName("variance")
	public Integer variance;
	@Expose
	@SerializedName("varianceInDistance")
	public Double varianceInDistance;
}
