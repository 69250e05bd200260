/*
 * Holds one distributor with a string id and a name. Gson fills both, and the setters let a caller
 * build or change an entry.
 */
package com.selrerel.abt.fragments.template_21.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One distributor of the opening stock lists: its id and the name the spinner lists.
 */
public class DistributorListModel {
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * There is no toString override, so a list that prints these objects directly shows the
     * default class-and-hash text instead of name.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
