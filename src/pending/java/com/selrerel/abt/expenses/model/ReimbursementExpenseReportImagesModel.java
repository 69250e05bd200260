package com.selrerel.abt.expenses.model;

import serialization.JsonExposed;
import serialization.JsonKeyName;

/**
 * Bill image entry mapped from JSON. It is not Parcelable, which is one reason the type model's
 * list of these is left out of its parcel.
 */
public class ReimbursementExpenseReportImagesModel {
    @JsonExposed
    @JsonKeyName("billId")
    public Integer billId;
    @JsonExposed
    @JsonKeyName("billPath")
    public String billPath;
    @JsonExposed
    @JsonKeyName("billType")
    public Integer billType;
    @JsonExposed
    @JsonKeyName("status")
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
