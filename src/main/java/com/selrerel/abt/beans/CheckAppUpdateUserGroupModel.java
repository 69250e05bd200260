/*
 * Holds one user-group record that Gson decodes from JSON. Each field is bound by @SerializedName
 * to the JSON key with the same spelling, and @Expose keeps the field included when Gson is set to
 * skip unannotated fields. The primitive fields, such as autoPunch, geoFence, groupId, isActive,
 * latitude and longitude, stay at 0 when their key is absent. The boxed addTime and nightShift
 * stay null in that case. Getters and setters read and write the fields directly, with no
 * validation.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckAppUpdateUserGroupModel {

    /**
     * This is a boxed Long, so a missing addTime key leaves it null, and callers that unbox it to
     * a long must check for null first.
     */
    @Expose
    @SerializedName(value = "addTime")
    private Long addTime;
    @Expose
    @SerializedName(value = "adminId")
    private String adminId;
    @Expose
    @SerializedName(value = "agentId")
    private String agentId;
    @Expose
    @SerializedName(value = "autoPunch")
    private int autoPunch;
    /**
     * The field is a primitive double, but getBreachDistance and setBreachDistance use Double. The
     * getter boxes a value that can never be null. The setter unboxes its argument, so passing
     * null throws NullPointerException.
     */
    @Expose
    @SerializedName(value = "breachDistance")
    private double breachDistance;
    @Expose
    @SerializedName(value = "endTime")
    private String endTime;
    @Expose
    @SerializedName(value = "geoFence")
    private int geoFence;
    @Expose
    @SerializedName(value = "groupId")
    private int groupId;
    @Expose
    @SerializedName(value = "groupName")
    private String groupName;
    @Expose
    @SerializedName(value = "isActive")
    private int isActive;
    @Expose
    @SerializedName(value = "latitude")
    private double latitude;
    @Expose
    @SerializedName(value = "longitude")
    private double longitude;
    /**
     * This is a boxed Integer, so unlike the int fields above it can be null when the JSON has no
     * nightShift key.
     */
    @Expose
    @SerializedName(value = "nightShift")
    private Integer nightShift;
    @Expose
    @SerializedName(value = "startTime")
    private String startTime;

    public Long getAddTime() {
        return addTime;

    }

    public String getAdminId() {
        return adminId;
    }

    public String getAgentId() {
        return agentId;
    }

    public int getAutoPunch() {
        return autoPunch;
    }

    public Double getBreachDistance() {
        return breachDistance;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getGeoFence() {
        return geoFence;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getIsActive() {
        return isActive;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public Integer getNightShift() {

        return nightShift;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setAddTime(Long addTime) {
        this.addTime = addTime;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setAutoPunch(int autoPunch) {
        this.autoPunch = autoPunch;
    }

    public void setBreachDistance(Double breachDistance) {
        this.breachDistance = breachDistance;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGeoFence(int geoFence) {
        this.geoFence = geoFence;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setIsActive(int isActive) {
        this.isActive = isActive;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }


}
