/*
 * Gson shape of a reply holding a message, a status flag and a list of advance records mapped to
 * AdvanceReimbursementExpenseViewDataModel.
 */
package com.selrerel.abt.expenses.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdvanceReimbursementExpenseViewBaseResponse {

    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("status")
    public Boolean status;
    @Expose
    @SerializedName("data")
    public List<AdvanceReimbursementExpenseViewDataModel> data = null;

    public List<AdvanceReimbursementExpenseViewDataModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
