/*
 * Gson entry for one product in the products list of SubmitProspectiveAndRetailerReportModel,
 * holding an integer id, a name and an integer availability code.
 */
package com.selrerel.abt.fragments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitProspectiveProductsModel {
    @SerializedName("productAvailability")
    @Expose
    public Integer productAvailability;
    @SerializedName("productId")
    @Expose
    public Integer productId;
    @SerializedName("productName")
    @Expose
    public String productName;
}
