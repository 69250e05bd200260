/*
 * Holds one report field entry with its id, sequence number, integer data type and value as text,
 * filled through setters; it is the element type of the reportFields list in
 * UpdateDynamicReportByIdMainModel.
 */
package com.selrerel.abt.schedule_tasks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateDynamicReportByIdModel {

    @Expose
    @SerializedName(value = "dataType")
    public Integer dataType;
    @Expose
    @SerializedName(value = "id")
    public Integer id;
    @Expose
    @SerializedName(value = "seqNum")
    public Integer seqNum;
    @Expose
    @SerializedName(value = "value")
    public String value;

    public void setDataType(Integer dataType) {
        this.dataType = dataType;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setSeqNum(Integer seqNum) {
        this.seqNum = seqNum;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
