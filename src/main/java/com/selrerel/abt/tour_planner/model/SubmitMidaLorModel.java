/*
 * Request body for submitting one agenda entry. Gson writes its five string fields under the keys
 * in their annotations. The object is filled either through the five-argument constructor or
 * through the no-argument constructor and the setters.
 */
package com.selrerel.abt.tour_planner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitMidaLorModel {
    @Expose
    @SerializedName("agentId")
    public String agentId;
    @Expose
    @SerializedName("palnDateValue")
    public String palnDateValue;
    @Expose
    @SerializedName("area")
    public String area;
    @Expose
    @SerializedName("remarks")
    public String remarks;
    @Expose
    @SerializedName("agenda")
    public String agenda;

    /**
     * Lets the object be built empty and filled later by the setters; Gson can also use it when
     * reading JSON into this type.
     */
    public SubmitMidaLorModel() {
    }

    /**
     * Argument order matters because all five parameters are Strings: swapping area and remarks
     * still compiles but sends each value under the other key.
     */
    public SubmitMidaLorModel(String agentId, String palnDateValue, String area, String remarks, String agenda) {
        this.agentId = agentId;
        this.palnDateValue = palnDateValue;
        this.area = area;
        this.remarks = remarks;
        this.agenda = agenda;
    }

    public String getAgenda() {
        return agenda;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getArea() {
        return area;
    }

    public String getPalnDateValue() {
        return palnDateValue;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setAgenda(String agenda) {
        this.agenda = agenda;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setPalnDateValue(String palnDateValue) {
        this.palnDateValue = palnDateValue;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
