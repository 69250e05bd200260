/*
 * Reads the check-update response. Gson fills the nested update, permission, punch-status and
 * user-group objects plus three int settings, and callers read them back through getters.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckAppUpdateDataModel {

    @SerializedName("appUpdates")
    @Expose
    private CheckUpdateDataModel appUpdates;

    /**
     * Primitive ints default to 0 when the key is absent, so a missing value cannot be told apart
     * from a sent 0.
     */
    @SerializedName("isYesterdayAbsent")
    @Expose
    private int isYesterdayAbsent;

    /**
     * permissions, isYesterdayAbsent and tracking have getters but no setters, so only
     * deserialization or code inside this class assigns them.
     */
    @SerializedName("permissions")
    @Expose
    private CheckAppUpdatePermissionModel permissions;

    @SerializedName("punchStatus")
    @Expose
    private CheckAppUpdatePunchStatusModel punchStatus;

    @SerializedName("reportStatus")
    @Expose
    private int reportStatus;

    @SerializedName("tracking")
    @Expose
    private int tracking;

    @SerializedName("userGroup")
    @Expose
    private CheckAppUpdateUserGroupModel userGroup;

    public CheckAppUpdateDataModel() {
    }

    public CheckUpdateDataModel getAppUpdates() {
        return appUpdates;
    }

    public int getIsYesterdayAbsent() {
        return isYesterdayAbsent;
    }

    public CheckAppUpdatePermissionModel getPermissions() {
        return permissions;
    }

    public CheckAppUpdatePunchStatusModel getPunchStatus() {
        return punchStatus;
    }

    public int getReportStatus() {
        return reportStatus;
    }

    public int getTracking() {
        return tracking;
    }

    public CheckAppUpdateUserGroupModel getUserGroup() {
        return userGroup;
    }

    public void setAppUpdates(CheckUpdateDataModel appUpdates) {
        this.appUpdates = appUpdates;
    }

    public void setPunchStatus(CheckAppUpdatePunchStatusModel punchStatus) {
        this.punchStatus = punchStatus;
    }

    public void setReportStatus(int reportStatus) {
        this.reportStatus = reportStatus;
    }

    public void setUserGroup(CheckAppUpdateUserGroupModel userGroup) {
        this.userGroup = userGroup;
    }

}
