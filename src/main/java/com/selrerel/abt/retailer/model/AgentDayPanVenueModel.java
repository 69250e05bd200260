/*
 * A venue record parsed by Gson. Its fields are public and also have getters and setters, so
 * direct access and the accessors reach the same values.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentDayPanVenueModel {

    @Expose
    @SerializedName("id")
    public Integer id;

    /**
     * Declared as Long, so JSON numbers beyond the int range parse without overflow; it is null
     * when the key is absent.
     */
    @Expose
    @SerializedName("updatedTime")
    public Long updatedTime;

    @Expose
    @SerializedName("adminId")
    public String adminId;

    /**
     * isActive is an Integer flag, not a boolean. It stays null when absent, and unboxing that
     * null throws.
     */
    @Expose
    @SerializedName("isActive")
    public Integer isActive;

    @Expose
    @SerializedName("venueName")
    public String venueName;


    public String getAdminId() {
        return adminId;
    }

    public Integer getId() {
        return id;
    }

    public Integer getIsActive() {
        return isActive;
    }

    public Long getUpdatedTime() {
        return updatedTime;
    }

    public String getVenueName() {
        return venueName;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }

    public void setUpdatedTime(Long updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setVenueName(String venueName) {
        this.venueName = venueName;
    }
}
