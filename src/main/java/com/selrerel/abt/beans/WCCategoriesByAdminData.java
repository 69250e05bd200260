/*
 * Describes one category belonging to an administrator, with its image path, status and upload
 * time. Gson maps these from JSON, and plain accessors read or change them.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WCCategoriesByAdminData {

    @Expose
    @SerializedName("adminId")
    public String adminId;

    @Expose
    @SerializedName("categoryId")
    public Integer categoryId;

    @Expose
    @SerializedName("categoryName")
    public String categoryName;

    @Expose
    @SerializedName("imagePath")
    public String imagePath;

    /**
     * The boxed Integer and Long fields are null when their keys are absent, so check status and
     * uploadTime before unboxing.
     */
    @Expose
    @SerializedName("status")
    public Integer status;

    @Expose
    @SerializedName("uploadTime")
    public Long uploadTime;

    public String getAdminId() {
        return adminId;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getImagePath() {
        return imagePath;
    }

    public Integer getStatus() {
        return status;
    }

    public Long getUploadTime() {
        return uploadTime;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUploadTime(Long uploadTime) {
        this.uploadTime = uploadTime;
    }

    /**
     * Returns categoryName as is, so anything that renders the object by toString shows just the
     * name, or null when none was set.
     */
    @Override
    public String toString() {
        return categoryName;
    }
}
