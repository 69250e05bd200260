/*
 * Carries an agent id, a customer id and a task id to JSON through Gson; the argument constructor
 * sets all three, while the no-argument one leaves them null.
 */
package com.selrerel.abt.schedule_tasks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitAgentCallToCustomerModel {


    @SerializedName(value = "agentId")
    @Expose
    public String agentId;

    @SerializedName(value = "customerId")
    @Expose
    public String customerId;

    @SerializedName(value = "taskId")
    @Expose
    public Integer taskId;

    public SubmitAgentCallToCustomerModel() {
    }

    public SubmitAgentCallToCustomerModel(String agentId,String customerId,Integer taskId) {
        this.agentId = agentId;
        this.customerId = customerId;
        this.taskId=taskId;
    }


}
