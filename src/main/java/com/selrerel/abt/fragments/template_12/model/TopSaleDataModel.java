/*
 * Carries the two result lists of a top-sale reply inside TopSaleBaseResponse: one of amount rows
 * and one of quantity rows, as filled by Gson.
 */
package com.selrerel.abt.fragments.template_12.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TopSaleDataModel {
    /**
     * Both lists start as null and stay null when their key is missing from the JSON, so callers
     * must check before iterating. An empty JSON array gives an empty list instead of null.
     */
    @Expose
    @SerializedName("amountAnalysisReportInfoList")
    private List<TopSaleAmountAnalysisReportInfoListModel> amountAnalysisReportInfoList = null;
    @Expose
    @SerializedName("quantityAnalysisReportInfoList")
    private List<TopSaleQuantityAnalysisReportInfoListModel> quantityAnalysisReportInfoList = null;

    public List<TopSaleAmountAnalysisReportInfoListModel> getAmountAnalysisReportInfoList() {
        return amountAnalysisReportInfoList;
    }

    public List<TopSaleQuantityAnalysisReportInfoListModel> getQuantityAnalysisReportInfoList() {
        return quantityAnalysisReportInfoList;
    }

    public void setAmountAnalysisReportInfoList(List<TopSaleAmountAnalysisReportInfoListModel> amountAnalysisReportInfoList) {
        this.amountAnalysisReportInfoList = amountAnalysisReportInfoList;
    }

    public void setQuantityAnalysisReportInfoList(List<TopSaleQuantityAnalysisReportInfoListModel> quantityAnalysisReportInfoList) {
        this.quantityAnalysisReportInfoList = quantityAnalysisReportInfoList;
    }
}
