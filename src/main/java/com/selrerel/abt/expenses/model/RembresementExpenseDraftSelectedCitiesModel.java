/*
 * Gson data holder for one selected city: country, state and city ids, the city name, a time zone
 * string, coordinates and an admin id. It has no methods, so code reads and writes the public
 * fields directly.
 */
package com.selrerel.abt.expenses.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RembresementExpenseDraftSelectedCitiesModel {
    @Expose
    @SerializedName("countryId")
    public Integer countryId;
    @Expose
    @SerializedName("stateId")
    public Integer stateId;
    @Expose
    @SerializedName("cityId")
    public Integer cityId;
    @Expose
    @SerializedName("cityName")
    public String cityName;
    @Expose
    @SerializedName("timeZone")
    public String timeZone;
    @Expose
    @SerializedName("latitude")
    public Double latitude;
    @Expose
    @SerializedName("longitude")
    public Double longitude;
    @Expose
    @SerializedName("adminId")
    public String adminId;
}
