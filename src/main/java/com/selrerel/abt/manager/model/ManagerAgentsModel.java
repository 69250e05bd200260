/*
 * Gson fills id, name, sNo and subLevel from the server's JSON keys, and only setSelected changes
 * selected. toString returns the name, so a widget that shows items by toString, such as
 * ArrayAdapter, lists the agent by name.
 */
package com.selrerel.abt.manager.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An agent under the manager; selected is kept on the device only.
 */
public class ManagerAgentsModel {

    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("name")
    public String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        return name;
    }

    /**
     * Boxed, so it stays null when the reply leaves it out.
     */
    @Expose
    @SerializedName("sNo")
    public Integer sNo;

    /** The agent's level under the manager (0 when the reply does not carry it); the geo tag screen offers those at 0. */
    @Expose
    @SerializedName("subLevel")
    public int subLevel;
}
