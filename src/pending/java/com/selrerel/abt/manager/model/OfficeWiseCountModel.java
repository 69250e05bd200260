package com.selrerel.abt.manager.model;

import java.util.List;

import y9.a_2;
import y9.c_2;

/**
 * Row of an office-grouped list; officeName is the group label and officeData its entries.
 */
public class OfficeWiseCountModel {

    @c_2(value = "officeName")
    @a_2
    public String officeName;
    @c_2(value = "officeData")
    @a_2
    public List<EmployeeDetailsSummaryModel> officeData = null;

    /**
     * UI-only state: it has no c_2 key, so it never comes from the response and starts false.
     */
    private boolean expanded;

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
