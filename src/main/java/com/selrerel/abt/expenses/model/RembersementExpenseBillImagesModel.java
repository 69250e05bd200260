/*
 * Gson model pairing a bill path string with an integer bill type. Unlike the other image model it
 * has setters, so callers can fill instances in code as well as from JSON.
 */
package com.selrerel.abt.expenses.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RembersementExpenseBillImagesModel {

    @Expose
    @SerializedName("billType")
    public Integer billType;

    @Expose
    @SerializedName("billPath")
    public String billPath;

    public String getBillPath() {
        return billPath;
    }

    public Integer getBillType() {
        return billType;
    }

    public void setBillPath(String billPath) {
        this.billPath = billPath;
    }

    public void setBillType(Integer billType) {
        this.billType = billType;
    }
}
