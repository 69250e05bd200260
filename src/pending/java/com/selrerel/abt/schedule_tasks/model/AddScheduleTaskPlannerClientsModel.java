package com.selrerel.abt.schedule_tasks.model;

import json.Expose;
import json.JsonKeyName;

/**
 * Client entry for the planner. Its fields are public and also have partial setters;
 * complaintNumber, nextVisit and requestPortalId have no getters.
 */
public class AddScheduleTaskPlannerClientsModel {

    @Expose
    @JsonKeyName(value = "clientId")
    public String clientId;
    @Expose
    @JsonKeyName(value = "clientName")
    public String clientName;
    @Expose
    @JsonKeyName(value = "clientType")
    public Integer clientType;
    @Expose
    @JsonKeyName(value = "complaintNumber")
    public String complaintNumber;
    /**
     * An Integer, so it can be absent (null) in the JSON rather than 0.
     */
    @Expose
    @JsonKeyName(value = "nextVisit")
    public Integer nextVisit;
    @Expose
    @JsonKeyName(value = "requestPortalId")
    public Integer requestPortalId;

    public String getClientId() {
        return clientId;
    }

    public String getClientName() {
        return clientName;
    }

    public Integer getClientType() {
        return clientType;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setClientType(Integer clientType) {
        this.clientType = clientType;
    }

    public void setComplaintNumber(String complaintNumber) {
        this.complaintNumber = complaintNumber;
    }

    public void setNextVisit(Integer nextVisit) {
        this.nextVisit = nextVisit;
    }

    public void setRequestPortalId(Integer requestPortalId) {
        this.requestPortalId = requestPortalId;
    }
}
