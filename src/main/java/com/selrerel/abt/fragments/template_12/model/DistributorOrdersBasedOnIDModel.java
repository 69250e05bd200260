/*
 * Maps one distributor order record: agent, distributor and outlet ids and names, an order id, an
 * amount, a remark, three report-related ids and three Long timestamps, all public fields with
 * getters only.
 */
package com.selrerel.abt.fragments.template_12.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DistributorOrdersBasedOnIDModel {

    public String getAgentId() {
        return agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getDistributorId() {
        return distributorId;
    }

    public String getDistributorName() {
        return distributorName;
    }

    public Double getOrderAmount() {
        return orderAmount;
    }

    /**
     * orderDate, reportDate and updatedDate are Longs passed through unchanged, while
     * OrderVisitReportModel keeps orderDate as a String, so copying between the two needs a format
     * step.
     */
    public Long getOrderDate() {
        return orderDate;
    }

    /**
     * The order id is a String here but an Integer in
     * BrandsWithDistributorDispatchRetailersListModel, so comparing ids across these classes needs
     * a conversion.
     */
    public String getOrderId() {
        return orderId;
    }

    public String getOutletId() {
        return outletId;
    }

    public String getOutletName() {
        return outletName;
    }

    public String getRemark() {
        return remark;
    }

    public Long getReportDate() {
        return reportDate;
    }

    public Integer getReportId() {
        return reportId;
    }

    public Integer getRetailerReportId() {
        return retailerReportId;
    }

    public Integer getTaskId() {
        return taskId;
    }

    public Long getUpdatedDate() {
        return updatedDate;
    }

    @Expose
    @SerializedName("agentId")
    public String agentId;
    @Expose
    @SerializedName("agentName")
    public String agentName;
    @Expose
    @SerializedName("distributorId")
    public String distributorId;
    @Expose
    @SerializedName("distributorName")
    public String distributorName;
    @Expose
    @SerializedName("orderAmount")
    public Double orderAmount;
    @Expose
    @SerializedName("orderDate")
    public Long orderDate;
    @Expose
    @SerializedName("orderId")
    public String orderId;
    @Expose
    @SerializedName("outletId")
    public String outletId;
    @Expose
    @SerializedName("outletName")
    public String outletName;
    @Expose
    @SerializedName("remark")
    public String remark;
    @Expose
    @SerializedName("reportDate")
    public Long reportDate;
    /**
     * reportId, retailerReportId and taskId are separate boxed keys; any one may be null on its
     * own when the JSON leaves it out.
     */
    @Expose
    @SerializedName("reportId")
    public Integer reportId;
    @Expose
    @SerializedName("retailerReportId")
    public Integer retailerReportId;
    @Expose
    @SerializedName("taskId")
    public Integer taskId;
    @Expose
    @SerializedName("updatedDate")
    public Long updatedDate;

}
