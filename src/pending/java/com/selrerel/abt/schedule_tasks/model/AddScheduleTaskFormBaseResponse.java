package com.selrerel.abt.schedule_tasks.model;

import serialization.Expose;
import serialization.JsonKeyName;

/**
 * Wrapper for the response to the add-schedule-task form request. data holds the payload, and
 * message and status are the fields around it.
 */
public class AddScheduleTaskFormBaseResponse {

    @Expose
    @JsonKeyName("data")
    private AddScheduleTaskFormDataModel data;

    @Expose
    @JsonKeyName("message")
    private String message;

    /**
     * Boxed Boolean, so it is null when the key is absent. Unboxing it directly would throw.
     */
    @Expose
    @JsonKeyName("status")
    private Boolean status;

    public AddScheduleTaskFormDataModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(AddScheduleTaskFormDataModel data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
