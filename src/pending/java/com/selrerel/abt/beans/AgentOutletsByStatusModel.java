package com.selrerel.abt.beans;

import java.util.Objects;

import json.Expose;
import json.JsonKeyName;

/**
 * Outlet grouped by status. Equality and hashing use only clientStatus, so two different outlets
 * with the same status count as equal.
 */
public class AgentOutletsByStatusModel {

    @Expose
    @JsonKeyName("outletId")
    public String outletId;

    @Expose
    @JsonKeyName("outletName")
    public String outletName;

    @Expose
    @JsonKeyName("contactNumber")
    public String contactNumber;

    @Expose
    @JsonKeyName("address")
    public String address;

    @Expose
    @JsonKeyName("clientStatusName")
    public String clientStatusName;

    @Expose
    @JsonKeyName("clientStatus")
    public Integer clientStatus;

    @Expose
    @JsonKeyName("distance")
    public Double distance;

    @Expose
    @JsonKeyName("longitude")
    public Double longitude;

    @Expose
    @JsonKeyName("latitude")
    public Double latitude;

    /**
     * Throws NullPointerException when this clientStatus is null. Deduplicating through a set
     * keeps only one outlet per status.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AgentOutletsByStatusModel)) return false;
        AgentOutletsByStatusModel model = (AgentOutletsByStatusModel) o;
        return clientStatus.equals(model.clientStatus);
    }

    @Override
    public int hashCode() {
        return Objects.hash(clientStatus);
    }

    /**
     * Shows only clientStatus, matching the fields that equals compares.
     */
    @Override
    public String toString() {
        return "AgentOutletsByStatusModel{" +
                "clientStatus=" + clientStatus +
                '}';
    }
}
