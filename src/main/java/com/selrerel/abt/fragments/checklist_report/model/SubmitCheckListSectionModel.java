/*
 * Gson model for one section's answers in a submitted report. It mirrors the received section's
 * image and text fields, but holds two single dropDown strings in place of a list of dropdowns.
 */
package com.selrerel.abt.fragments.checklist_report.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitCheckListSectionModel {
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

    @SerializedName("dropDown")
    @Expose
    public String dropDown;

    @SerializedName("dropDown2")
    @Expose
    public String dropDown2;
}
