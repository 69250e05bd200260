/*
 * Holds one route with an id, a name and a selection flag, mapped from JSON by Gson.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RoutesModel {

    /**
     * A primitive, so a reply without isSelected leaves it false. setSelected lets list code
     * toggle it.
     */
    @Expose
    @SerializedName("isSelected")
    private boolean isSelected;

    @Expose
    @SerializedName("routeId")
    private Integer routeId;

    @Expose
    @SerializedName("routeName")
    private String routeName;

    public Integer getRouteId() {
        return routeId;
    }

    public String getRouteName() {
        return routeName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setRouteId(Integer routeId) {
        this.routeId = routeId;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Returns only routeName, so views that render items through toString, such as an
     * ArrayAdapter, show the route name. When the name is null, this returns null.
     */
    @Override
    public String toString() {
        return routeName;
    }

}
