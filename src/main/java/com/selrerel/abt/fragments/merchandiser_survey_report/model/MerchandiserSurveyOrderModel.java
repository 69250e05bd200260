/*
 * Holds one per-SKU order line of a merchandiser survey, which Gson maps to and from JSON under
 * the key in each field's @SerializedName. Instances are collected into the orders list of
 * SubmitMerchandiserSurveyReportModel. The fields are public and the setters only assign, so a
 * caller can fill it either way.
 */
package com.selrerel.abt.fragments.merchandiser_survey_report.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MerchandiserSurveyOrderModel {

    @Expose
    @SerializedName(value = "comments")
    public String comments;

    @Expose
    @SerializedName(value = "makeOrder")
    public Integer makeOrder;

    /**
     * makeOrder and reOrder are boxed types, so an unset value stays null and, under Gson's
     * default settings, is left out of the JSON rather than sent as zero.
     */
    @Expose
    @SerializedName(value = "reOrder")
    public Double reOrder;

    @Expose
    @SerializedName(value = "skuId")
    public String skuId;

    @Expose
    @SerializedName(value = "skuName")
    public String skuName;

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setMakeOrder(Integer makeOrder) {
        this.makeOrder = makeOrder;
    }

    public void setReOrder(Double reOrder) {
        this.reOrder = reOrder;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }
}
