package com.selrerel.abt.expenses.model;

import serialization.JsonExposed;
import serialization.JsonKeyName;

/**
 * Bill image entry with setters, so it can be filled locally before being serialized through the
 * annotated keys.
 */
public class RembersementExpenseBillImagesModel {

    @JsonExposed
    @JsonKeyName("billType")
    public Integer billType;

    @JsonExposed
    @JsonKeyName("billPath")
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
