/*
 * Request body that Gson writes as three keys: mcId and a pair of coordinates.
 */
package com.selrerel.abt.fragments.template_13.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RoutePlannerInputDataModel {
    @Expose
    @SerializedName("mcId")
    private String mcId;
    /**
     * The JSON key is spelled langitude, and Gson writes exactly this key. Changing either the
     * annotation or the field's key alters what the receiving side gets.
     */
    @Expose
    @SerializedName("langitude")
    private Double langitude;
    @Expose
    @SerializedName("latitude")
    private Double latitude;

    public RoutePlannerInputDataModel() {
    }

    /**
     * The two Double parameters sit next to each other with langitude first. Passing latitude
     * first still compiles and swaps the coordinates in the request.
     */
    public RoutePlannerInputDataModel(String mcId, Double langitude, Double latitude) {
        this.mcId = mcId;
        this.langitude = langitude;
        this.latitude = latitude;
    }

    public Double getLangitude() {
        return langitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public String getMcId() {
        return mcId;
    }

    public void setLangitude(Double langitude) {
        this.langitude = langitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setMcId(String mcId) {
        this.mcId = mcId;
    }
}
