/*
 * Groups one product's expiry-check entries with its batch number and manufacture date for Gson
 * mapping.
 */
package com.selrerel.abt.survey_reports.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExpiryCheckReportMainEntityModel {

    /**
     * It is a plain int with no annotations, so it defaults to zero, and a Gson limited to exposed
     * fields ignores it.
     */
    public int tableId;

    @Expose
    @SerializedName("productName")
    public String productName;

    @Expose
    @SerializedName("productId")
    public Integer productId;

    @Expose
    @SerializedName("batchNumber")
    public String batchNumber;

    /**
     * It starts null, so code reading it must expect null when the JSON has no such key.
     */
    @Expose
    @SerializedName("productExpiryCheckDetails")
    public List<ExpiryCheckReportEntitySurveyModel> productExpiryCheckDetails = null;

    @Expose
    @SerializedName("manufactureDate")
    public String manufactureDate;
}
