package com.selrerel.abt.client_outlet.model;

import json.JsonExposed;
import json.JsonFieldName;

import java.util.List;

/**
 * Wrapper for the date-range report response holding the indent and demand lists; either list
 * stays null when absent from the JSON.
 */
public class IndentAndDemandReportsByDateRangeDataModel {

    @JsonExposed
    @JsonFieldName("indentReports")
    public List<IndentReportModel> indentReports = null;
    @JsonExposed
    @JsonFieldName("demandReports")
    public List<DemandAndSaleReportDataModel> demandReports =  null;

}
