/*
 * Gson model for the top-level checklist data reply. It holds a success flag, a message and the
 * list of data entries, and each field stays null when its JSON key is absent.
 */
package com.selrerel.abt.fragments.checklist_report.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetCheckListDataBaseResponse {

    @SerializedName("data")
    @Expose
    public List<GetCheckListDataModel> data = null;

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("status")
    @Expose
    public Boolean status;

    public List<GetCheckListDataModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
