/*
 * Holds the newer check-update response: nested objects for version updates, punch settings,
 * tracking settings, permissions and quotation/invoice settings, plus several Integer settings,
 * all filled by Gson from matching keys.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckAppUpdateNewDataModel {


    @SerializedName("appVersionUpdates")
    @Expose
    public AppVersionUpdatesNewModel appVersionUpdates;

    /**
     * googleDistanceType, departmentId and quotationAndInvoiceSettings have no getter, so callers
     * use the public fields. Every field here is a boxed number or an object, and is null when its
     * key is missing.
     */
    @SerializedName("googleDistanceType")
    @Expose
    public Integer googleDistanceType;

    @SerializedName("departmentId")
    @Expose
    public Integer departmentId;

    @SerializedName("punchSettings")
    @Expose
    public CheckAppUpdateNewPunchSettingsModel punchSettings;

    @SerializedName("trackingSettings")
    @Expose
    public CheckAppUpdateNewTrackingSettingsModel trackingSettings;

    @SerializedName("permissions")
    @Expose
    public PermissionSignInModel permissions;

    @SerializedName("quotationAndInvoiceSettings")
    @Expose
    public QuotationAndInvoiceSettingsModel quotationAndInvoiceSettings;

    @Expose
    @SerializedName("reportStatus")
    public Integer reportStatus;

    @SerializedName("visitPlan")
    @Expose
    public Integer visitPlan;

    public AppVersionUpdatesNewModel getAppVersionUpdates() {
        return appVersionUpdates;
    }

    public PermissionSignInModel getPermissions() {
        return permissions;
    }

    public CheckAppUpdateNewPunchSettingsModel getPunchSettings() {
        return punchSettings;
    }

    public Integer getReportStatus() {
        return reportStatus;
    }

    public CheckAppUpdateNewTrackingSettingsModel getTrackingSettings() {
        return trackingSettings;
    }

    public Integer getVisitPlan() {
        return visitPlan;
    }
}
