/*
 * Holds one contract entry for a task type as Gson maps it to and from JSON. Each field is bound
 * to the key named in its annotation, and because every field is boxed, any key absent from the
 * JSON leaves its field null.
 */
package com.selrerel.abt.schedule_tasks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssetContractByTaskTypesModel {

    @Expose
    @SerializedName("contractName")
    public String contractName;

    @Expose
    @SerializedName("endDate")
    public Long endDate;

    @Expose
    @SerializedName("startDate")
    public Long startDate;

    /**
     * The counts here are boxed Integers, so a missing value reads as null rather than zero, and
     * unboxing it into an int would throw.
     */
    @Expose
    @SerializedName("duration")
    public Integer duration;

    @Expose
    @SerializedName("contactId")
    public Integer contactId;

    @Expose
    @SerializedName("taskType")
    public Integer taskType;

    @Expose
    @SerializedName("subContractId")
    public Integer subContractId;

    @Expose
    @SerializedName("noOfVisits")
    public Integer noOfVisits;

    @Expose
    @SerializedName("completedVists")
    public Integer completedVists;

    @Expose
    @SerializedName("status")
    public Integer status;
}
