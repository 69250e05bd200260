/*
 * Maps one route from JSON with its city, coordinates, market code, id and name, and adds a
 * selected flag that carries no JSON mapping. The multi-select dialog sets this flag and copies
 * routeId, routeName and marketCode into its results.
 */
package com.selrerel.abt.leoburnett.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetRoutesBasedOnCityIdLeoburnettModel {
    @Expose
    @SerializedName("cityId")
    public Integer cityId;
    @Expose
    @SerializedName("cityName")
    public String cityName;
    @Expose
    @SerializedName("latitude")
    public Double latitude;
    @Expose
    @SerializedName("longitude")
    public Double longitude;
    @Expose
    @SerializedName("marketCode")
    public String marketCode;
    @Expose
    @SerializedName("routeId")
    public Integer routeId;
    @Expose
    @SerializedName("routeName")
    public String routeName;

    /**
     * False when created. The dialog's markSelected rewrites it each time the list is built or
     * searched.
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
