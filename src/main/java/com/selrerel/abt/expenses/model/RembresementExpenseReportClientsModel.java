/*
 * Gson data holder pairing a client id with a client name, both read and written through public
 * fields.
 */
package com.selrerel.abt.expenses.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RembresementExpenseReportClientsModel {

    @Expose
    @SerializedName("clientId")
    public String clientId;
    @Expose
    @SerializedName("clientName")
    public String clientName;
}
