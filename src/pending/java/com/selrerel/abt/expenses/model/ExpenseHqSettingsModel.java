package com.selrerel.abt.expenses.model;

import annotations.Expose;
import annotations.JsonKeyName;

/**
 * Per-expense-type HQ status flags, each a boxed Integer that stays null when its key is absent.
 */
public class ExpenseHqSettingsModel {

    @Expose
    @JsonKeyName("travelExpenseHqStatus")
    public Integer travelExpenseHqStatus;
    @Expose
    @JsonKeyName("tadaExpenseHqStatus")
    public Integer tadaExpenseHqStatus;
    @Expose
    @JsonKeyName("accomodationExpenseHqStatus")
    public Integer accomodationExpenseHqStatus;
    @Expose
    @JsonKeyName("miscellaneousExpenseHqStatus")
    public Integer miscellaneousExpenseHqStatus;
    @Expose
    @JsonKeyName("cabExpenseHqStatus")
    public Integer cabExpenseHqStatus;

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
