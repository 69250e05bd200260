/*
 * Holds an outlet's string id and name as Gson reads them. There are no setters and no toString
 * override, so callers can only read the two values.
 */
package com.selrerel.abt.fragments.template_23.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One outlet of the chosen route: its id and the name the outlet spinner lists.
 */
public class RouteOutletsTemp23Model {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
