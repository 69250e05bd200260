/*
 * Gson model for a named main section that groups the section models found under its sections key.
 * The list stays null when that key is missing.
 */
package com.selrerel.abt.fragments.checklist_report.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetCheckListDataMainSectionsModel {
    @SerializedName("mainSectionName")
    @Expose
    public String mainSectionName;

    @SerializedName("sections")
    @Expose
    public List<GetCheckListDataSectionsModel> sections = null;
}
