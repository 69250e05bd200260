/*
 * Holds one day's entry of a plan reply: the date as text, and the tasks planned on that date,
 * read from the keys planDate and tasks.
 */
package com.selrerel.abt.retailer.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentDayPlanPlanes {

    @Expose
    @SerializedName("planDate")
    public String planDate;

    /**
     * The field name differs from the JSON key tasks, so renaming the field is harmless but
     * editing the annotation breaks parsing. It is null when the key is absent.
     */
    @Expose
    @SerializedName("tasks")
    public List<AgentDayPlanTasks> agentPlanTasks = null;

    public List<AgentDayPlanTasks> getAgentPlanTasks() {
        return agentPlanTasks;
    }

    public String getPlanDate() {
        return planDate;
    }

    public void setAgentPlanTasks(List<AgentDayPlanTasks> agentPlanTasks) {
        this.agentPlanTasks = agentPlanTasks;
    }

    public void setPlanDate(String planDate) {
        this.planDate = planDate;
    }

}
