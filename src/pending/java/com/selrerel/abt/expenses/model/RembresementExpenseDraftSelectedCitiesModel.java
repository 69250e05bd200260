package com.selrerel.abt.expenses.model;

import serialization.JsonExposed;
import serialization.JsonKeyName;

/**
 * Selected-city entry mapped from JSON through the annotated keys. All numeric fields are boxed,
 * so any absent value stays null rather than 0.
 */
public class RembresementExpenseDraftSelectedCitiesModel {
    @JsonExposed
    @JsonKeyName("countryId")
    public Integer countryId;
    @JsonExposed
    @JsonKeyName("stateId")
    public Integer stateId;
    @JsonExposed
    @JsonKeyName("cityId")
    public Integer cityId;
    @JsonExposed
    @JsonKeyName("cityName")
    public String cityName;
    @JsonExposed
    @JsonKeyName("timeZone")
    public String timeZone;
    @JsonExposed
    @JsonKeyName("latitude")
    public Double latitude;
    @JsonExposed
    @JsonKeyName("longitude")
    public Double longitude;
    @JsonExposed
    @JsonKeyName("adminId")
    public String adminId;
}
