/*
 * Describes a head-office type with an id, admin id, name, add time, kilometres and status. Gson
 * fills the public fields, and getters read them.
 */
package com.selrerel.abt.expenses.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HqTypeExpenseModel {

    @Expose
    @SerializedName("id")
    public Integer id;

    @Expose
    @SerializedName("adminId")
    public String adminId;

    @Expose
    @SerializedName("hqName")
    public String hqName;

    @Expose
    @SerializedName("addTime")
    public Long addTime;

    @Expose
    @SerializedName("killometers")
    public Integer killometers;

    @Expose
    @SerializedName("status")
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
     * Returns only the head-office name, so any list or view that renders items through toString
     * shows that name. A null hqName makes this return null.
     */
    @Override
    public String toString() {
        return getHqName();
    }
}
