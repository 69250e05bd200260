/*
 * Gson-mapped record for a client offered when planning a schedule task. It holds an id, a name, a
 * numeric type, and an optional complaint number, next-visit value and request-portal id. All six
 * fields are public and also have setters, so callers may assign them either way. Only the id,
 * name and type have getters.
 */
package com.selrerel.abt.schedule_tasks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddScheduleTaskPlannerClientsModel {

    @Expose
    @SerializedName(value = "clientId")
    public String clientId;
    @Expose
    @SerializedName(value = "clientName")
    public String clientName;
    @Expose
    @SerializedName(value = "clientType")
    public Integer clientType;
    /**
     * The last three fields have setters but no getters, so reading them means using the public
     * fields.
     */
    @Expose
    @SerializedName(value = "complaintNumber")
    public String complaintNumber;
    @Expose
    @SerializedName(value = "nextVisit")
    public Integer nextVisit;
    @Expose
    @SerializedName(value = "requestPortalId")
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
