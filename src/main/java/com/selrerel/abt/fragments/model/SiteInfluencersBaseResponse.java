/*
 * Gson envelope for the site-influencer list: a status flag, message text and the data list, which
 * stays null when the JSON has no data key.
 */
package com.selrerel.abt.fragments.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SiteInfluencersBaseResponse {

	@Expose
	@SerializedName("data")
	public List<SiteInfluencersModel> data = null;
	@Expose
	@SerializedName("message")
	public String message;
	@Expose
	@SerializedName("status")
	public Boolean status;

	public List<SiteInfluencersModel> getData() {
		return data;
	}

	public String getMessage() {
		return message;
	}

	public Boolean getStatus() {
		return status;
	}
}
