package com.selrerel.abt.schedule_tasks.model;

import stockreport.Expose;
import stockreport.JsonKeyName;

/**
 * One report field update; seqNum and id are sent as given, with no check that they match an
 * existing field.
 */
public class UpdateDynamicReportByIdModel {

    @Expose
    @JsonKeyName(value = "dataType")
    public Integer dataType;
    @Expose
    @JsonKeyName(value = "id")
    public Integer id;
    @Expose
    @JsonKeyName(value = "seqNum")
    public Integer seqNum;
    @Expose
    @JsonKeyName(value = "value")
    public String value;

    /**
     * Setters only assign; every field may be left null.
     */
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
