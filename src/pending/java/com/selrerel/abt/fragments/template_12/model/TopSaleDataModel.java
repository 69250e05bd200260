package com.selrerel.abt.fragments.template_12.model;

import java.util.List;

import y9.a_2;
import y9.c_2;

/**
 * Both lists start as null, not empty, until set. Callers must check for null before iterating or
 * calling size().
 */
public class TopSaleDataModel {
    @a_2
    @c_2("amountAnalysisReportInfoList")
    private List<TopSaleAmountAnalysisReportInfoListModel> amountAnalysisReportInfoList = null;
    @a_2
    @c_2("quantityAnalysisReportInfoList")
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
