package com.selrerel.abt.schedule_tasks.model;

import json.JsonExposed;
import json.JsonKeyName;

/**
 * One field entry of a dynamic report; every field starts as null, so a missing key stays null
 * instead of 0.
 */
public class TaskDynamicReportFeildDataTypeItem {

    @JsonKeyName("id")
    @JsonExposed
    public Integer id = null;

    @JsonKeyName("seqNum")
    @JsonExposed
    public Integer seqNum = null;

    @JsonKeyName("value")
    @JsonExposed
    public String value = null;

    @JsonKeyName("dataType")
    @JsonExposed
    public Integer dataType = null;


    public Integer getDataType() {
        return dataType;
    }

    public void setDataType(Integer dataType) {
        this.dataType = dataType;
    }


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }


    public Integer getSeqNum() {
        return seqNum;
    }

    public void setSeqNum(Integer seqNum) {
        this.seqNum = seqNum;
    }


    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
