package com.selrerel.abt.expenses.model;

import json.Expose;
import json.JsonKeyName;

/**
 * Wrapper for the rule-validation reply. The status flag is boxed, so test it for null before
 * unboxing.
 */
public class ValidateRulesExpenseBaseResponse {
    @Expose
    @JsonKeyName("data")
    public ValidateRulesExpenseModel data;
    @Expose
    @JsonKeyName("message")
    public String message;
    @Expose
    @JsonKeyName("status")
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
