/*
 * Envelope for a reply that Gson parses into a message, a Boolean status and one
 * ReferbackAgentReimbursementExpensesModel under the data key. The getters return the public
 * fields unchanged, so any missing key reads as null.
 */
package com.selrerel.abt.expenses.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReferBackAgentReimbursementExpenseDetailsInfoBaseResponse {

        @Expose
        @SerializedName("message")
        public String message;

        @Expose
        @SerializedName("status")
        public Boolean status;

        @Expose
        @SerializedName("data")
        public ReferbackAgentReimbursementExpensesModel data;


    public ReferbackAgentReimbursementExpensesModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
