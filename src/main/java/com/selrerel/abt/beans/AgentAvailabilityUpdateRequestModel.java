/*
 * Request body of four values, agentId, id, status and remark. Each is sent under a JSON key of
 * the same name and is set through its setter before serialization.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentAvailabilityUpdateRequestModel {

    @Expose
    @SerializedName("agentId")
    private String agentId;
    /**
     * id and status are boxed Integers, so a value that is never set stays null rather than 0, and
     * with Gson's default settings null fields are left out of the JSON.
     */
    @Expose
    @SerializedName("id")
    private Integer id;

    public String getAgentId() {
        return agentId;
    }

    public Integer getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getStatus() {
        return status;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @Expose
    @SerializedName("remark")
    private String remark;
    @Expose
    @SerializedName("status")
    private Integer status;
}
