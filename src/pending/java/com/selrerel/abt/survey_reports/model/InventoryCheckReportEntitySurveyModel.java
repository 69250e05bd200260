package com.selrerel.abt.survey_reports.model;

import json.Expose;
import json.JsonKeyName;

/**
 * One inventory line per product; same count fields as the expiry entry but without a date.
 */
public class InventoryCheckReportEntitySurveyModel {
    @Expose
    @JsonKeyName("expiryCase")
    public Integer expiryCase;
    @Expose
    @JsonKeyName("expiryOuter")
    public Integer expiryOuter;
    /**
     * Boxed Integer counts stay null when unset, so callers summing them must handle null.
     */
    @Expose
    @JsonKeyName("pieces")
    public Integer pieces;
    @Expose
    @JsonKeyName("productId")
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
