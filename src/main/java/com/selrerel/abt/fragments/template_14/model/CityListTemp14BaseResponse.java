/*
 * Holds a city-list reply parsed by Gson: a message string, a Boolean status and a list of
 * CityListTemp14Model entries, each read from the JSON key named in its @SerializedName.
 */
package com.selrerel.abt.fragments.template_14.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CityListTemp14BaseResponse {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("data")
    @Expose
    private List<CityListTemp14Model> data = null;

    public List<CityListTemp14Model> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(List<CityListTemp14Model> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
