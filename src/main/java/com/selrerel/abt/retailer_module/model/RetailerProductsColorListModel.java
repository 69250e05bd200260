/*
 * Holds one colour option read from JSON by Gson: id, colour text, category id and admin id come
 * from keys of the same names. A checked flag, which the JSON annotations do not cover, records
 * whether the option is selected.
 */
package com.selrerel.abt.retailer_module.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetailerProductsColorListModel {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("colour")
    @Expose
    private String colour;

    @SerializedName("categoryId")
    @Expose
    private Integer categoryId;

    @SerializedName("adminId")
    @Expose
    private String adminId;


    private boolean isChecked=false;
    public RetailerProductsColorListModel() {



    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getColour() {
        return colour;
    }

    public void setColour(String colour) {
        this.colour = colour;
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
