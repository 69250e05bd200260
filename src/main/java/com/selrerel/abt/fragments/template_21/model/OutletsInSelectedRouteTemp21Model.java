/*
 * Represents one outlet on a route with a selection flag that callers switch through setSelected,
 * mapped by Gson to the keys outletId, outletName, routeId and isSelected.
 */
package com.selrerel.abt.fragments.template_21.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OutletsInSelectedRouteTemp21Model {
    /**
     * Primitive boolean and int fields default to false and 0 when their keys are absent, so a
     * missing routeId cannot be told apart from a route id of 0.
     */
    @Expose
    @SerializedName("isSelected")
    private boolean isSelected;
    @Expose
    @SerializedName("outletId")
    private String outletId;
    @Expose
    @SerializedName("outletName")
    private String outletName;
    @Expose
    @SerializedName("routeId")
    private int routeId;

    public String getOutletId() {
        return outletId;
    }

    public String getOutletName() {
        return outletName;
    }

    public int getRouteId() {
        return routeId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    public void setOutletName(String outletName) {
        this.outletName = outletName;
    }

    public void setRouteId(int routeId) {
        this.routeId = routeId;
    }

    /**
     * Gson reads and writes the field itself, so the JSON key stays "isSelected" whatever the
     * accessors are called.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
