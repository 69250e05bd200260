/*
 * Wraps only the "orderReports" array as a list of BrandsWithDistributorDispatchRetailersListModel
 * rows; the list is null when that key is absent.
 */
package com.selrerel.abt.fragments.template_12.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BrandsWithDistributorDispatchRetailerReportsModel {

    @Expose
    @SerializedName("orderReports")
    public List<BrandsWithDistributorDispatchRetailersListModel> orderReports = null;

    public List<BrandsWithDistributorDispatchRetailersListModel> getOrderReports() {
        return orderReports;
    }
}
