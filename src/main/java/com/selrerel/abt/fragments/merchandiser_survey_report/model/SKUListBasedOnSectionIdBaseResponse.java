/*
 * Wraps the server's SKU-list reply. Gson fills status, message and a list of
 * SKUListBasedOnSectionIdModel entries from the JSON keys named in the annotations, and the
 * getters return them as stored, which is null for any absent key.
 */
package com.selrerel.abt.fragments.merchandiser_survey_report.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SKUListBasedOnSectionIdBaseResponse {

    @Expose
    @SerializedName(value = "data")
    public List<SKUListBasedOnSectionIdModel> data = null;

    @Expose
    @SerializedName(value = "message")
    public String message;

    @Expose
    @SerializedName(value = "status")
    public Boolean status;

    public List<SKUListBasedOnSectionIdModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
