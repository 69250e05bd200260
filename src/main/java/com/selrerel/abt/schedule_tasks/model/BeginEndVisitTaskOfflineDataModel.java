/*
 * Holds the request and task identifiers for an offline begin or end visit record that Gson reads
 * and writes.
 */
package com.selrerel.abt.schedule_tasks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BeginEndVisitTaskOfflineDataModel {

    @Expose
    @SerializedName("requestTaskId")
    public Integer requestTaskId;

    @Expose
    @SerializedName("taskId")
    public Integer taskId;

    /**
     * This field has no Expose, so a Gson built to honour only exposed fields skips it both ways.
     */
    @SerializedName("tableId")
    public Integer tableId;


}
