/*
 * Pairs a list of BrandsModel under "brands" with one nested
 * BrandsWithDistributorDispatchRetailerReportsModel under "latestRetailerReport", so both arrive
 * in one payload.
 */
package com.selrerel.abt.fragments.template_12.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BrandsWithDistributorDispatchDataModel {

    @Expose
    @SerializedName("brands")
    public List<BrandsModel> brands = null;
    @Expose
    @SerializedName("latestRetailerReport")
    public BrandsWithDistributorDispatchRetailerReportsModel latestRetailerReport;

    public List<BrandsModel> getBrands() {
        return brands;
    }

    public BrandsWithDistributorDispatchRetailerReportsModel getLatestRetailerReport() {
        return latestRetailerReport;
    }

}
