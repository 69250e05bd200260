/*
 * Groups the three lists carried in the data object of the outlets-and-reports response: outlets,
 * reports and purchase order modules. Outlets reuse the distributor list model. Gson fills the
 * private fields by reflection, and each getter returns null when its key is missing.
 */
package com.selrerel.abt.retailer.model;

import com.selrerel.abt.dynamic_form.model.DynamicFormListModel;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetailerOutletsAndReportsListDataModel
{

    @SerializedName("outletList")
    @Expose
    private List<RetailerDistributorListModel> outletList = null;
    @SerializedName("reportList")
    @Expose
    private List<DynamicFormListModel> reportList = null;
    @SerializedName("purchaseOrderModules")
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
