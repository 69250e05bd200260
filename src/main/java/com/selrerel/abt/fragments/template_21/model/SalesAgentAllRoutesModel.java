/*
 * Holds one route with an Integer id and a name, filled either by Gson or by the setters after the
 * empty constructor. toString returns the name, so a list that prints its items shows it.
 */
package com.selrerel.abt.fragments.template_21.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A route (or an enquiry source) with its id and name.
 */
public class SalesAgentAllRoutesModel {

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("name")
    private String name;

    public SalesAgentAllRoutesModel() {
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
