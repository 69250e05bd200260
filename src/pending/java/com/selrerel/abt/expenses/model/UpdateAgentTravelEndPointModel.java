package com.selrerel.abt.expenses.model;

import json.Expose;
import json.JsonKeyName;

/**
 * Request body for updating an entry's end point (e fields), identified by id for the given agent.
 */
public class UpdateAgentTravelEndPointModel {
    @Expose
    @JsonKeyName("agentId")
    public String agentId;
    @Expose
    @JsonKeyName("eLatitude")
    public Double eLatitude;
    @Expose
    @JsonKeyName("eLocation")
    public String eLocation;
    @Expose
    @JsonKeyName("eLongitude")
    public Double eLongitude;
    @Expose
    @JsonKeyName("id")
    public Integer id;
}
