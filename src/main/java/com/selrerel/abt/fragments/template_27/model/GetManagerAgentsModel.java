/*
 * Holds one agent's string id and name, filled either by Gson or through the setters. toString
 * returns the name, which is null when the reply had none.
 */
package com.selrerel.abt.fragments.template_27.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One agent under a manager: the id the screens pass on as agentId, and the name they list.
 */
public class GetManagerAgentsModel {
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

    /**
     * The setters let a caller build or rename an entry by hand. Neither setter checks for null or
     * blank input.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The name, as the agent spinners list it. */
    @Override
    public String toString() {
        return name;
    }
}
