/*
 * Holds a scheme submission for one agent and period as a Gson-mapped JSON object, with the
 * schemes and the scheme file both carried as plain strings.
 */
package com.selrerel.abt.market_info.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitSchemeModel {
    @Expose
    @SerializedName("agentId")
    public String agentId;
    @Expose
    @SerializedName("period")
    public String period;
    @Expose
    @SerializedName("schemes")
    public String schemes;
    @Expose
    @SerializedName("schemeFile")
    public String schemeFile;

    /**
     * Gson can use this empty constructor to create the object before it fills the fields from
     * JSON.
     */
    public SubmitSchemeModel() {
    }

    public SubmitSchemeModel(String agentId, String period, String schemes, String schemeFile) {
        this.agentId = agentId;
        this.period = period;
        this.schemes = schemes;
        this.schemeFile = schemeFile;
    }
}
