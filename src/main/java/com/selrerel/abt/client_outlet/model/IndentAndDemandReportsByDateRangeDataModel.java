/*
 * Groups two Gson-mapped lists from one response, indent reports and demand reports; each stays
 * null when its key is missing, so check before iterating.
 */
package com.selrerel.abt.client_outlet.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IndentAndDemandReportsByDateRangeDataModel {

    @Expose
    @SerializedName("indentReports")
    public List<IndentReportModel> indentReports = null;
    @Expose
    @SerializedName("demandReports")
    public List<DemandAndSaleReportDataModel> demandReports =  null;

}
