/*
 * Gson maps the JSON keys id, reportName and mainSections onto the public fields; mainSections
 * starts null and stays null when the reply leaves it out, so callers check it before iterating.
 */
package com.selrerel.abt.fragments.checklist_report.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One checklist report of the parent: its id, its name and its main sections.
 */
public class GetCheckListDataModel {
    @SerializedName("id")
    @Expose
    public Integer id;

    @SerializedName("reportName")
    @Expose
    public String reportName;

    @SerializedName("mainSections")
    @Expose
    public List<GetCheckListDataMainSectionsModel> mainSections = null;
}
