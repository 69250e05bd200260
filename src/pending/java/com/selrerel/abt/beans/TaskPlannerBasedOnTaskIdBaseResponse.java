package com.selrerel.abt.beans;

import ac.a_2;
import ac.c_2;

public class TaskPlannerBasedOnTaskIdBaseResponse {
    /**
     * The field is final and initialised to null, so getData returns null unless the JSON mapper
     * writes the field reflectively.
     */
    @a_2
    @c_2("data")
    private final AgentScheduleTasksModel data = null;
    @a_2
    @c_2("message")
    private String message;
    @a_2
    @c_2("status")
    private Boolean status;

    public AgentScheduleTasksModel getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    public Boolean getStatus() {
        return this.status;
    }
}
