/*
 * One product's count in an inventory check submission, listed in
 * SubmitSurveyInventoryCheckReportModel; it has the same fields as
 * ExpiryCheckReportEntitySurveyModel except that it has no expiryDate.
 */
package com.selrerel.abt.survey_reports.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InventoryCheckReportEntitySurveyModel {
    /**
     * Boxed Integers, so a count that was never set stays null instead of zero, and Gson omits it
     * from the JSON by default.
     */
    @Expose
    @SerializedName("expiryCase")
    public Integer expiryCase;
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
