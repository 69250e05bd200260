/*
 * Holds two lists side by side: competitor brands under the JSON key "compitatorBrands" and
 * products under "prospectiveRetailerProducts". The key spelling must match the JSON exactly, or
 * the list stays null.
 */
package com.selrerel.abt.fragments.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetCompetitorBrandsAndProductsDataModel {
    @Expose
    @SerializedName("compitatorBrands")
    public List<ProspectiveRetailerCompetitorsBrandsModel> compitatorBrands = null;
    @Expose
    @SerializedName("prospectiveRetailerProducts")
    public List<ProspectiveRetailerProductsModel> prospectiveRetailerProducts = null;

}
