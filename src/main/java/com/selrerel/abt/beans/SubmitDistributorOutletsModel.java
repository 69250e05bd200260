/*
 * Holds an agent id, route id and store type in a final class with private fields and final
 * accessors. Gson serializes these under the same key names.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class SubmitDistributorOutletsModel {
    @Expose
    @SerializedName("agentId")
    @Nullable
    private String agentId;
    /**
     * Boxed, so an unset route stays null and, with Gson's default settings, is omitted from the
     * JSON.
     */
    @Expose
    @SerializedName("routeId")
    @Nullable
    private Integer routeId;
    @Expose
    @SerializedName("storeType")
    @Nullable
    private Integer storeType;

    @Nullable
    public final String getAgentId() {
        return this.agentId;
    }

    public final void setAgentId(@Nullable String value) {
        this.agentId = value;
    }

    @Nullable
    public final Integer getRouteId() {
        return this.routeId;
    }

    public final void setRouteId(@Nullable Integer value) {
        this.routeId = value;
    }

    @Nullable
    public final Integer getStoreType() {
        return this.storeType;
    }

    public final void setStoreType(@Nullable Integer value) {
        this.storeType = value;
    }
}
