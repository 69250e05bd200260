/*
 * Groups a list of clients under one taskDate; the fields can be reached directly or through
 * getters and setters, and Gson maps them to JSON keys. Instances are nested in the
 * dateWiseClients list of SubmitAddScheduleTaskPlannerModel.
 */
package com.selrerel.abt.schedule_tasks.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitAddScheduleTaskDatewiseClientModel {
    @Expose
    @SerializedName("clients")
    public List<AddScheduleTaskPlannerClientsModel> clients = null;
    /**
     * instructions is an Integer here, unlike the String instructions of the task schedule models,
     * so no text can be stored in it.
     */
    @Expose
    @SerializedName("instructions")
    public Integer instructions;
    @Expose
    @SerializedName("taskDate")
    public String taskDate;

    public List<AddScheduleTaskPlannerClientsModel> getClients() {
        return this.clients;
    }

    public Integer getInstructions() {
        return this.instructions;
    }

    public String getTaskDate() {
        return this.taskDate;
    }

    public void setClients(List<AddScheduleTaskPlannerClientsModel> clients) {
        this.clients = clients;
    }

    public void setInstructions(Integer instructions) {
        this.instructions = instructions;
    }

    public void setTaskDate(String taskDate) {
        this.taskDate = taskDate;
    }
}
