/*
 * Envelope that Gson fills from a reply, parsing its data member into ValidateRulesExpenseModel
 * alongside a message and a status flag.
 */
package com.selrerel.abt.expenses.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidateRulesExpenseBaseResponse {
    @Expose
    @SerializedName("data")
    public ValidateRulesExpenseModel data;
    @Expose
    @SerializedName("message")
    public String message;
    /**
     * Boxed Boolean: an absent key leaves it null, and unboxing null in a condition throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("status")
    public Boolean status;

    public ValidateRulesExpenseModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
