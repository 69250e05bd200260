/*
 * One submitted agenda entry as returned by the server. Gson fills the public fields from the keys
 * in their annotations, and callers read them through the getters.
 */
package com.selrerel.abt.tour_planner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ViewSubmittedMidaLorModel {
    /**
     * Boxed types such as this Long keep a missing or null JSON value as null instead of zero, so
     * callers must check for null before unboxing.
     */
    @Expose
    @SerializedName("addTime")
    public Long addTime;
    @Expose
    @SerializedName("adminId")
    public String adminId;
    @Expose
    @SerializedName("agenda")
    public String agenda;
    @Expose
    @SerializedName("agentId")
    public String agentId;
    @Expose
    @SerializedName("agentName")
    public String agentName;
    @Expose
    @SerializedName("area")
    public String area;
    @Expose
    @SerializedName("id")
    public Integer id;
    /**
     * palnDate is read as a number and palnDateValue as text; Gson fills each from its own key,
     * and nothing in this class relates the two.
     */
    @Expose
    @SerializedName("palnDate")
    public Long palnDate;
    @Expose
    @SerializedName("palnDateValue")
    public String palnDateValue;
    @Expose
    @SerializedName("remarks")
    public String remarks;

    public Long getAddTime() {
        return this.addTime;
    }

    public String getAdminId() {
        return this.adminId;
    }

    public String getAgenda() {
        return this.agenda;
    }

    public String getAgentId() {
        return this.agentId;
    }

    public String getAgentName() {
        return this.agentName;
    }

    public String getArea() {
        return this.area;
    }

    public Integer getId() {
        return this.id;
    }

    public Long getPalnDate() {
        return this.palnDate;
    }

    public String getPalnDateValue() {
        return this.palnDateValue;
    }

    public String getRemarks() {
        return this.remarks;
    }
}
