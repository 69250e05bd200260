/*
 * Holds a manager's string id and name as Gson reads them. There are no setters and no toString
 * override.
 */
package com.selrerel.abt.fragments.template_25.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One manager the agent can pick for a work plan: the id sent with it, and the name listed.
 */
public class ManagersModel {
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
