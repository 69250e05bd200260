/*
 * A route (beat) with an id and a name, given value equality. Two objects with the same id and
 * name count as one in a HashSet, a HashMap key or List.contains.
 */
package com.selrerel.abt.retailer.model;

import java.util.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BeatsModel {

    @Expose
    @SerializedName("routeId")
    private Integer routeId;

    @Expose
    @SerializedName("routeName")
    private String routeName;

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BeatsModel)) {
            return false;
        }
        BeatsModel beatsModel = (BeatsModel) object;
        // Requires this object's routeId and routeName to be non-null, because equals is called on
        // them. The other object's fields are passed as arguments, so if those are null the result
        // is just false. Example: (5, "North") against (5, "North") is equal, and against (5,
        // "South") it is not.
        if (!routeId.equals(beatsModel.routeId) || !routeName.equals(beatsModel.routeName)) {
            return false;
        }
        return true;
    }

    public Integer getRouteId() {
        return routeId;
    }

    public String getRouteName() {
        return routeName;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects get equal hash codes,
        // as hash-based collections require. Objects.hash accepts nulls.
        return Objects.hash(routeId, routeName);
    }

    public void setRouteId(Integer routeId) {
        this.routeId = routeId;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    @Override
    public String toString() {
        // For routeId 5 and name North this yields BeatsModel{routeId=5, routeName='North'}.
        return "BeatsModel{" +
                "routeId=" + routeId +
                ", routeName='" + routeName + '\'' +
                '}';
    }

}
