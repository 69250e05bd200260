/*
 * Holds one size option as Gson reads it from JSON: id, size text, category id and admin id come
 * from keys of the same names and have getters and setters. A local checked flag marks whether the
 * option is selected.
 */
package com.selrerel.abt.retailer_module.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetailerProductsSizeListModel {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("size")
    @Expose
    private String size;

    @SerializedName("categoryId")
    @Expose
    private Integer categoryId;

    @SerializedName("adminId")
    @Expose
    private String adminId;


    private boolean isChecked=false;


    public RetailerProductsSizeListModel() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public String getAdminId() {
        return adminId;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
