/*
 * Gson model for one checklist section as received: an id, a name, two image strings, two text box
 * strings and its list of dropdowns.
 */
package com.selrerel.abt.fragments.checklist_report.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetCheckListDataSectionsModel {
    @SerializedName("id")
    @Expose
    public Integer id;

    @SerializedName("sectionName")
    @Expose
    public String sectionName;

    @SerializedName("image")
    @Expose
    public String image;

    @SerializedName("image2")
    @Expose
    public String image2;

    @SerializedName("textBox")
    @Expose
    public String textBox;

    @SerializedName("textBox2")
    @Expose
    public String textBox2;

    /**
     * Unlike the other list fields, this one has no explicit null initializer, but it is still
     * null when the key is absent.
     */
    @SerializedName("dropDowns")
    @Expose
    public List<GetCheckListDataSectionsDropDownModel> dropDowns;

}
