/*
 * One answer entry inside a dynamic form submission. Each entry has a sequence number and a data
 * type code, plus separate slots for a double, int, long and string value. Nothing in the class
 * ties dataType to a particular slot or checks that only one slot is filled. Every slot is boxed,
 * so unset ones stay null and Gson leaves them out of the JSON by default.
 */
package com.selrerel.abt.dynamic_form.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitDynamicReportInfoModel {

    @Expose
    @SerializedName("dataType")
    private Integer dataType;

    @Expose
    @SerializedName("doubleValue")
    private Double doubleValue;

    @Expose
    @SerializedName("intValue")
    private Integer intValue;

    @Expose
    @SerializedName("longValue")
    private Long longValue;

    /**
     * The sequence number is stored as given. Nothing here checks its ordering or uniqueness
     * across the entries of one submission.
     */
    @Expose
    @SerializedName("seqNum")
    private Integer seqNum;

    /**
     * Set only the slot that carries the value. Filling several slots sends all of them, because
     * the class does not clear the others.
     */
    @Expose
    @SerializedName("stringValue")
    private String stringValue;

    public Integer getDataType() {
        return dataType;
    }


    public Double getDoubleValue() {
        return doubleValue;
    }

    public Integer getIntValue() {
        return intValue;
    }

    public Long getLongValue() {
        return longValue;
    }

    public Integer getSeqNum() {
        return seqNum;
    }


    public String getStringValue() {
        return stringValue;
    }


    public void setDataType(Integer dataType) {
        this.dataType = dataType;
    }


    public void setDoubleValue(Double doubleValue) {
        this.doubleValue = doubleValue;
    }


    public void setIntValue(Integer intValue) {
        this.intValue = intValue;
    }


    public void setLongValue(Long longValue) {
        this.longValue = longValue;
    }


    public void setSeqNum(Integer seqNum) {
        this.seqNum = seqNum;
    }

    public void setStringValue(String stringValue) {
        this.stringValue = stringValue;
    }
}
