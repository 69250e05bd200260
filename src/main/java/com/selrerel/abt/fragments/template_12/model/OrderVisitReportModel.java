/*
 * Holds one summary row, order amount, order date, order id, outlet name, report date and report
 * id, each with a getter and setter.
 */
package com.selrerel.abt.fragments.template_12.model;

public class OrderVisitReportModel {

    private Double orderAmount;
    /**
     * orderDate is a String while reportDate is a Long, so comparing the two dates needs parsing
     * first.
     */
    private String orderDate;
    private String orderId;
    private String outletName;
    private Long reportDate;
    private Integer reportId;

    public Double getOrderAmount() {
        return orderAmount;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOutletName() {
        return outletName;
    }

    public Long getReportDate() {
        return reportDate;
    }

    public Integer getReportId() {
        return reportId;
    }

    public void setOrderAmount(Double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOutletName(String outletName) {
        this.outletName = outletName;
    }

    public void setReportDate(Long reportDate) {
        this.reportDate = reportDate;
    }

    public void setReportId(Integer reportId) {
        this.reportId = reportId;
    }

}
