/*
 * Request body with a user id, a from and to date as strings and a type code; the public fields
 * are set directly before Gson writes them.
 */
package com.selrerel.abt.fragments.template_23.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitViewT23ReportModel {
	@Expose
	@SerializedName("fromDate")
	public String fromDate;
	@Expose
	@SerializedName("toDate")
	public String toDate;
	@Expose
	@SerializedName("type")
	public Integer type;
	@Expose
	@SerializedName("userId")
	public String userId;
}
