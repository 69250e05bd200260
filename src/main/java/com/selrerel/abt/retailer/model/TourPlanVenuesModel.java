/*
 * Gson data holder for a tour-plan venue; the public fields and the matching getters and setters
 * read and write the same values, with no checks.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TourPlanVenuesModel {
    @SerializedName("adminId")
    @Expose
    public String adminId;
    @SerializedName("id")
    @Expose
    public Integer id;
    /**
     * Kept as a boxed Integer, so it is null when the key is absent from the JSON, and unboxing it
     * then throws.
     */
    @SerializedName("isActive")
    @Expose
    public Integer isActive;
    @SerializedName("updatedTime")
    @Expose
    public Long updatedTime;
    @SerializedName("venueName")
    @Expose
    public String venueName;


    /*==============================================
    *Getters and setters
    * ==============================================*/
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
    /**
     * Setters store the argument as given, including null, so a venue can also be built by hand
     * before serializing.
     */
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
