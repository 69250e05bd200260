/*
 * Request body that holds an agent id, a latitude and longitude pair, a static report id and an
 * integer status, each serialized under its field name.
 */
package com.selrerel.abt.schedule_tasks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitScheduleStaticTasksByStatusModel {
    @SerializedName("agentId")
    @Expose
    public String agentId;

    /**
     * Boxed Double, so an unset position stays null instead of defaulting to 0.0, which is itself
     * a valid coordinate.
     */
    @SerializedName("latitude")
    @Expose
    public Double latitude;

    @SerializedName("longitude")
    @Expose
    public Double longitude;

    @SerializedName("staticReportId")
    @Expose
    public Integer staticReportId;

    @SerializedName("status")
    @Expose
    public Integer status;
}
