/*
 * Holds an admin's permission settings as parsed from JSON: mostly Integer switches plus String
 * ids and times. They are exposed both as public fields and through getters, with no setters and
 * no validation.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckAppUpdatePermissionModel {

    /**
     * adminId is a String while id is an Integer. Gson accepts a JSON number for adminId as text,
     * but a non-numeric id makes parsing fail.
     */
    @SerializedName("adminId")
    @Expose
    public String adminId;

    @SerializedName("agentWebview")
    @Expose
    public Integer agentWebview;

    @SerializedName("autoStoreValidation")
    @Expose
    public Integer autoStoreValidation;

    @SerializedName("id")
    @Expose
    public Integer id;

    @SerializedName("lateComing")
    @Expose
    public Integer lateComing;

    /**
     * lateComingTime, punchInTime and punchOutTime are kept as the raw strings sent. Nothing here
     * parses them, so callers must parse them and handle a malformed or null value themselves.
     */
    @SerializedName("lateComingTime")
    @Expose
    public String lateComingTime;

    @SerializedName("locationTrackingReport")
    @Expose
    public Integer locationTrackingReport;

    /**
     * outletBasedPunchin, selfiMandatory and visitPlan share key names with fields in the
     * punch-settings and newer check-update models. Each object is parsed separately, so the
     * values can differ, and nothing here reconciles them.
     */
    @SerializedName("outletBasedPunchin")
    @Expose
    public Integer outletBasedPunchin;

    @SerializedName("pjp")
    @Expose
    public Integer pjp;

    @SerializedName("punchInNotification")
    @Expose
    public Integer punchInNotification;

    @SerializedName("punchInTime")
    @Expose
    public String punchInTime;

    @SerializedName("punchOutNotification")
    @Expose
    public Integer punchOutNotification;

    @SerializedName("punchOutTime")
    @Expose
    public String punchOutTime;

    @SerializedName("routeBasedOutlets")
    @Expose
    public Integer routeBasedOutlets;

    @SerializedName("selfiMandatory")
    @Expose
    public Integer selfiMandatory;

    @SerializedName("selfiType")
    @Expose
    public Integer selfiType;

    @SerializedName("storeCreation")
    @Expose
    public Integer storeCreation;

    @SerializedName("visitPlan")
    @Expose
    public Integer visitPlan;

    public String getAdminId() {
        return adminId;
    }

    public Integer getAgentWebview() {
        return agentWebview;
    }

    public Integer getAutoStoreValidation() {
        return autoStoreValidation;
    }

    public Integer getId() {
        return id;
    }

    public Integer getLateComing() {
        return lateComing;
    }

    public String getLateComingTime() {
        return lateComingTime;
    }

    public Integer getLocationTrackingReport() {
        return locationTrackingReport;
    }

    public Integer getOutletBasedPunchin() {
        return outletBasedPunchin;
    }

    public Integer getPjp() {
        return pjp;
    }

    public Integer getPunchInNotification() {
        return punchInNotification;
    }

    public String getPunchInTime() {
        return punchInTime;
    }

    public Integer getPunchOutNotification() {
        return punchOutNotification;
    }

    public String getPunchOutTime() {
        return punchOutTime;
    }

    public Integer getRouteBasedOutlets() {
        return routeBasedOutlets;
    }

    public Integer getSelfiMandatory() {
        return selfiMandatory;
    }

    public Integer getSelfiType() {
        return selfiType;
    }

    public Integer getStoreCreation() {
        return storeCreation;
    }

    public Integer getVisitPlan() {
        return visitPlan;
    }
}
