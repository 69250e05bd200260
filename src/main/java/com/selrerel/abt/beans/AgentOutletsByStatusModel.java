/*
 * Outlet summary read from JSON, with contact details, a status, a distance and coordinates. Its
 * equality and hash depend only on clientStatus: outlets "A" and "B" that both have clientStatus 2
 * are equal and hash alike, so list lookups such as contains or indexOf treat them as the same
 * element.
 */
package com.selrerel.abt.beans;

import java.util.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentOutletsByStatusModel {

    @Expose
    @SerializedName("outletId")
    public String outletId;

    @Expose
    @SerializedName("outletName")
    public String outletName;

    @Expose
    @SerializedName("contactNumber")
    public String contactNumber;

    @Expose
    @SerializedName("address")
    public String address;

    @Expose
    @SerializedName("clientStatusName")
    public String clientStatusName;

    @Expose
    @SerializedName("clientStatus")
    public Integer clientStatus;

    @Expose
    @SerializedName("distance")
    public Double distance;

    @Expose
    @SerializedName("longitude")
    public Double longitude;

    @Expose
    @SerializedName("latitude")
    public Double latitude;

    /**
     * A null clientStatus equals only another null clientStatus. Deduplicating through a set
     * keeps only one outlet per status.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AgentOutletsByStatusModel)) return false;
        AgentOutletsByStatusModel model = (AgentOutletsByStatusModel) o;
        // Only clientStatus is compared; names, ids and coordinates play no part.
        return Objects.equals(clientStatus, model.clientStatus);
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal objects keep equal hash
        // codes.
        return Objects.hash(clientStatus);
    }

    @Override
    public String toString() {
        // Shows only clientStatus, so outlets that share a status print the same text.
        return "AgentOutletsByStatusModel{" +
                "clientStatus=" + clientStatus +
                '}';
    }
}
