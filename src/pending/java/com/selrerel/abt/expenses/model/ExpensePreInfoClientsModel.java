package com.selrerel.abt.expenses.model;

import annotations.Expose;
import annotations.JsonKeyName;

/**
 * A client option in the expense form; isSelected has no JSON annotations, so it holds only local
 * selection state.
 */
public class ExpensePreInfoClientsModel {

    @Expose
    @JsonKeyName("name")
    public String name;

    @Expose
    @JsonKeyName("id")
    public String id;

    @Expose
    @JsonKeyName("hasWareHouse")
    public Integer hasWareHouse;

    /**
     * Defaults to false for every parsed client.
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
