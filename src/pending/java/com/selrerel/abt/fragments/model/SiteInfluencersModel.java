package com.selrerel.abt.fragments.model;

import json.Expose;
import json.JsonKeyName;

/**
 * Influencer option keyed by id.
 */
public class SiteInfluencersModel {

	@Expose
	@JsonKeyName("id")
	public String id;
	@Expose
	@JsonKeyName("name")
	public String name;

	/**
	 * A spinner or adapter shows the name; it returns null when the name is missing.
	 */
	@Override
	public String toString() {
		return name;
	}
}
