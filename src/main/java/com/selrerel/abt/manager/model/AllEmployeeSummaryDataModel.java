/*
 * Summary payload pairing one dashboardByAdmin summary object with a list of officeWiseCount
 * entries; the list stays null when that key is missing.
 */
package com.selrerel.abt.manager.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AllEmployeeSummaryDataModel {
    @Expose
    @SerializedName("dashboardByAdmin")
    public EmployeeDetailsSummaryModel dashboardByAdmin;
    @Expose
    @SerializedName("officeWiseCount")
    public List<OfficeWiseCountModel> officeWiseCount = null;

}
