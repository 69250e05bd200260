/*
 * Holds five Integer status values, one each for travel, TA/DA, accommodation, miscellaneous and
 * cab expenses. The object is reached through DesignationOfAgentExpenseModel.expenseHqSettings.
 */
package com.selrerel.abt.expenses.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExpenseHqSettingsModel {

    @Expose
    @SerializedName("travelExpenseHqStatus")
    public Integer travelExpenseHqStatus;
    @Expose
    @SerializedName("tadaExpenseHqStatus")
    public Integer tadaExpenseHqStatus;
    @Expose
    @SerializedName("accomodationExpenseHqStatus")
    public Integer accomodationExpenseHqStatus;
    @Expose
    @SerializedName("miscellaneousExpenseHqStatus")
    public Integer miscellaneousExpenseHqStatus;
    @Expose
    @SerializedName("cabExpenseHqStatus")
    public Integer cabExpenseHqStatus;

    /**
     * Each getter returns a boxed Integer that is null when the key is absent. Compare it with
     * equals or check for null before unboxing.
     */
    public Integer getAccomodationExpenseHqStatus() {
        return accomodationExpenseHqStatus;
    }

    public Integer getCabExpenseHqStatus() {
        return cabExpenseHqStatus;
    }

    public Integer getMiscellaneousExpenseHqStatus() {
        return miscellaneousExpenseHqStatus;
    }

    public Integer getTadaExpenseHqStatus() {
        return tadaExpenseHqStatus;
    }

    public Integer getTravelExpenseHqStatus() {
        return travelExpenseHqStatus;
    }
}
