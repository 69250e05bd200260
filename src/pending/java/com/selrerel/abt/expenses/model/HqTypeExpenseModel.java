package com.selrerel.abt.expenses.model;

import annotations.Expose;
import annotations.JsonKeyName;

/**
 * A headquarters option with its kilometre value.
 */
public class HqTypeExpenseModel {

    @Expose
    @JsonKeyName("id")
    public Integer id;

    @Expose
    @JsonKeyName("adminId")
    public String adminId;

    @Expose
    @JsonKeyName("hqName")
    public String hqName;

    @Expose
    @JsonKeyName("addTime")
    public Long addTime;

    /**
     * The key is spelled killometers and must stay so to match the JSON.
     */
    @Expose
    @JsonKeyName("killometers")
    public Integer killometers;

    @Expose
    @JsonKeyName("status")
    public Integer status;

    public Long getAddTime() {
        return addTime;
    }

    public String getAdminId() {
        return adminId;
    }

    public String getHqName() {
        return hqName;
    }

    public Integer getId() {
        return id;
    }

    public Integer getKillometers() {
        return killometers;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Returns just the HQ name, so lists that show items by toString display it; a null hqName
     * returns null.
     */
    @Override
    public String toString() {
        return getHqName();
    }
}
