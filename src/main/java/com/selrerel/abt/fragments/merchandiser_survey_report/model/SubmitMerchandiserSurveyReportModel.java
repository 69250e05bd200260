/*
 * Request body for submitting a merchandiser survey. It carries outlet, agent, admin, task and
 * location details, plus two lists: reports of MerchandiserSurveyReportModel and orders of
 * MerchandiserSurveyOrderModel. Callers fill it through the setters or the public fields, and Gson
 * turns it into JSON under the keys in the annotations. Nothing in this class checks the values or
 * links the two lists to each other.
 */
package com.selrerel.abt.fragments.merchandiser_survey_report.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitMerchandiserSurveyReportModel {

    @Expose
    @SerializedName(value = "address")
    public String address;

    @Expose
    @SerializedName(value = "agentId")
    public String agentId;

    @Expose
    @SerializedName(value = "agentName")
    public String agentName;

    /**
     * latitude and longitude are separate boxed Doubles. When unset, they stay null and, with
     * Gson's default settings, are omitted rather than sent as 0.0.
     */
    @Expose
    @SerializedName(value = "latitude")
    public Double latitude;

    @Expose
    @SerializedName(value = "longitude")
    public Double longitude;

    @Expose
    @SerializedName(value = "outletId")
    public String outletId;

    @Expose
    @SerializedName(value = "outletName")
    public String outletName;

    @Expose
    @SerializedName(value = "productCategory")
    public String productCategory;

    @Expose
    @SerializedName(value = "taskId")
    public Integer taskId;

    @Expose
    @SerializedName(value = "admin")
    public String admin;

    /**
     * Both lists start null. If their setter is never called, the key is left out of the JSON
     * instead of being sent as an empty array.
     */
    @Expose
    @SerializedName(value = "reports")
    public List<MerchandiserSurveyReportModel> reports = null;

    @Expose
    @SerializedName(value = "orders")
    public List<MerchandiserSurveyOrderModel> orders = null;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAdmin(String admin) {
        this.admin = admin;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    /**
     * Stores the caller's list reference itself, not a copy, so any later change to that list
     * shows up when this object is serialized. The same holds for setReports.
     */
    public void setOrders(List<MerchandiserSurveyOrderModel> orders) {
        this.orders = orders;
    }

    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    public void setOutletName(String outletName) {
        this.outletName = outletName;
    }

    public void setReports(List<MerchandiserSurveyReportModel> reports) {
        this.reports = reports;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }
}
