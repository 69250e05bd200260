package com.selrerel.abt.dynamic_form.model;

import y9.a_2;
import y9.c_2;

/**
 * One answered form item; dataType tells which of the typed value fields carries the value.
 */
public class SubmitDynamicReportInfoModel {

    @a_2
    @c_2("dataType")
    private Integer dataType;

    @a_2
    @c_2("doubleValue")
    private Double doubleValue;

    @a_2
    @c_2("intValue")
    private Integer intValue;

    @a_2
    @c_2("longValue")
    private Long longValue;

    /**
     * Sequence number identifying which form item this value answers.
     */
    @a_2
    @c_2("seqNum")
    private Integer seqNum;

    @a_2
    @c_2("stringValue")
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
