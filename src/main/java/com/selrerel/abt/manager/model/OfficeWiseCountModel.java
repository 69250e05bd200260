/*
 * Holds one office's entry parsed by Gson: a name and a list of employee summaries. It also has an
 * expanded flag with getter and setter.
 */
package com.selrerel.abt.manager.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfficeWiseCountModel {

    @SerializedName(value = "officeName")
    @Expose
    public String officeName;
    @SerializedName(value = "officeData")
    @Expose
    public List<EmployeeDetailsSummaryModel> officeData = null;

    private boolean expanded;

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
