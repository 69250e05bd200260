/*
 * A Gson-mapped pair of nullable strings, id and name, used as the element type of the
 * distributor-outlet response list. The class and all its accessors are final, so it cannot be
 * subclassed or overridden. The @Nullable marks tell callers to check both values before use.
 */
package com.selrerel.abt.beans;

import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class DistributorOutletsByOutletTypeAndRouteModel {

    @Expose
    @SerializedName("id")
    @Nullable
    private String id;
    @Expose
    @SerializedName("name")
    @Nullable
    private String name;

    @Nullable
    public final String getId() {
        return id;
    }

    @Nullable
    public final String getName() {
        return name;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }
}
