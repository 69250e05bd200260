/*
 * Gson model for one selectable value of a dropdown, pairing its id with its display text.
 */
package com.selrerel.abt.fragments.checklist_report.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetCheckListDataDropDownValuesModel {
    @SerializedName("id")
    @Expose
    public Integer id;

    @SerializedName("dropDownValue")
    @Expose
    public String dropDownValue;
}
