package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.selrerel.abt.fragments.template_13.model.UpdateTaskStatusModel;

//class to save report data which we've to submit in offline conditions
public class SaveOfflinePurchaseOrderReportModel {
    /*begin report data bean*/
    @SerializedName("beginVisit")
    @Expose
    public UpdateRetailerScheduleTaskStatusModel beginVisit;
    /*end report data bean*/
    @SerializedName("endVisit")
    @Expose
    public UpdateTaskStatusModel endVisit;
    /**
     * Purchase order stored alongside the begin and end visit reports so all three can be
     * submitted together later.
     */
    @SerializedName("purchaseOrder")
    @Expose
    public SubmitRetailerPurchaseOrder purchaseOrder;
}
