/*
 * Pairs a customer id with a user id as a Gson request body keyed by the field names.
 */
package com.selrerel.abt.schedule_tasks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitPastTasksByCustomerIdModel {

    @SerializedName("customerId")
    @Expose
    public String customerId;

    @SerializedName("userId")
    @Expose
    public String userId;
}
