/*
 * One product's expiry entry, listed in SubmitSurveyExpiryCheckReportModel; the setters let the
 * caller fill a row before Gson writes it out under the keys in @SerializedName.
 */
package com.selrerel.abt.survey_reports.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExpiryCheckReportEntitySurveyModel {
    /**
     * Counts are boxed Integers, so an unset count stays null rather than zero, and Gson leaves a
     * null field out of its output unless serializeNulls is enabled.
     */
    @Expose
    @SerializedName("expiryCase")
    public Integer expiryCase;
    @Expose
    @SerializedName("expiryDate")
    public String expiryDate;
    @Expose
    @SerializedName("expiryOuter")
    public Integer expiryOuter;
    @Expose
    @SerializedName("pieces")
    public Integer pieces;
    @Expose
    @SerializedName("productId")
    public Integer productId;

    public Integer getExpiryCase() {
        return expiryCase;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public Integer getExpiryOuter() {
        return expiryOuter;
    }

    public Integer getPieces() {
        return pieces;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setExpiryCase(Integer expiryCase) {
        this.expiryCase = expiryCase;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setExpiryOuter(Integer expiryOuter) {
        this.expiryOuter = expiryOuter;
    }

    public void setPieces(Integer pieces) {
        this.pieces = pieces;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

}
