/*
 * Pairs a product id with a selection flag that is toggled through setSelected.
 */
package com.selrerel.abt.survey_reports.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StockAvailabilityCheckReportSurveyModel {

    @Expose
    @SerializedName("productId")
    public Integer productId;

    private boolean isSelected = false;

    public Integer getProductId() {
        return productId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
