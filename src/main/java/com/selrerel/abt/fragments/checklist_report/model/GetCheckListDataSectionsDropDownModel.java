/*
 * Gson model for one dropdown inside a section: its id, its label text and the values it offers,
 * each a GetCheckListDataDropDownValuesModel.
 */
package com.selrerel.abt.fragments.checklist_report.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetCheckListDataSectionsDropDownModel {

    @SerializedName("id")
    @Expose
    public Integer id;

    @SerializedName("dropDown")
    @Expose
    public String dropDown;

    @SerializedName("dropDownValues")
    @Expose
    public List<GetCheckListDataDropDownValuesModel> dropDownValues = null;
}
