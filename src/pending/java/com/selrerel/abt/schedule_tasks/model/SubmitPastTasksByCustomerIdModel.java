package com.selrerel.abt.schedule_tasks.model;

import json.JsonExposed;
import json.JsonKeyName;

/**
 * Request body asking for past tasks of one customer on behalf of one user.
 */
public class SubmitPastTasksByCustomerIdModel {

    @JsonKeyName("customerId")
    @JsonExposed
    public String customerId;

    @JsonKeyName("userId")
    @JsonExposed
    public String userId;
}
