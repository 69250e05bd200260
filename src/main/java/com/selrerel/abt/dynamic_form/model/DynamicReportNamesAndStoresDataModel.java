/*
 * Groups the two lists of the names-and-stores reply: report name entries and store entries, each
 * under its JSON key. Either list stays null when its key is missing.
 */
package com.selrerel.abt.dynamic_form.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DynamicReportNamesAndStoresDataModel {
    @Expose
    @SerializedName("reportNames")
    public List<DynamicReportNamesModel> reportNames = null;

    @Expose
    @SerializedName("stores")
    public List<DynamicReportStoresModel> stores = null;

    public List<DynamicReportNamesModel> getReportNames() {
        return reportNames;
    }

    public List<DynamicReportStoresModel> getStores() {
        return stores;
    }
}
