package com.selrerel.abt.fragments.model;

import java.util.List;

import json.Expose;
import json.JsonKeyName;

/**
 * Response envelope for the site influencers list. data may be null when absent.
 */
public class SiteInfluencersBaseResponse {

	@Expose
	@JsonKeyName("data")
	public List<SiteInfluencersModel> data = null;
	@Expose
	@JsonKeyName("message")
	public String message;
	@Expose
	@JsonKeyName("status")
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
