/*
 * One product's price change for SubmitSurveyPriceCheckReportModel, pairing the old price and the
 * changed price with a product id.
 */
package com.selrerel.abt.survey_reports.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceCheckReportEntitySurveyModel {
    /**
     * Prices are Doubles, so binary floating point applies: a value such as 0.1 is not stored
     * exactly, and Gson writes the double as it is.
     */
    @Expose
    @SerializedName("changedPrice")
    public Double changedPrice;
    @Expose
    @SerializedName("oldPrice")
    public Double oldPrice;
    @Expose
    @SerializedName("productId")
    public Integer productId;


    public Double getChangedPrice() {
        return changedPrice;
    }

    public Double getOldPrice() {
        return oldPrice;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setChangedPrice(Double changedPrice) {
        this.changedPrice = changedPrice;
    }

    public void setOldPrice(Double oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

}
