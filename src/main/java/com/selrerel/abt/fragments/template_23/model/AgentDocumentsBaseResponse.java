/*
 * Response envelope that Gson fills with a status flag, a message and a list of
 * AgentDocumentsModel entries; the fields are public, so the getters are plain reads.
 */
package com.selrerel.abt.fragments.template_23.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentDocumentsBaseResponse {
	@Expose
	@SerializedName("data")
	public List<AgentDocumentsModel> data = null;
	@Expose
	@SerializedName("message")
	public String message;
	@Expose
	@SerializedName("status")
	public Boolean status;

	public List<AgentDocumentsModel> getData() {
		return data;
	}

	public String getMessage() {
		return message;
	}

	public Boolean getStatus() {
		return status;
	}
}
