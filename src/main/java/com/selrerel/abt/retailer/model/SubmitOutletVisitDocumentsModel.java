/*
 * Describes one document attached to an outlet visit: the task, the file path and type, and the
 * client and agent it belongs to. staticReportId carries no Gson annotations, so a Gson instance
 * set to require @Expose neither writes nor reads it.
 */
package com.selrerel.abt.retailer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitOutletVisitDocumentsModel {
    @Expose
    @SerializedName("taskId")
    public Integer taskId;

    @Expose
    @SerializedName("filePath")
    public String filePath;

    @Expose
    @SerializedName("clientId")
    public String clientId;

    @Expose
    @SerializedName("clientName")
    public String clientName;

    @Expose
    @SerializedName("fileType")
    public String fileType;

    @Expose
    @SerializedName("agentId")
    public String agentId;

    @Expose
    @SerializedName("agentName")
    public String agentName;


    /** The report the document belongs to. */
    public Integer staticReportId;
}
