/*
 * Plain Gson data holder for one bill image listed under an expense entry: an id, a path, a type
 * and a status, each returned by a getter. It is not Parcelable, unlike the model that holds it.
 */
package com.selrerel.abt.expenses.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReimbursementExpenseReportImagesModel {
    @Expose
    @SerializedName("billId")
    public Integer billId;
    @Expose
    @SerializedName("billPath")
    public String billPath;
    @Expose
    @SerializedName("billType")
    public Integer billType;
    @Expose
    @SerializedName("status")
    public Integer status;

    public Integer getBillId() {
        return billId;
    }

    public String getBillPath() {
        return billPath;
    }

    public Integer getBillType() {
        return billType;
    }

    public Integer getStatus() {
        return status;
    }
}
