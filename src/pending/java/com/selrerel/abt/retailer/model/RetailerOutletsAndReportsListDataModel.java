package com.selrerel.abt.retailer.model;

import com.selrerel.abt.dynamic_form.model.DynamicFormListModel;

import java.util.List;

import json.Expose;
import json.JsonKeyName;

/**
 * Holds three lists from one reply. Any of them is null if its key is absent.
 */
public class RetailerOutletsAndReportsListDataModel
{

    /**
     * Outlets reuse the distributor model, so they are Parcelable and carry its selection flag.
     */
    @JsonKeyName("outletList")
    @Expose
    private List<RetailerDistributorListModel> outletList = null;
    @JsonKeyName("reportList")
    @Expose
    private List<DynamicFormListModel> reportList = null;
    @JsonKeyName("purchaseOrderModules")
    @Expose
    private List<RetailerPurchaseOrderListModel> purchaseOrderModules = null;

    public List<RetailerDistributorListModel> getOutletList()
    {
        return outletList;
    }

    public List<DynamicFormListModel> getReportList()
    {
        return reportList;
    }

    public List<RetailerPurchaseOrderListModel> getPurchaseOrderModules()
    {
        return purchaseOrderModules;
    }
}
