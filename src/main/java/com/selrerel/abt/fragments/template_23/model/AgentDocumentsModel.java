/*
 * Gson data holder for one agent document record: its name, type code, file path, owner and
 * status, plus add, start and end times. Every field is a boxed or reference type, so any key
 * missing from the JSON leaves that field null rather than 0. The getters only return the public
 * fields.
 */
package com.selrerel.abt.fragments.template_23.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentDocumentsModel {
	/**
	 * Numeric times are Long, so getAddTime, getStartDate and getEndDate can return null and must
	 * not be unboxed unchecked.
	 */
	@Expose
	@SerializedName("addTime")
	public Long addTime;
	@Expose
	@SerializedName("docName")
	public String docName;
	@Expose
	@SerializedName("docType")
	public Integer docType;
	/**
	 * endDate and endDateValue, like the start pair, are filled from separate keys; nothing here
	 * derives one from the other or keeps them in step.
	 */
	@Expose
	@SerializedName("endDate")
	public Long endDate;
	@Expose
	@SerializedName("endDateValue")
	public String endDateValue;
	@Expose
	@SerializedName("filePath")
	public String filePath;
	@Expose
	@SerializedName("id")
	public Integer id;
	@Expose
	@SerializedName("startDate")
	public Long startDate;
	@Expose
	@SerializedName("startDateValue")
	public String startDateValue;
	/**
	 * A status code as Integer, distinct from the Boolean status of the enclosing response.
	 */
	@Expose
	@SerializedName("status")
	public Integer status;
	@Expose
	@SerializedName("userId")
	public String userId;

	public Long getAddTime() {
		return addTime;
	}

	public String getDocName() {
		return docName;
	}

	public Integer getDocType() {
		return docType;
	}

	public Long getEndDate() {
		return endDate;
	}

	public String getEndDateValue() {
		return endDateValue;
	}

	public String getFilePath() {
		return filePath;
	}

	public Integer getId() {
		return id;
	}

	public Long getStartDate() {
		return startDate;
	}

	public String getStartDateValue() {
		return startDateValue;
	}

	public Integer getStatus() {
		return status;
	}

	public String getUserId() {
		return userId;
	}
}
