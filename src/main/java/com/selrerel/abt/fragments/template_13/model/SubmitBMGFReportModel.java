/*
 * Holds one report as a Gson-mapped object: every field carries @SerializedName with a JSON key
 * equal to its Java name, and @Expose so it stays included when Gson is built to exclude
 * unannotated fields. The class has no logic. Callers either fill it through the all-arguments
 * constructor or assign the public fields directly, then hand it to Gson. A nested list of
 * SubmitBMGFClientNamesModel entries travels inside the same object.
 */
package com.selrerel.abt.fragments.template_13.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitBMGFReportModel {

    /**
     * Starts out null, so an instance built with the no-argument constructor has no list until one
     * is assigned. Under Gson's default settings a null field is left out of the JSON, not written
     * as an empty array.
     */
    @Expose
    @SerializedName("bmgfReportDetails")
    public List<SubmitBMGFClientNamesModel> bmgfReportDetails = null;
    @Expose
    @SerializedName("agentId")
    public String agentId;
    @Expose
    @SerializedName("designation")
    public String designation;
    /**
     * The type, category and sub-type values each come in two forms, an Integer field and a
     * matching String name field. The class does not keep the two in step, so whoever sets one
     * must set its partner.
     */
    @Expose
    @SerializedName("projectState")
    public Integer projectState;
    @Expose
    @SerializedName("taskDomain")
    public Integer taskDomain;
    @Expose
    @SerializedName("taskDomainName")
    public String taskDomainName;
    @Expose
    @SerializedName("taskCategory")
    public Integer taskCategory;
    @Expose
    @SerializedName("taskCategoryName")
    public String taskCategoryName;
    @Expose
    @SerializedName("taskSubType")
    public Integer taskSubType;
    @Expose
    @SerializedName("taskSubTypeName")
    public String taskSubTypeName;
    @Expose
    @SerializedName("taskStartTimeValue")
    public String taskStartTimeValue;
    @Expose
    @SerializedName("taskEndTimeValue")
    public String taskEndTimeValue;
    @Expose
    @SerializedName("remarks")
    public String remarks;

    public SubmitBMGFReportModel() {
    }

    /**
     * The list comes last here even though it is the first field; the twelve scalar values arrive
     * in field order before it. The list reference is stored, not copied, so later changes to the
     * caller's list show up in this model.
     */
    public SubmitBMGFReportModel(String agentId, String designation, Integer projectState, Integer taskDomain, String taskDomainName, Integer taskCategory, String taskCategoryName, Integer taskSubType, String taskSubTypeName, String taskStartTimeValue, String taskEndTimeValue, String remarks, List<SubmitBMGFClientNamesModel> bmgfReportDetails) {
        this.agentId = agentId;
        this.designation = designation;
        this.projectState = projectState;
        this.taskDomain = taskDomain;
        this.taskDomainName = taskDomainName;
        this.taskCategory = taskCategory;
        this.taskCategoryName = taskCategoryName;
        this.taskSubType = taskSubType;
        this.taskSubTypeName = taskSubTypeName;
        this.taskStartTimeValue = taskStartTimeValue;
        this.taskEndTimeValue = taskEndTimeValue;
        this.remarks = remarks;
        this.bmgfReportDetails = bmgfReportDetails;
    }
}
