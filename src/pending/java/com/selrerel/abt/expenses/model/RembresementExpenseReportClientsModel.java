package com.selrerel.abt.expenses.model;

import serialization.JsonExposed;
import serialization.JsonKeyName;

/**
 * Client reference mapped from JSON. Both fields are strings.
 */
public class RembresementExpenseReportClientsModel {

    @JsonExposed
    @JsonKeyName("clientId")
    public String clientId;
    @JsonExposed
    @JsonKeyName("clientName")
    public String clientName;
}
