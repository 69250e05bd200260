package com.selrerel.abt.survey_reports.model;

import json.Expose;
import json.JsonKeyName;

/**
 * One price line per product; both prices are boxed Doubles and may be null if not set.
 */
public class PriceCheckReportEntitySurveyModel {
    @Expose
    @JsonKeyName("changedPrice")
    public Double changedPrice;
    @Expose
    @JsonKeyName("oldPrice")
    public Double oldPrice;
    @Expose
    @JsonKeyName("productId")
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
