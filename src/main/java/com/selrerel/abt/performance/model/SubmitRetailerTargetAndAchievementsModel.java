/*
 * Request body with an agent id, month, type and year, all public fields that callers write
 * directly and that Gson serializes under their annotated keys.
 */
package com.selrerel.abt.performance.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitRetailerTargetAndAchievementsModel {


    @SerializedName("agentId")
    @Expose
    public String agentId;
    @SerializedName("month")
    @Expose
    public Integer month;
    @SerializedName("type")
    @Expose
    public Integer type;
    @SerializedName("year")
    @Expose
    public Integer year;
}
