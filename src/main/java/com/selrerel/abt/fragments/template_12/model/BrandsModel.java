/*
 * Describes one brand entry with Gson keys for an admin id, a numeric brand id, a display name and
 * an upload time, each with a plain getter and setter.
 */
package com.selrerel.abt.fragments.template_12.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BrandsModel {

    @Expose
    @SerializedName("adminId")
    private String adminId;
    /**
     * Boxed Integer, so a missing "brandId" leaves null, and auto-unboxing that null to int throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("brandId")
    private Integer brandId;
    @Expose
    @SerializedName("brandName")
    private String brandName;
    /**
     * Kept as the raw Long received; no conversion of unit or time zone happens in this class.
     */
    @Expose
    @SerializedName("uploadTime")
    private Long uploadTime;

    public String getAdminId() {
        return adminId;
    }

    public Integer getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public Long getUploadTime() {
        return uploadTime;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setUploadTime(Long uploadTime) {
        this.uploadTime = uploadTime;
    }
}
