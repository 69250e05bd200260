/*
 * One influencer's id and name, as read by Gson.
 */
package com.selrerel.abt.fragments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SiteInfluencersModel {

	@Expose
	@SerializedName("id")
	public String id;
	@Expose
	@SerializedName("name")
	public String name;

	/**
	 * Returns only name, so any view that renders items through toString, such as an ArrayAdapter,
	 * shows the name.
	 */
	@Override
	public String toString() {
		return name;
	}
}
