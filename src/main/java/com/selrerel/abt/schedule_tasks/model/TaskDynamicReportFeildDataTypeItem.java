/*
 * One selectable entry of a dynamic report field: an id, a sequence number, a text value and an
 * integer data type, each readable through a getter and setter pair.
 */
package com.selrerel.abt.schedule_tasks.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskDynamicReportFeildDataTypeItem {

    /**
     * The explicit null matches the default for a reference field, so every field here starts null
     * until Gson or a setter fills it.
     */
    @SerializedName("id")
    @Expose
    public Integer id = null;

    @SerializedName("seqNum")
    @Expose
    public Integer seqNum = null;

    @SerializedName("value")
    @Expose
    public String value = null;

    @SerializedName("dataType")
    @Expose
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
