/*
 * One client entry offered for selection, with a name, an id and a warehouse flag.
 */
package com.selrerel.abt.expenses.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExpensePreInfoClientsModel {

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("hasWareHouse")
    public Integer hasWareHouse;

    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
