/*
 * Holds an agent's request to schedule tasks for one client, sent through Gson under the
 * @SerializedName keys. The class has only the implicit empty constructor, so callers fill it
 * through the setters or the public fields.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitRetailerScheduleTasksModel {

    @Expose
    @SerializedName(value = "agentId")
    public String agentId;
    @Expose
    @SerializedName(value = "agentName")
    public String agentName;
    @Expose
    @SerializedName(value = "clientId")
    public String clientId;
    @Expose
    @SerializedName(value = "clientName")
    public String clientName;
    /**
     * Boxed codes stay null until set, and Gson leaves null fields out by default; each setter
     * stores its argument without checks.
     */
    @Expose
    @SerializedName(value = "clientType")
    public Integer clientType;
    @Expose
    @SerializedName(value = "staticReportId")
    public Integer staticReportId;
    @Expose
    @SerializedName(value = "instantTask")
    public Integer instantTask;

    public void setAgentId(String agentId) { this.agentId = agentId; }
    public void setAgentName(String agentName) { this.agentName = agentName; }
    public void setClientId(String clientId) { this.clientId = clientId; }
    public void setClientName(String clientName) { this.clientName = clientName; }
    public void setClientType(Integer clientType) { this.clientType = clientType; }
    public void setStaticReportId(Integer staticReportId) { this.staticReportId = staticReportId; }
    public void setInstantTask(Integer instantTask) { this.instantTask = instantTask; }
}
