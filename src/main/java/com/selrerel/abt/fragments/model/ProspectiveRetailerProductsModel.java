/*
 * Holds a product entry parsed from JSON, plus a client-side isSelected flag that is changed
 * through setSelected and read through isSelected.
 */
package com.selrerel.abt.fragments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProspectiveRetailerProductsModel {

    @Expose
    @SerializedName("id")
    public Integer id;
    @Expose
    @SerializedName("adminId")
    public String adminId;
    @Expose
    @SerializedName("productName")
    public String productName;
    @Expose
    @SerializedName("status")
    public Integer status;


    public boolean isSelected;


    public boolean isSelected() {
        return isSelected;
    }
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }


}
