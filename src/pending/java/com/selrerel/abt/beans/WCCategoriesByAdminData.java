package com.selrerel.abt.beans;

import ac.a_2;
import ac.c_2;

public class WCCategoriesByAdminData {

    @a_2
    @c_2("adminId")
    public String adminId;

    @a_2
    @c_2("categoryId")
    public Integer categoryId;

    @a_2
    @c_2("categoryName")
    public String categoryName;

    @a_2
    @c_2("imagePath")
    public String imagePath;

    @a_2
    @c_2("status")
    public Integer status;

    @a_2
    @c_2("uploadTime")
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
     * Returns categoryName as the display text; this can be null when the field is absent.
     */
    @Override
    public String toString() {
        return categoryName;
    }
}
